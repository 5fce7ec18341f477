/*
 * Writes a fixed debug line or a fixed error line under the one log tag "NativeAd".
 */
package app.ads;

import android.util.Log;

public class AdLog {
    private static final String TAG = "NativeAd";

    public static void event() {
        Log.d(TAG, "ad event");
    }

    public static void failure() {
        Log.e(TAG, "ad failure");
    }
}
