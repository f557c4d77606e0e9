package com.google.android.gms.b;

/**
 * A parsed response: its result and the cache entry to store with it.
 */
public class pz<T> {
    public final T result;
    public final xq.Entry cacheEntry;

    private pz(T result, xq.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }

    /** A successful response. */
    public static <T> pz<T> a(T result, xq.Entry cacheEntry) {
        return new pz<>(result, cacheEntry);
    }

    /** Hears a request's errors. */
    public interface a {
    }

    /** Hears a request's result. */
    public interface b<T> {
        void a(T response);
    }
}
