/*
 * Creates its object once, on the first getInstance() call, and registers an InterstitialListener
 * on it. The manager shares isLoading, isLoaded and callback with that listener through package
 * access. load() starts a request only when none is in progress, so a call made during a load is
 * ignored and the earlier callback stays. If starting the request throws, both flags are cleared
 * and the new callback's onAdFailed runs at once.
 */
package com.file.recovery.util;

import android.util.Log;

import com.file.recovery.RApplication;
import com.google.android.gms.ads.d_2;

/**
 * Lazily created singleton holding one ad object and the callback from the most recent load() call
 * that started a load.
 */
public class InterstitialAdManager {
    private static InterstitialAdManager instance;
    /**
     * Package-visible so InterstitialListener can call it. It is replaced only when load()
     * actually starts a request.
     */
    AdCallback callback;
    private com.google.android.gms.ads.i interstitialAd;
    boolean isLoaded = false;
    boolean isLoading = false;

    public interface AdCallback {
        void onAdClosed();

        void onAdFailed();

        void onAdLoaded();
    }

    private InterstitialAdManager() {
        this.interstitialAd = new com.google.android.gms.ads.i(RApplication.getInstance());
        this.interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        registerListener();
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    private void registerListener() {
        this.interstitialAd.a(new InterstitialListener(this));
    }

    public void load(AdCallback adCallback) {
        if (!this.isLoading) {
            this.isLoading = true;
            this.callback = adCallback;
            try {
                this.interstitialAd.a(new d_2.a_2().a());
            } catch (Exception e) {
                this.isLoading = false;
                this.isLoaded = false;
                this.callback.onAdFailed();
                DebugLog.logError(Log.getStackTraceString(e));
            }
        }
    }

    public void release() {
        this.interstitialAd.b();
    }
}
