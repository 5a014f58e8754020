/*
 * Launches the splash activity and checks that it hands over to the game either when its ad is
 * tapped or when the ad ends after three seconds. Each path must start an ACTION_VIEW intent for
 * AIRAppEntry and leave the splash finishing.
 */
package com.ads.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import air.jp.ne.hap.mom2.AIRAppEntry;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the launcher as the manifest declares it, with APP as its application. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {
    private SplashAdActivity splash;

    @Before
    public void launch() {
        splash = Robolectric.setupActivity(SplashAdActivity.class);
    }

    private void assertOpenedGame() {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AIRAppEntry.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapOpensGameAndBackIsConsumed() {
        // Back is consumed without finishing the splash.
        assertTrue(splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
        // The content view's first child holds the ad, and that holder's first child is the view
        // that takes the tap.
        ViewGroup content = splash.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        assertOpenedGame();
    }

    @Test
    public void dismissalAfterThreeSecondsOpensGame() {
        // 2900 ms falls short of the 3000 ms dismissal, so nothing starts until the last 100 ms
        // pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpenedGame();
    }
}
