package com.google.firebase.a;

import android.content.Context;

/** Stand-in for Firebase Analytics (an outside analytics service): one instance for the app, sends nothing. */
public class a {
    private static a instance;

    public static synchronized a a(Context context) {
        if (instance == null) instance = new a();
        return instance;
    }
}
