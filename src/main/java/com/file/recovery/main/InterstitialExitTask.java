/*
 * SplashInterstitialCallback posts this Runnable when the interstitial closes; it reaches the
 * splash activity through that callback.
 */
package com.file.recovery.main;

class InterstitialExitTask implements Runnable {

    final SplashInterstitialCallback task;

    InterstitialExitTask(SplashInterstitialCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Leaves the splash 100 ms after the interstitial closes.
        task.splashActivity.goToMain();
    }
}
