package com.google.android.gms.b;

/**
 * Failure callback that also gets the api and index of the result.
 */
public interface yn extends com.google.android.gms.common.api.c.b {
    void a(com.google.android.gms.common.a connectionResult, com.google.android.gms.common.api.a<?> api, int index);
}
