/*
 * Tests the ym relay against a yn helper. JUnit builds a new test instance for each method, so
 * each test gets a fresh ym built around a named Api with index 3. One test attaches a yn that
 * records every argument it receives in call order and checks that sequence. The other test checks
 * that each of the three callbacks throws a NullPointerException with a fixed message when no yn
 * has been attached.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ymTest {
    private final Api<?> api = api("api");
    /**
     * The 3 given here is the value the failure test expects as the last item forwarded to yn.
     */
    private final ym relay = new ym(api, 3);

    /** An api that builds no client: ym only passes it on. */
    static Api<Api.ApiOptions.NoOptions> api(String name) {
        // buildClient returns null and is never called here, because the Api only needs to be
        // passed on and compared. Example also builds its Api through this helper.
        return new Api<>(name, new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            @Override
            public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                    GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
                return null;
            }
        }, new Api.ClientKey<>());
    }

    @Test
    public void relaysCallbacksToAttachedHelper() {
        // got is one flat list, and onConnectionFailed adds three items to it, so a connect, a
        // suspend and a failure produce five entries.
        List<Object> got = new ArrayList<>();
        relay.attach(new yn() {
            public void onConnected(Bundle connectionHint) {
                got.add(connectionHint);
            }

            public void onConnectionSuspended(int cause) {
                got.add(cause);
            }

            public void onConnectionFailed(ConnectionResult result, Api<?> api, int index) {
                got.addAll(Arrays.asList(result, api, index));
            }
        });
        Bundle hint = new Bundle();
        ConnectionResult result = new ConnectionResult(8);
        relay.onConnected(hint);
        relay.onConnectionSuspended(7);
        relay.onConnectionFailed(result);
        // The last three entries must be the result passed in, then the Api and index 3 given to
        // ym's constructor, so the relay has to add its own api and index to the failure.
        assertEquals(Arrays.asList(hint, 7, result, api, 3), got);
    }

    @Test
    public void callbacksBeforeAttachingThrow() {
        // Each lambda makes one callback on a relay with no yn attached. assertThrows returns the
        // exception so its message can be compared.
        for (ThrowingRunnable callback : new ThrowingRunnable[] {() -> relay.onConnected(new Bundle()),
                () -> relay.onConnectionSuspended(1), () -> relay.onConnectionFailed(new ConnectionResult(8))}) {
            assertEquals("Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.",
                    assertThrows(NullPointerException.class, callback).getMessage());
        }
    }
}
