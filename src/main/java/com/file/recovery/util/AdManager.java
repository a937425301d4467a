/*
 * Gates app steps behind the SDK's full-screen ads and places banners. showAd runs the
 * interstitial slot, and the caller's ActionCallback resumes the step after the ad closes, or
 * straight away when no ad is shown.
 */
package com.file.recovery.util;

import android.app.Activity;
import android.view.ViewGroup;

import sdk.ads.core.config.AdConfig;
import sdk.ads.core.listener.AdListener;

/**
 * The ad gate before each step of the app, and the banners, through the ad SDK.
 */
public class AdManager {
    private static final String INTERSTITIAL_SLOT = "interstitial_key";
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * The gate: an interstitial, after which the step goes on.
     */
    public void showAd(ActionCallback callback) {
        show(INTERSTITIAL_SLOT, callback);
    }

    /**
     * Shows the slot's full-screen ad and calls back once it closes; without one, at once.
     */
    void show(String slot, final ActionCallback callback) {
        // The SDK's return value decides the path: true leaves the callback to onAdClosed, while
        // false triggers it just below.
        boolean shown = AdConfig.show(slot, new AdListener() {
            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                callback.onAction(true);
            }
        });
        if (!shown) {
            callback.onAction(false);
        }
    }

    /**
     * Puts the slot's banner into the container; without one the container stays empty.
     */
    public void loadBanner(Activity activity, ViewGroup container, String slot, int model, boolean big, AdListener listener) {
        AdConfig.showBanner(container, slot, model, big, listener);
    }
}
