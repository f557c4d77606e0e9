package com.google.android.gms.common.internal;

/** Stand-in for Play services' preconditions (outside code). */
public final class c {
    /** Returns the reference, or throws with the message when it is null. */
    public static <T> T a(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
