/*
 * Tests z's response parsing and delivery under Robolectric, using a request whose listener
 * appends each delivered string to a list. One test sends a UTF-8 body with a matching charset
 * plus caching headers. It checks the decoded text, the ETag kept in the cache entry, and that
 * deliverResponse hands the result to the listener. The other test names a charset the JVM does
 * not know and expects the bytes to be decoded with the platform default.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class zTest {
    private final List<String> delivered = new ArrayList<>();
    /**
     * delivered::add is the listener, so the effect of deliverResponse can be read as the list's
     * contents.
     */
    private final z request = new z(0, "https://example.com/", delivered::add, null);

    @Test
    public void decodesWithHeaderCharsetKeepsCacheEntryAndDelivers() {
        byte[] body = "النداهة".getBytes(StandardCharsets.UTF_8);
        Response<String> response = request.parseNetworkResponse(new NetworkResponse(body, Map.of(
                "Content-Type", "text/plain; charset=UTF-8", "Cache-Control", "max-age=60", "ETag", "\"v1\"")));
        assertEquals("النداهة", response.result);
        assertEquals("\"v1\"", response.cacheEntry.etag);
        request.deliverResponse(response.result);
        assertEquals(List.of("النداهة"), delivered);
    }

    @Test
    public void unknownCharsetFallsBackToPlatformDefault() {
        byte[] body = "نداهة".getBytes(StandardCharsets.UTF_8);
        Response<String> response = request.parseNetworkResponse(new NetworkResponse(body, Map.of(
                "Content-Type", "text/plain; charset=no-such-charset")));
        // new String(body) uses the platform default charset, so this holds whatever that default
        // is, provided z falls back to it.
        assertEquals(new String(body), response.result);
    }
}
