/*
 * Application subclass that stores itself as a static instance and sets up analytics when the
 * process starts.
 */
package com.renralia.nadaha_nadaha.util;

import android.app.Application;

public class StarterApplication extends Application {

    // Debugging
    public static final String TAG = StarterApplication.class.getSimpleName();

    // Singleton
    private static StarterApplication instance;

    /* ************************************************************************
     * Activity / Application methods
     * ************************************************************************/
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Init Analytics
        AnalyticsTrackers.initialize(this);
        // initialize throws if called twice, so this must remain its only call; requesting the APP
        // tracker here creates it at startup, enabling automatic activity tracking right away.
        AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.TrackerTarget.APP);
    }
}
