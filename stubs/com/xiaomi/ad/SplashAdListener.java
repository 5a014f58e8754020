// Plain stand-in for the Xiaomi ad SDK's splash ad callbacks.
package com.xiaomi.ad;

public interface SplashAdListener {
    void onAdPresent();

    void onAdFailed(String reason);

    void onAdDismissed();

    void onAdClick();
}
