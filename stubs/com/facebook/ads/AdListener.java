package com.facebook.ads;

/** Stand-in for Facebook Audience Network's banner listener (an ad service). */
public interface AdListener {
    /** The ad has loaded. */
    void a(Ad ad);

    void onError(Ad ad, AdError error);

    /** The ad was clicked. */
    void b(Ad ad);
}
