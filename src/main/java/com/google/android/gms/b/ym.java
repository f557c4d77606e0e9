/*
 * Forwards client connection callbacks for one API to an attached yn helper, adding the API and
 * its index when a connection fails. attach must run before any callback arrives, because each
 * callback first runs checkAttached, whose Preconditions check fails with the given message while
 * the helper is unset. Success and suspension are passed on unchanged, so only failures tell the
 * helper which API they came from.
 */
package com.google.android.gms.b;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

public class ym implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Passed unchanged to the helper with api on every failure; no other method here reads it.
     */
    private final int index;
    private yn connectionHelper;
    public final Api<?> api;

    public ym(Api<?> api, int index) {
        this.api = api;
        this.index = index;
    }

    // Fails fast when no helper has been attached yet
    private void checkAttached() {
        Preconditions.checkNotNull(this.connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        checkAttached();
        this.connectionHelper.onConnectionSuspended(cause);
    }

    @Override
    public void onConnected(@Nullable Bundle connectionHint) {
        checkAttached();
        this.connectionHelper.onConnected(connectionHint);
    }

    /**
     * Must be called before any callback arrives, or checkAttached() stops it.
     */
    public void attach(yn connectionHelper) {
        this.connectionHelper = connectionHelper;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        checkAttached();
        this.connectionHelper.onConnectionFailed(connectionResult, this.api, this.index);
    }
}
