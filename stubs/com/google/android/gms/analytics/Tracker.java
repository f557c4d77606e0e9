package com.google.android.gms.analytics;

/** Stand-in for a Google Analytics tracker (an outside analytics service): sends nothing. */
public class Tracker {
    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void enableExceptionReporting(boolean enabled) {
    }
}
