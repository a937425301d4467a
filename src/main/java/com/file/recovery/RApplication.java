/*
 * Keeps the running Application in a static field so any code can reach it, and releases the
 * interstitial on request.
 */
package com.file.recovery;

import android.app.Application;

import com.file.recovery.util.InterstitialAdManager;

/**
 * The app's Application: reachable from everywhere through getInstance().
 */
public class RApplication extends Application {
    /**
     * Null until onCreate runs; getInstance returns it as it is.
     */
    private static RApplication instance;

    public static RApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Releases the interstitial ad when the home screen goes away.
     */
    public void releaseResources() {
        InterstitialAdManager.getInstance().release();
    }
}
