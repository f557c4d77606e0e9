/*
 * Volley request that decodes the response body into a String and hands that string to a listener.
 * parseNetworkResponse decodes the bytes with the charset named in the response headers and
 * attaches cache data parsed from the same headers. Volley then calls deliverResponse, which
 * passes the string to the listener given at construction.
 */
package com.google.android.gms.b;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public class z extends Request<String> {
    private final Response.Listener<String> listener;

    public z(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // HttpHeaderParser takes the charset from the Content-Type header and uses its default
            // when none is named.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // Unknown charset: fall back to the platform default
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        this.listener.onResponse(response);
    }
}
