package com.google.android.gms.b;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Relays connection callbacks to the attached yn. Connection failures are passed on together with
 * the api and index fixed at construction.
 */
public class ym implements com.google.android.gms.common.api.c.b, com.google.android.gms.common.api.c.c_2 {
    private final int b;
    private yn c_3;
    public final com.google.android.gms.common.api.a<?> a;

    public ym(com.google.android.gms.common.api.a<?> api, int index) {
        this.a = api;
        this.b = index;
    }

    // Fails fast when no helper has been attached yet
    private void a() {
        com.google.android.gms.common.internal.c.a(this.c_3, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    @Override
    public void a(int cause) {
        a();
        this.c_3.a(cause);
    }

    @Override
    public void a(@Nullable Bundle connectionHint) {
        a();
        this.c_3.a(connectionHint);
    }

    /**
     * Must be called before any callback arrives, or a() stops it.
     */
    public void a(yn connectionHelper) {
        this.c_3 = connectionHelper;
    }

    @Override
    public void a(@NonNull com.google.android.gms.common.a connectionResult) {
        a();
        // Only this failure callback adds this instance's api and index.
        this.c_3.a(connectionResult, this.a, this.b);
    }
}
