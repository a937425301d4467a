/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the names the app calls:
 * the interstitial ad. No ad ever fills here: a load reports failure to the listener later, on
 * the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    /** The error code of a request that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private b_2 listener;

    public i(Context context) {
    }

    /** Sets the ad unit; every unit goes unfilled here. */
    public void a(String adUnitId) {
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request; none fills. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Drops a loaded ad; none is ever loaded here. */
    public void b() {
    }
}
