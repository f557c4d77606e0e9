package com.google.android.gms.b;

import java.io.UnsupportedEncodingException;

/**
 * Request whose response body is decoded to a String and passed to the listener.
 */
public class z extends nx {
    private final pz.b<String> a;

    public z(int method, String url, pz.b<String> listener, pz.a errorListener) {
        super(method, url, errorListener);
        this.a = listener;
    }

    @Override
    protected pz<String> a(lv response) {
        String parsed;
        try {
            // An unsupported charset name makes the String constructor throw, which leads to the
            // fallback below.
            parsed = new String(response.b, xq.a(response.c));
        } catch (UnsupportedEncodingException e) {
            // Unknown charset: fall back to the platform default
            parsed = new String(response.b);
        }
        return pz.a(parsed, xq.a(response));
    }

    @Override
    protected void a(Object response) {
        // Any argument that is not a String throws ClassCastException.
        a((String) response);
    }

    protected void a(String response) {
        this.a.a(response);
    }
}
