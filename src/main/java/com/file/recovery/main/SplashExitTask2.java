package com.file.recovery.main;

class SplashExitTask2 implements Runnable {

    final SplashAdCallbackB task;

    SplashExitTask2(SplashAdCallbackB task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Leaves the splash 100 ms after the interstitial closes.
        task.splashActivity.goToMain();
    }
}
