/*
 * Runs on the main thread to add one to ScanningA.foundCount and display it, so the third found
 * file shows "3".
 */
package com.file.recovery.main;

class ScanPhotoCountTask implements Runnable {
    final ScanPhotoCallback callback;

    ScanPhotoCountTask(ScanPhotoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ScanningA activity = callback.scanActivity;
        activity.binding.scanProgressText.setText(String.valueOf(++activity.foundCount));
    }
}
