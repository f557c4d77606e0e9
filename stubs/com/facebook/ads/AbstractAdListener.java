package com.facebook.ads;

/** Stand-in for Facebook Audience Network's interstitial listener (an ad service): a loaded, the rest unused. */
public abstract class AbstractAdListener implements AdListener {
    @Override
    public void a(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void b(Ad ad) {
    }

    public void c(Ad ad) {
    }

    public void d(Ad ad) {
    }
}
