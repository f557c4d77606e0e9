/*
 * Keeps a process-wide singleton that lazily builds and caches Google Analytics trackers, one per
 * TrackerTarget. initialize must be called exactly once before getInstance. On the first request
 * for a target, getTracker creates and configures that tracker, and later requests return the
 * cached one.
 */
package com.renralia.nadaha_nadaha.util;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTrackers {

    public enum TrackerTarget {
        APP
    }

    private final Context appContext;

    /**
     * Set once by initialize; both static accessors synchronise on the class, so the null checks
     * and the assignment cannot race.
     */
    private static AnalyticsTrackers instance;

    private final Map<TrackerTarget, Tracker> trackers =
            new HashMap<TrackerTarget, Tracker>();

    private AnalyticsTrackers(Context context) {
        // Only the application context is kept, so the singleton never holds an Activity alive.
        appContext = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    public synchronized Tracker getTracker(TrackerTarget trackerId) {
        // getTracker is synchronized, so two threads cannot both see a target as missing and
        // create duplicate trackers for it.
        if (!trackers.containsKey(trackerId)) {
            switch (trackerId) {
                case APP:
                    Tracker t;
                    GoogleAnalytics analytics = GoogleAnalytics.getInstance(appContext);
                    // Hits are stored locally and dispatched in batches every 1800 seconds rather
                    // than sent at once.
                    analytics.setLocalDispatchPeriod(1800);
                    t = analytics.newTracker("UA-XXXXXXXX-X");
                    t.enableExceptionReporting(true);
                    t.enableAdvertisingIdCollection(true);
                    t.enableAutoActivityTracking(true);
                    trackers.put(trackerId,t);
                    break;

                default:
                    // Reached only if a TrackerTarget constant is added without a matching case.
                    throw new IllegalArgumentException("Unhandled analytics target " + trackerId);
            }
        }

        return trackers.get(trackerId);
    }

}
