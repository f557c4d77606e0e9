package com.google.android.gms.analytics;

/** Stand-in for a Google Analytics tracker (an outside analytics service): sends nothing. */
public class Tracker {
    /** Auto activity tracking. */
    public void a(boolean enabled) {
    }

    /** Advertising-id collection. */
    public void b(boolean enabled) {
    }

    /** Exception reporting. */
    public void c(boolean enabled) {
    }
}
