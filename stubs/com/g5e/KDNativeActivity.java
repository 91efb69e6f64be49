// Stand-in for the game engine's native activity.
package com.g5e;

public class KDNativeActivity extends android.app.Activity {
}
