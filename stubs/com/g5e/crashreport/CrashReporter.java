// Stand-in for the crash-report service.
package com.g5e.crashreport;

public class CrashReporter {
    public static void init() {
    }

    public static void close() {
    }
}
