package c.f.a.a.b;

import android.util.Log;

public class b_2 {
    private static final String TAG = "NativeAd";

    public static void a() {
        Log.d(TAG, "ad event");
    }

    public static void b() {
        Log.e(TAG, "ad failure");
    }
}
