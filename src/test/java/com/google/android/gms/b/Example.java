/*
 * Drives ym and z by hand and prints what each returns, with no assertions. An ym relay built with
 * index 2 gets a printing yn attached. It is then fed a connect, a suspend and a failure, in that
 * order. A z request is then given the same UTF-8 body twice, once with a known charset and once
 * with an unknown one. Each parsed result goes straight to deliverResponse, whose listener prints
 * it.
 */
package com.google.android.gms.b;

import android.app.Application;
import android.os.Bundle;

import com.android.volley.NetworkResponse;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Plays the callers' part for ym and z (see README); not part of the test run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Example {

    @Test
    public void run() {
        Api<?> api = ymTest.api("example-api");
        ym relay = new ym(api, 2);
        // attach has to come before the three callbacks, because ymTest expects every callback
        // made with no yn attached to throw a NullPointerException.
        relay.attach(new yn() {
            public void onConnected(Bundle connectionHint) {
                System.out.println("yn connected, hint " + connectionHint);
            }

            public void onConnectionSuspended(int cause) {
                System.out.println("yn suspended, cause " + cause);
            }

            public void onConnectionFailed(ConnectionResult result, Api<?> failedApi, int index) {
                System.out.println("yn failed: " + result + ", api " + failedApi.getName() + ", index " + index);
            }
        });
        Bundle hint = new Bundle();
        hint.putString("account", "example");
        relay.onConnected(hint);
        relay.onConnectionSuspended(1);
        relay.onConnectionFailed(new ConnectionResult(7));

        // The listener prints whatever deliverResponse receives, so each pass of the loop below
        // prints one "z delivered" line.
        z request = new z(0, "https://example.com/", response -> System.out.println("z delivered: " + response), null);
        byte[] body = "النداهة".getBytes(StandardCharsets.UTF_8);
        // The second name is not a charset the JVM knows, so that pass shows what z falls back to;
        // zTest expects the platform default charset.
        for (String charset : new String[] {"UTF-8", "no-such-charset"}) {
            System.out.println("z given a body in UTF-8 with Content-Type charset " + charset);
            request.deliverResponse(request.parseNetworkResponse(new NetworkResponse(body, Map.of("Content-Type", "text/plain; charset=" + charset))).result);
        }
    }
}
