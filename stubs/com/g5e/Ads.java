// Stand-in for the ad service.
package com.g5e;

import android.app.Activity;

public class Ads {
    public static void Create(Activity activity) {
    }
}
