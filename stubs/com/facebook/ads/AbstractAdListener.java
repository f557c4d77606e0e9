package com.facebook.ads;

/** Stand-in for Facebook Audience Network's interstitial listener (an ad service): onAdLoaded, the rest unused. */
public abstract class AbstractAdListener implements AdListener {
    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    public void c(Ad ad) {
    }

    public void d(Ad ad) {
    }
}
