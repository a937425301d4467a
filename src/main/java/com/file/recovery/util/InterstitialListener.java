/*
 * Relays events from the object it is registered on to InterstitialAdManager. It updates the
 * manager's package-visible flags and calls the stored callback whenever one is set.
 */
package com.file.recovery.util;

class InterstitialListener extends com.google.android.gms.ads.b_2 {
    final InterstitialAdManager manager;

    InterstitialListener(InterstitialAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }

    @Override
    public void a() {
        // Clears isLoaded but leaves isLoading untouched, then calls onAdClosed.
        this.manager.isLoaded = false;
        if (this.manager.callback != null) {
            this.manager.callback.onAdClosed();
        }
    }

    @Override
    public void a(int errorCode) {
        DebugLog.logMessage("InterstitialAdManager load onError : " + errorCode);
        // Clearing isLoading lets a later load() call start a new load.
        this.manager.isLoading = false;
        this.manager.isLoaded = false;
        if (this.manager.callback != null) {
            this.manager.callback.onAdFailed();
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        DebugLog.logMessage("InterstitialAdManager onAdLoaded success");
        // Marks the load as finished and ready before the callback's onAdLoaded runs, so the
        // callback sees the updated flags.
        this.manager.isLoading = false;
        this.manager.isLoaded = true;
        if (this.manager.callback != null) {
            this.manager.callback.onAdLoaded();
        }
    }

    @Override
    public void e() {
    }
}
