/*
 * Tests that the app's start sets up AnalyticsTrackers once, through StarterApplication. The
 * tracker for the app target must exist and be the same object on every call. A second initialize
 * must be refused, and getInstance must throw once the instance is cleared. FreshProcess clears
 * the static instance after each test, so the next test's app start can initialize it again.
 */
package com.renralia.nadaha_nadaha.util;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.renralia.nadaha_nadaha.FreshProcess;
import com.renralia.nadaha_nadaha.util.AnalyticsTrackers.TrackerTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackersTest extends FreshProcess {

    @Test
    public void appStartSetsUpOneAppTracker() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof StarterApplication);
        AnalyticsTrackers trackers = AnalyticsTrackers.getInstance();
        assertNotNull(trackers.getTracker(TrackerTarget.APP));
        assertSame(trackers.getTracker(TrackerTarget.APP), trackers.getTracker(TrackerTarget.APP));
    }

    @Test
    public void initializeOnlyOnceAndBeforeUse() throws Exception {
        // The app start has already initialized it, so a second initialize must throw. endProcess
        // then clears the instance through reflection, after which getInstance must throw too.
        assertThrows(IllegalStateException.class, () -> AnalyticsTrackers.initialize(RuntimeEnvironment.getApplication()));
        endProcess();
        assertThrows(IllegalStateException.class, AnalyticsTrackers::getInstance);
    }
}
