package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for Facebook Audience Network's banner (an ad service): a blank view that answers loaded. */
public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Loads: the listener hears onAdLoaded(Ad) on the main thread after this call returns. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
