package com.g5e;

class f_2 extends Thread {
}
