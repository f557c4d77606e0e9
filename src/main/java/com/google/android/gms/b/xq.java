package com.google.android.gms.b;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * Reads the headers of a network response: its charset and its cache entry.
 */
public class xq {

    /** What a response leaves in the cache: the body, its ETag and how many ms it stays fresh. */
    public static class Entry {
        public final byte[] data;
        public final String etag;
        public final long ttl;

        Entry(byte[] data, String etag, long ttl) {
            this.data = data;
            this.etag = etag;
            this.ttl = ttl;
        }
    }

    /** The charset named by the Content-Type header, ISO-8859-1 when it names none. */
    public static String a(Map<String, String> headers) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            for (String parameter : contentType.split(";")) {
                String[] pair = parameter.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return "ISO-8859-1";
    }

    /**
     * The cache entry read from the caching headers: none for no-cache or no-store; fresh for
     * max-age, else for Expires less Date.
     */
    public static Entry a(lv response) {
        Map<String, String> headers = response.c;
        long ttl = -1;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String directive : cacheControl.split(",")) {
                directive = directive.trim();
                if (directive.equals("no-cache") || directive.equals("no-store")) {
                    return null;
                }
                if (directive.startsWith("max-age=")) {
                    try {
                        ttl = Long.parseLong(directive.substring(8)) * 1000;
                    } catch (NumberFormatException ignored) {
                        // not a number: as if absent
                    }
                }
            }
        }
        if (ttl < 0) {
            long date = epoch(headers.get("Date"));
            long expires = epoch(headers.get("Expires"));
            ttl = date > 0 && expires > date ? expires - date : 0;
        }
        return new Entry(response.b, headers.get("ETag"), ttl);
    }

    private static long epoch(String date) {
        try {
            return date == null ? 0 : ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return 0;
        }
    }
}
