package com.renralia.nadaha_nadaha;

import com.renralia.nadaha_nadaha.util.AnalyticsTrackers;

import org.junit.After;

import java.lang.reflect.Field;

/** Robolectric starts the app anew for each test but keeps its statics: end the process after each. */
public abstract class FreshProcess {
    @After
    public void endProcess() throws Exception {
        Field instance = AnalyticsTrackers.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
