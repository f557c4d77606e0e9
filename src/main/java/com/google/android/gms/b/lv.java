package com.google.android.gms.b;

import java.util.Map;

/**
 * A network response: b the body, c the headers.
 */
public class lv {
    public final byte[] b;
    public final Map<String, String> c;

    public lv(byte[] body, Map<String, String> headers) {
        this.b = body;
        this.c = headers;
    }
}
