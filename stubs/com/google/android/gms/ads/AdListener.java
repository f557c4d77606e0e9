package com.google.android.gms.ads;

/** Stand-in for AdMob's ad listener (an ad service): all do nothing here. */
public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void c() {
    }

    public void d() {
    }
}
