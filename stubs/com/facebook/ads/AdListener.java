package com.facebook.ads;

/** Stand-in for Facebook Audience Network's banner listener (an ad service). */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);
}
