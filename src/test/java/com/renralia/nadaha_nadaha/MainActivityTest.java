/*
 * Robolectric tests of MainActivity's timed scare and the ways it ends. The main looper's clock
 * only moves when idleFor is called, so each delayed step runs exactly when the test reaches its
 * time. Every exit path is checked the same way, by assertOpensSplashWithIsBack. The paths covered
 * are the full scare followed by the return, a back press before the scare, and a destroy before
 * the scare. FreshProcess clears AnalyticsTrackers' static instance after each test.
 */
package com.renralia.nadaha_nadaha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends FreshProcess {

    /**
     * Shared exit check: the next started activity must be SplashActivity with IS_BACK true and
     * CLEAR_TOP set, and MainActivity must be finishing.
     */
    private void assertOpensSplashWithIsBack(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("IS_BACK", false));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void scaresAfterEightSecondsThenReturnsToSplash() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(((ViewGroup) main.findViewById(R.id.adsBanner)).getChildAt(0) instanceof com.facebook.ads.AdView);
        // Registers media info for the raw horror resource's URI so ShadowMediaPlayer can prepare
        // and start it. The create listener then captures each MediaPlayer the activity makes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + main.getPackageName() + "/" + R.raw.horror),
                new ShadowMediaPlayer.MediaInfo());
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Waiting 7900 ms and then 100 ms brackets an 8000 ms delay: no player exists just before
        // it, and one is started at exactly 8 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7900));
        assertTrue(players.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
        assertFalse(players.get(0).isLooping());
        // The scare must leave STREAM_MUSIC at volume 15, run a 1000 ms vibration and show a
        // dialog that cannot be cancelled.
        assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        ShadowVibrator vibrator = shadowOf((android.os.Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE));
        assertEquals(1000, vibrator.getMilliseconds());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        // Four more seconds, 12 in total, is when SplashActivity must have been opened and the
        // dialog must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertOpensSplashWithIsBack(main);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backBeforeScareStopsItAndReturnsToSplash() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Back is pressed before the 8-second mark. The activity must leave at once, and waiting
        // 12 seconds shows that the scare dialog never appears afterwards.
        main.onBackPressed();
        assertOpensSplashWithIsBack(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void destroyBeforeScareCancelsIt() {
        // setup followed straight away by destroy, with no back press. After 12 seconds there is
        // neither a dialog nor a started activity, so destroying cancels both delayed steps.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
