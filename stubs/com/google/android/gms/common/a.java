package com.google.android.gms.common;

/** Stand-in for Play services' connection result (outside code): the error code of a failed connection. */
public class a {
    private final int errorCode;

    public a(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{" + errorCode + "}";
    }
}
