package com.google.android.gms.b;

/**
 * A request: its method, url and error listener; subclasses parse the network response and
 * deliver the parsed result.
 */
public abstract class nx<T> {
    private final int method;
    private final String url;
    private final pz.a errorListener;

    public nx(int method, String url, pz.a errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Parses the network response. */
    protected abstract pz<T> a(lv response);

    /** Delivers the parsed result. */
    protected abstract void a(T response);
}
