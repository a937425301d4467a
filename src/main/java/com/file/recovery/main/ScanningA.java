/*
 * Runs a recovery scan for the file type set in RecoveryFileScanner: 0 for photos, anything else
 * for videos. initContent sets the matching icons and starts the scan with the matching callback.
 * While the scan runs, the callbacks raise foundCount in the progress text. On completion
 * showScanUi swaps to the result view, and the show-files action goes through an ad to the result
 * screen. Leaving before completion marks the shared scanner cancelled.
 */
package com.file.recovery.main;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.file.recovery.util.AdManager;
import com.file.recovery.util.RecoveryFileScanner;
import com.file.recovery.util.ScanService;
import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.dradera.file.restore.binding.ScanningBinding;

public class ScanningA extends BaseActivity<ScanningBinding> {
    private boolean scanFinished = false;
    /**
     * Package-visible so the count tasks can increment it; they only touch it on the main thread.
     */
    int foundCount = 0;

    /**
     * Reached from the listeners' onScanComplete. Setting scanFinished stops back and destroy from
     * cancelling the scan. The number shown is the scanner's count.
     */
    final void showScanUi() {
        scanFinished = true;
        binding.scanningWidgetLayout.setVisibility(View.GONE);
        binding.scanProgressLayout.setVisibility(View.GONE);
        binding.scanningResultLayout.setVisibility(View.VISIBLE);

        binding.scanResultText.setText(String.valueOf(RecoveryFileScanner.getInstance().getScannedCount()));
    }

    private void startScan() {
        ScanService.getInstance().start();

        if (RecoveryFileScanner.getInstance().getFileType() == 0)
            RecoveryFileScanner.getInstance().startScan(new ScanPhotoCallback(this));
        else
            RecoveryFileScanner.getInstance().startScan(new ScanVideoCallback(this));
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        if (RecoveryFileScanner.getInstance().getFileType() == 0) {
            binding.scanningImage.setImageResource(R.drawable.ic_photo_scanning);
            binding.scannedImage.setImageResource(R.drawable.ic_photo_scanning);
        } else {
            binding.scanningImage.setImageResource(R.drawable.ic_video_scanning);
            binding.scannedImage.setImageResource(R.drawable.ic_video_scanning);
        }
        startScan();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only an unfinished scan is cancelled; once showScanUi has run, leaving does not touch
        // the scanner.
        if (!scanFinished) {
            RecoveryFileScanner.getInstance().setCancelled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!scanFinished) {
            RecoveryFileScanner.getInstance().setCancelled(true);
        }
    }

    public void onShowFileClick(View view) {
        // The result screen opens from ScanStopCallback after the ad, not here.
        AdManager.getInstance().showAd(new ScanStopCallback(this));
    }

    @Override
    protected String getTitleText() {
        return getString(RecoveryFileScanner.getInstance().getFileType() == 0 ? R.string.main_photo : R.string.main_video);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleInclude.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void readArguments() {

    }

    @Override
    protected void onContentReady() {

    }
}
