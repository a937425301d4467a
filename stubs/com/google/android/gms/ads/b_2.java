/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the names the app calls:
 * the ad listener. Each event does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class b_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The load failed with this error code. */
    public void a(int errorCode) {
    }

    /** The user left the app through the ad. */
    public void c() {
    }

    /** The ad loaded. */
    public void d() {
    }

    /** The ad opened. */
    public void e() {
    }
}
