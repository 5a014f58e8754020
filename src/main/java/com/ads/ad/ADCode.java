/*
 * Wraps one interstitial ad and Umeng analytics behind static methods that the whole app shares.
 * initApp starts the ad SDK. initView must run before any show call: it stores the host activity
 * and requests an interstitial for a placement read from metadata, and every later display path
 * reads that stored ad and activity. onResume and onPause forward to analytics. onResume can also
 * show the interstitial, driven by two flags. A shared counter, num, controls both the
 * every-fifth-call display and the delayed first display in temp.
 */
package com.ads.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.xiaomi.ad.AdSdk;
import com.xiaomi.ad.adView.InterstitialAd;

public class ADCode {
    private static final String APP_ID = "YOUR_XIAOMI_APP_ID";

    private static Activity mContext;
    private static FrameLayout bannerView;

    private static RelativeLayout rootview;

    private static int num = 0;
    private static int num1 = 0;
    static InterstitialAd intersititial;
    /**
     * Read once at class load from the app metadata key INTERSTITIALID; initView requests the ad
     * with it.
     */
    static String interstitialPlacementID = APP.getMetaDataValue("INTERSTITIALID");
    private static boolean showResumeIntersititial = false;
    /**
     * One-shot flag: setOutFromAD sets it, and the next onResume reads and clears it, so only that
     * single resume skips the ad.
     */
    private static boolean outFromshowResumeIntersititial = false;
    private static Intent intent = null;

    public static void initApp(Context context) {
        AdSdk.initialize(context, APP_ID);
    }

    public static void initView(Activity context) {
        mContext = context;
        intersititial = new InterstitialAd(mContext,mContext);
        intersititial.requestAd(interstitialPlacementID);
        Log.d("tag",interstitialPlacementID);
    }


    /**
     * Shows only if the ad has already loaded; otherwise the call does nothing, and no new request
     * is made here.
     */
    public static void showInterstitial() {
        Log.i("xiaomi", "showInterstitial");

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        if (intersititial.isReady()) {
            intersititial.show();
        }
    }

    public static void showResumeIntersititial() {
        showResumeIntersititial = true;
    }

    public static void setOutFromAD() {
        outFromshowResumeIntersititial = true;
    }

    public static void onResume() {
        MobclickAgent.onResume(mContext);
        if (showResumeIntersititial && !outFromshowResumeIntersititial) {
            showInterstitial();
        }
        // Cleared whether or not an ad was shown, so a setOutFromAD call suppresses just one
        // resume.
        outFromshowResumeIntersititial = false;
    }

    public static void onPause() {
        MobclickAgent.onPause(mContext);
    }



    public static void onKeyDown(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showInterstitial();
            // Resetting num here also restarts the five-call count kept by showCountIntersititial
            // and the first-call check in temp.
            num = 0;
        }
    }

    /**
     * Shows on every fifth call. Calls 1 to 4 only increment, call 5 shows and resets to 0, and
     * call 10 shows again, unless onKeyDown or temp changes num in between.
     */
    public static void showCountIntersititial() {
        num++;
        if (num == 5) {
            showInterstitial();
            num = 0;
        }
    }

    public static void createBannerBlockView(View view) {

    }

    public static void createBannerBlockView() {

    }

    public static void createBanner(View view) {
    }

    public static void createBanner(int id) {
    }

    public static void showBanner() {
    }

    public static void hideBanner() {
    }

    /**
     * If num is 0, sets it to 1 and shows after 1500 ms through a Handler on the calling thread's
     * Looper, which must exist. Otherwise it shows at once. Because num is shared, this also
     * advances the showCountIntersititial count.
     */
    public static void temp() {
        if (num == 0) {
            num = 1;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showInterstitial();
                }
            }, 1500);
        } else {
            showInterstitial();
        }
    }
}
