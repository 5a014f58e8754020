// Plain stand-in for the Xiaomi ad SDK's entry point: it remembers that the SDK was started.
package com.xiaomi.ad;

import android.content.Context;

public class AdSdk {
    private static boolean initialized;

    public static void initialize(Context context, String appId) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
