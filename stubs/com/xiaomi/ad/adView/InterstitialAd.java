// Plain stand-in for the Xiaomi ad SDK's interstitial ad: shown as a plain dialog with a Close button.
package com.xiaomi.ad.adView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.xiaomi.ad.AdSdk;

public class InterstitialAd {
    private final Activity activity;
    private boolean ready;

    public InterstitialAd(Context context, Activity activity) {
        this.activity = activity;
    }

    public void requestAd(String positionId) {
        ready = AdSdk.serves(positionId);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        new AlertDialog.Builder(activity).setMessage("Ad").setPositiveButton("Close", null).show();
    }
}
