/*
 * Shows a full-screen splash ad in a container built in code, then hands off to AIRAppEntry.
 * Failure, dismissal and click on the ad all lead to gotoNextActivity, which starts that activity
 * and finishes this one. The back key is swallowed while the splash is up.
 */
package com.ads.ad;

import air.jp.ne.hap.mom2.AIRAppEntry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.xiaomi.ad.SplashAdListener;
import com.xiaomi.ad.adView.SplashAd;

public class SplashAdActivity extends Activity {
    private Handler mHandler;

    /**
     * Splash placement id, read from the app metadata key SplashID at class load.
     */
    private static final String POSITION_ID = APP.getMetaDataValue("SplashID");
    private static Class clazz = AIRAppEntry.class;//你们主Activity的名字 AIRAppEntry.class

    public SplashAdActivity() {
        mHandler = new Handler(Looper.getMainLooper());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("tag", POSITION_ID);

        FrameLayout container = new FrameLayout(this);
        setContentView(container,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));

        // onAdPresent only logs, so this activity stays on screen until a failure, dismissal or
        // click callback navigates away.
        SplashAd splashAd = new SplashAd(this, container, android.R.drawable.ic_lock_lock, new SplashAdListener() {
            @Override
            public void onAdPresent() {
                Log.d("tag","onAdPresent");
            }

            @Override
            public void onAdFailed(String reason) {
                Log.d("tag","开屏onAdFailed" +reason);
                gotoNextActivity();
            }

            @Override
            public void onAdDismissed() {
                gotoNextActivity();
            }

            @Override
            public void onAdClick() {
                gotoNextActivity();
            }
        });
        splashAd.requestAd(POSITION_ID);
    }

    /**
     * Calling finish after startActivity removes the splash from the back stack, so back from the
     * main activity does not return here. The intent targets the class explicitly and also carries
     * ACTION_VIEW.
     */
    private void gotoNextActivity() {
        Intent intent = new Intent(this, clazz);
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes back so the user cannot leave before a callback navigates. Other
        // keys get default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
