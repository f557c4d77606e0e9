package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import com.google.android.gms.common.a;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ymTest {
    private final com.google.android.gms.common.api.a<?> api = new com.google.android.gms.common.api.a<>("api");
    private final ym relay = new ym(api, 3);

    @Test
    public void relaysCallbacksToAttachedHelper() {
        List<Object> got = new ArrayList<>();
        relay.a(new yn() {
            public void a(Bundle connectionHint) {
                got.add(connectionHint);
            }

            public void a(int cause) {
                got.add(cause);
            }

            public void a(a result, com.google.android.gms.common.api.a<?> api, int index) {
                got.addAll(Arrays.asList(result, api, index));
            }
        });
        Bundle hint = new Bundle();
        a result = new a(8);
        relay.a(hint);
        relay.a(7);
        relay.a(result);
        assertEquals(Arrays.asList(hint, 7, result, api, 3), got);
    }

    @Test
    public void callbacksBeforeAttachingThrow() {
        for (ThrowingRunnable callback : new ThrowingRunnable[] {
                () -> relay.a(new Bundle()), () -> relay.a(1), () -> relay.a(new a(8))}) {
            assertEquals("Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.",
                    assertThrows(NullPointerException.class, callback).getMessage());
        }
    }
}
