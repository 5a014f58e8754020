// Plain stand-in for the Xiaomi ad SDK's splash ad: a placeholder view showing the icon, which a tap
// clicks and which is dismissed after three seconds; the listener hears one outcome only.
package com.xiaomi.ad.adView;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xiaomi.ad.AdSdk;
import com.xiaomi.ad.SplashAdListener;

public class SplashAd {
    private final ViewGroup container;
    private final int icon;
    private final SplashAdListener listener;
    private boolean ended;

    public SplashAd(Activity activity, ViewGroup container, int icon, SplashAdListener listener) {
        this.container = container;
        this.icon = icon;
        this.listener = listener;
    }

    public void requestAd(String positionId) {
        if (!AdSdk.serves(positionId)) {
            listener.onAdFailed("ad SDK not started or no position id");
            return;
        }
        ImageView view = new ImageView(container.getContext());
        view.setImageResource(icon);
        view.setOnClickListener(v -> end(true));
        container.addView(view);
        listener.onAdPresent();
        new Handler(Looper.getMainLooper()).postDelayed(() -> end(false), 3000);
    }

    private void end(boolean clicked) {
        if (!ended) {
            ended = true;
            if (clicked) {
                listener.onAdClick();
            } else {
                listener.onAdDismissed();
            }
        }
    }
}
