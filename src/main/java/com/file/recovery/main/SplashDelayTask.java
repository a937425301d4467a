/*
 * Fires 3 s after the splash starts and marks time up. A ready ad is shown if the splash ad has
 * loaded; otherwise the interstitial is released. With no ready ad, a failed load leaves at once,
 * and a pending load gets SplashTimeoutTask 5 s later, 8 s in all.
 */
package com.file.recovery.main;

import android.os.Handler;

import com.file.recovery.util.InterstitialAdManager;
import com.file.recovery.util.SplashAdManager;

class SplashDelayTask implements Runnable {
    final SplashActivity splashActivity;

    SplashDelayTask(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.isTimeUp = true;
        if (splashActivity.isAdReady) {
            if (SplashAdManager.getInstance().isLoaded())
                SplashAdManager.getInstance().show();
            else
                InterstitialAdManager.getInstance().release();
        } else {
            if (splashActivity.adFailed)
                splashActivity.goToMain();
            else
                new Handler().postDelayed(new SplashTimeoutTask(this), 5000);
        }
    }
}
