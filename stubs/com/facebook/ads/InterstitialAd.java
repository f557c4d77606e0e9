package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for Facebook Audience Network's interstitial (an ad service): no network, no content. */
public class InterstitialAd implements Ad {
    private AbstractAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    /** Loads: the listener hears onAdLoaded(Ad) on the main thread after this call returns. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    /** Shows the ad, seen as a log line. */
    public void show() {
        Log.i("FacebookInterstitial", "shown");
    }
}
