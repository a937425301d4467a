/*
 * SplashAdCallback posts this Runnable on close; it reaches the splash activity through that
 * callback.
 */
package com.file.recovery.main;

class SplashAdExitTask implements Runnable {

    final SplashAdCallback task;

    SplashAdExitTask(SplashAdCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Leaves the splash 100 ms after the splash ad closes.
        task.splashActivity.goToMain();
    }
}
