/*
 * Reacts to splash-ad events for SplashActivity through its shared isAdReady and isTimeUp flags. A
 * load either shows the ad or leaves that to the timer, and a close leaves the splash after a
 * short delay. A failure hands over to the interstitial path.
 */
package com.file.recovery.main;

import android.os.Handler;

import com.file.recovery.util.SplashAdManager;

class SplashAdCallback implements SplashAdManager.SplashAdListener {

    final SplashActivity splashActivity;

    SplashAdCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdClosed() {
        // A 100 ms pause after closing before main opens.
        new Handler().postDelayed(new SplashAdExitTask(this), 100);
    }

    @Override
    public void onAdLoaded() {
        // If the 3000 ms timer has already fired, show now. Otherwise SplashDelayTask shows the ad
        // when it fires.
        splashActivity.isAdReady = true;
        if (splashActivity.isTimeUp)
            SplashAdManager.getInstance().show();
    }

    @Override
    public void onAdFailed() {
        // On splash-ad failure, falls back to the interstitial.
        splashActivity.loadAd();
    }
}
