/*
 * Reacts to the splash interstitial's events through SplashActivity's shared isAdReady, adFailed
 * and isTimeUp flags, which the timer task also reads. A close leaves the splash after a delay. A
 * load or a failure only records state, unless the timer has already fired.
 */
package com.file.recovery.main;

import android.os.Handler;

import com.file.recovery.util.InterstitialAdManager;

class SplashInterstitialCallback implements InterstitialAdManager.AdCallback {
    final SplashActivity splashActivity;

    SplashInterstitialCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdClosed() {
        // The Handler runs InterstitialExitTask on this thread's Looper 100 ms later.
        new Handler().postDelayed(new InterstitialExitTask(this), 100);
    }

    @Override
    public void onAdLoaded() {
        // Marks readiness but never shows the ad here. Once time is up, the interstitial is
        // released rather than shown.
        splashActivity.isAdReady = true;
        if (splashActivity.isTimeUp)
            InterstitialAdManager.getInstance().release();
    }

    @Override
    public void onAdFailed() {
        // A failure after the timer leaves at once. Before it, SplashDelayTask sees adFailed and
        // leaves at 3000 ms.
        splashActivity.adFailed = true;
        if (splashActivity.isTimeUp)
            splashActivity.goToMain();
    }
}
