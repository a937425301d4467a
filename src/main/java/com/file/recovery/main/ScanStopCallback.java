/*
 * Runs after the ad shown from the scan result view; it opens the result screen and closes the
 * scan screen whether or not the ad succeeded.
 */
package com.file.recovery.main;

import com.file.recovery.util.ActionCallback;
import com.file.recovery.util.Navigator;

class ScanStopCallback implements ActionCallback {

    final ScanningA scanActivity;

    ScanStopCallback(ScanningA scanActivity) {
        this.scanActivity = scanActivity;
    }

    @Override
    public void onAction(boolean success) {
        Navigator.goToResult(scanActivity);
        scanActivity.finish();
    }
}
