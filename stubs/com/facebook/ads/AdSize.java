package com.facebook.ads;

/** Stand-in for Facebook Audience Network's banner sizes (an ad service). */
public class AdSize {
    public static final AdSize a = new AdSize();
}
