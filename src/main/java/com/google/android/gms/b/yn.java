/*
 * Adds a failure method that also receives the API and index, which ym fills in from its own
 * fields.
 */
package com.google.android.gms.b;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public interface yn extends GoogleApiClient.ConnectionCallbacks {
    void onConnectionFailed(ConnectionResult connectionResult, Api<?> api, int index);
}
