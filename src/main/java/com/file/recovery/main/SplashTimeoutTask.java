/*
 * Runs 5 s after SplashDelayTask and opens the main screen only if the ad has neither become ready
 * nor failed; otherwise it does nothing.
 */
package com.file.recovery.main;

class SplashTimeoutTask implements Runnable {

    final SplashDelayTask timer;

    SplashTimeoutTask(SplashDelayTask timer) {
        this.timer = timer;
    }


    @Override
    public void run() {
        if (!timer.splashActivity.isAdReady && !timer.splashActivity.adFailed) {
            timer.splashActivity.isTimeUp = false;
            timer.splashActivity.goToMain();
        }
    }
}
