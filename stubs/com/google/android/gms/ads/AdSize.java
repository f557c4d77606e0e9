package com.google.android.gms.ads;

/** Stand-in for AdMob's banner sizes (an ad service). */
public class AdSize {
    public static final AdSize g = new AdSize();
}
