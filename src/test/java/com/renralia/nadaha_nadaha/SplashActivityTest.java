/*
 * Robolectric tests of SplashActivity's views, buttons and interstitials. Every test starts the
 * activity through start, which gives the window focus and then lets 2 seconds of main-looper time
 * pass. Those 2 seconds run the focus-started animations and the ad-load callbacks posted to the
 * main thread. An interstitial being shown is visible only as an info log line "shown" under its
 * own tag, which shown reads back through ShadowLog. The IS_BACK extra, which MainActivity sets
 * when it returns here, decides whether the second interstitial appears.
 */
package com.renralia.nadaha_nadaha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends FreshProcess {

    private SplashActivity start(Intent intent) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent);
        // Window focus is what the test names as the trigger for the animations. The 2 seconds of
        // idling let them reach their end values before the checks.
        controller.setup().windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return controller.get();
    }

    private boolean shown(String tag) {
        // True once any log line under this tag reads exactly "shown", which is the line each
        // interstitial's show writes.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals("shown"));
    }

    @Test
    public void showsViewsBannerAndAnimatesOnFocus() {
        SplashActivity splash = start(null);
        ViewGroup banner = splash.findViewById(R.id.adsBanner);
        // This banner must hold the com.google.android.gms.ads AdView, while MainActivity's banner
        // holds the com.facebook.ads one.
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        for (int id : new int[] {R.id.iv_logo, R.id.btn_go}) {
            View view = splash.findViewById(id);
            assertEquals(1f, view.getScaleX(), 0.001f);
            assertEquals(1f, view.getScaleY(), 0.001f);
            assertEquals(1f, view.getAlpha(), 0.001f);
        }
        for (int id : new int[] {R.id.btnshareapp, R.id.btnexit}) {
            // The share and exit buttons keep a repeating animation. Only its INFINITE repeat
            // count is checked, not its frames.
            assertEquals(Animation.INFINITE, splash.findViewById(id).getAnimation().getRepeatCount());
        }
    }

    @Test
    public void goShowsAdmobInterstitialFirstThenOpensMain() {
        SplashActivity splash = start(null);
        splash.findViewById(R.id.btn_go).performClick();
        // idle runs what the click posted. The first Go click must log the AdmobInterstitial line
        // and start nothing. Only the second click opens MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown("AdmobInterstitial"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.findViewById(R.id.btn_go).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOpensChooserWithMessageAndLink() {
        SplashActivity splash = start(null);
        splash.findViewById(R.id.btnshareapp).performClick();
        Intent chooser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("شارك", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The shared text is the messages_to_share string followed directly by the store link,
        // with nothing between them.
        assertEquals(splash.getString(R.string.messages_to_share) + "https://play.google.com/store/apps/details?id=YOUR_APP_PACKAGE",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitFinishes() {
        SplashActivity splash = start(null);
        splash.findViewById(R.id.btnexit).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void returnFromMainShowsFacebookInterstitialOnlyThen() {
        // There are two launches in one test. The first, with no intent, must not log the
        // FacebookInterstitial line. The second, with IS_BACK true, must log it; since the first
        // launch was already checked, that line comes from the second.
        start(null);
        assertFalse(shown("FacebookInterstitial"));
        start(new Intent().putExtra("IS_BACK", true));
        assertTrue(shown("FacebookInterstitial"));
    }
}
