/*
 * Adds no members, so it behaves exactly like a plain Thread.
 */
package com.g5e;

class WorkerThread extends Thread {
}
