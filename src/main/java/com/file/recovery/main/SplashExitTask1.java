package com.file.recovery.main;

class SplashExitTask1 implements Runnable {

    final SplashAdCallbackA task;

    SplashExitTask1(SplashAdCallbackA task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Leaves the splash 100 ms after the splash ad closes.
        task.splashActivity.goToMain();
    }
}
