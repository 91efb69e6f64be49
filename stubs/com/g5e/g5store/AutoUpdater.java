// Stand-in for the store's auto-updater; it finds no update.
package com.g5e.g5store;

import android.app.Activity;
import android.content.Context;

public class AutoUpdater {
    public static void init(Context context, Activity activity, String authority) {
    }

    public static void close() {
    }
}
