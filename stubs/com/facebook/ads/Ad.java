package com.facebook.ads;

/** Stand-in for Facebook Audience Network's ad type (an ad service): no network, no content. */
public interface Ad {
}
