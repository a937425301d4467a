/*
 * Forwards video scan events to ScanningA: completion shows the result view, and each found file
 * bumps the live counter on the main thread.
 */
package com.file.recovery.main;

import com.file.recovery.listener.ScanListener;

class ScanVideoCallback implements ScanListener {
    final ScanningA scanActivity;

    ScanVideoCallback(ScanningA scanActivity) {
        this.scanActivity = scanActivity;
    }

    @Override
    public void onScanComplete() {
        scanActivity.showScanUi();
    }

    @Override
    public void onFileFound(String file) {
        scanActivity.runOnUiThread(new ScanVideoCountTask(this));
    }
}
