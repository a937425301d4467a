/*
 * Bridges the ad SDK's splash slot and one listener at a time. Registering reports at once whether
 * the slot is ready, and show reports closing through the same listener, so registerListener must
 * run before show.
 */
package com.file.recovery.util;

import sdk.ads.core.config.AdConfig;

/**
 * The splash ad, through the ad SDK: the listener learns whether it loaded and when it closed.
 */
public class SplashAdManager {
    private static final String SPLASH_SLOT = "splash_key";
    private static SplashAdManager instance;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onAdClosed();

        void onAdLoaded();

        void onAdFailed();
    }

    public static SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    /**
     * A later call replaces the earlier listener; a slot that is not ready is reported through
     * onAdFailed right away.
     */
    public void registerListener(SplashAdListener splashAdListener) {
        this.listener = splashAdListener;
        if (isLoaded()) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailed();
        }
    }

    public boolean isLoaded() {
        return AdConfig.isReady(SPLASH_SLOT);
    }

    /** Shows the splash ad; the listener hears it closed, or at once when there is none. */
    public void show() {
        AdManager.getInstance().show(SPLASH_SLOT, new ActionCallback() {
            @Override
            public void onAction(boolean success) {
                // Called whether or not the ad was shown, since success is not read.
                listener.onAdClosed();
            }
        });
    }
}
