/*
 * Posted 500 ms after start; it fades in the logo and hands the fade's end to
 * SplashFirstAnimListener to continue the chain.
 */
package com.file.recovery.main;

class SplashAnimTask implements Runnable {

    final SplashActivity splashActivity;

    SplashAnimTask(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.fadeIn(splashActivity.binding.logoImage, new SplashFirstAnimListener(this));
    }
}
