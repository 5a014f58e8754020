/*
 * Drives ADCode on a Robolectric game activity and counts shown dialogs to check when
 * interstitials appear: on back, on every fifth counted call, on resume once enabled, and after a
 * delay for temp. Setup opens the game, binds ADCode to it and presses back, so every test starts
 * with one dialog already shown.
 */
package com.ads.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import air.jp.ne.hap.mom2.AIRAppEntry;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ADCode's count is static, so each test starts with back, which resets it. Umeng keeps the first
 * context that it gets, so the analytics test runs first. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ADCodeTest {
    private AIRAppEntry game;

    /**
     * The total includes the dialog from setup, so every expected count starts from 1.
     */
    private static void assertShown(int count) {
        assertEquals(count, ShadowDialog.getShownDialogs().size());
    }

    private static void showCount(int times) {
        for (int i = 0; i < times; i++) {
            ADCode.showCountIntersititial();
        }
    }

    private static void back() {
        ADCode.onKeyDown(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Before
    public void startGame() {
        game = Robolectric.setupActivity(AIRAppEntry.class);
        ADCode.initView(game);
        back();
        assertShown(1);
    }

    @Test
    public void analyticsRecordsSession() throws Exception {
        ADCode.onResume();
        ADCode.onPause();
        long end = 0;
        // Polls up to 50 times at 100 ms, about five seconds, since the end time may not be saved
        // yet when onPause returns.
        for (int i = 0; i < 50 && end == 0; i++) {
            Thread.sleep(100);
            end = game.getSharedPreferences("umeng_general_config", 0).getLong("session_end_time", 0);
        }
        assertNotEquals(0, end);
    }

    @Test
    public void everyFifthCallShows() {
        // Setup's back left the count at zero, so four calls add nothing and the fifth adds a
        // dialog.
        showCount(4);
        assertShown(1);
        showCount(1);
        assertShown(2);
    }

    @Test
    public void backShowsAndRestartsCount() {
        showCount(3);
        // Back after three calls shows one dialog and restarts the count, so only the fifth call
        // after it shows again.
        back();
        assertShown(2);
        showCount(4);
        assertShown(2);
        showCount(1);
        assertShown(3);
    }

    @Test
    public void resumeShowsOnlyWhenEnabledAndNotOutFromAd() {
        // Resume shows nothing until showResumeIntersititial enables it.
        ADCode.onResume();
        assertShown(1);
        ADCode.showResumeIntersititial();
        ADCode.onResume();
        assertShown(2);
        // The flag skips a single resume; the resume after it shows again.
        ADCode.setOutFromAD();
        ADCode.onResume();
        assertShown(2);
        ADCode.onResume();
        assertShown(3);
    }

    @Test
    public void tempShowsAfterDelayThenAtOnce() {
        ADCode.temp();
        // 1499 ms stops one short of the 1500 ms delay; once that last millisecond passes, a
        // second temp shows at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertShown(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertShown(2);
        ADCode.temp();
        assertShown(3);
    }
}
