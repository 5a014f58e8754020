// Plain stand-in for the Xiaomi ad SDK's entry point: it remembers that the SDK was started, and
// serves ads only then and only for a non-empty position id.
package com.xiaomi.ad;

import android.content.Context;

public class AdSdk {
    private static boolean initialized;

    public static void initialize(Context context, String appId) {
        initialized = true;
    }

    public static boolean serves(String positionId) {
        return initialized && positionId != null && !positionId.isEmpty();
    }
}
