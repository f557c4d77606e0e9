package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class zTest {
    private final List<String> delivered = new ArrayList<>();
    private final z request = new z(0, "https://example.com/", delivered::add, null);

    @Test
    public void decodesWithHeaderCharsetCachesForMaxAgeAndDelivers() {
        byte[] body = "النداهة".getBytes(StandardCharsets.UTF_8);
        pz<String> response = request.a(new lv(body, Map.of(
                "Content-Type", "text/plain; charset=UTF-8", "Cache-Control", "public, max-age=60", "ETag", "\"v1\"")));
        assertEquals("النداهة", response.result);
        assertArrayEquals(body, response.cacheEntry.data);
        assertEquals("\"v1\"", response.cacheEntry.etag);
        assertEquals(60000, response.cacheEntry.ttl);
        request.a((Object) response.result);
        assertEquals(List.of("النداهة"), delivered);
    }

    @Test
    public void unknownCharsetFallsBackToPlatformDefaultAndNoStoreCachesNothing() {
        byte[] body = "نداهة".getBytes(StandardCharsets.UTF_8);
        pz<String> response = request.a(new lv(body, Map.of(
                "Content-Type", "text/plain; charset=no-such-charset", "Cache-Control", "no-store")));
        assertEquals(new String(body), response.result);
        assertNull(response.cacheEntry);
    }

    @Test
    public void withoutCharsetReadsLatin1AndCachesForExpiresLessDate() {
        byte[] body = {(byte) 0xe9};
        pz<String> response = request.a(new lv(body, Map.of(
                "Date", "Wed, 16 Dec 2026 10:00:00 GMT", "Expires", "Wed, 16 Dec 2026 10:05:00 GMT")));
        assertEquals("é", response.result);
        assertEquals(300000, response.cacheEntry.ttl);
    }
}
