package com.google.android.gms.b;

import android.app.Application;
import android.os.Bundle;

import com.android.volley.NetworkResponse;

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
        com.google.android.gms.common.api.a<?> api = new com.google.android.gms.common.api.a<>("example-api");
        ym relay = new ym(api, 2);
        relay.a(new yn() {
            public void a(Bundle connectionHint) {
                System.out.println("yn connected, hint " + connectionHint);
            }

            public void a(int cause) {
                System.out.println("yn suspended, cause " + cause);
            }

            public void a(com.google.android.gms.common.a result, com.google.android.gms.common.api.a<?> failedApi, int index) {
                System.out.println("yn failed: " + result + ", api " + failedApi + ", index " + index);
            }
        });
        Bundle hint = new Bundle();
        hint.putString("account", "example");
        relay.a(hint);
        relay.a(1);
        relay.a(new com.google.android.gms.common.a(7));

        z request = new z(0, "https://example.com/", response -> System.out.println("z delivered: " + response), null);
        byte[] body = "النداهة".getBytes(StandardCharsets.UTF_8);
        for (String charset : new String[] {"UTF-8", "no-such-charset"}) {
            System.out.println("z given a body in UTF-8 with Content-Type charset " + charset);
            request.deliverResponse(request.parseNetworkResponse(new NetworkResponse(body, Map.of("Content-Type", "text/plain; charset=" + charset))).result);
        }
    }
}
