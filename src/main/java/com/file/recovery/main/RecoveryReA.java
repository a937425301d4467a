/*
 * Lets the user pick files from one ScanGroup, passed as the "info" serializable extra, and copies
 * them to the photo or video folder chosen by the scanner's file type. RecoveryAdapter holds the
 * selection and receives this activity as its RecoveryListener, so every change refreshes the
 * count-and-size line. On devices with an SD card, the first recovery may need the user to pick
 * the SD card tree. onActivityResult saves that choice in PreferenceStore and then resumes
 * recovery, so later taps skip the picker.
 */
package com.file.recovery.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.file.recovery.listener.RecoveryListener;
import com.file.recovery.main.adapter.RecoveryAdapter;
import com.file.recovery.util.AppUtils;
import com.file.recovery.util.Constants;
import com.file.recovery.util.Navigator;
import com.file.recovery.util.PreferenceStore;
import com.file.recovery.util.RecoveryFileScanner;
import com.file.recovery.util.ScanGroup;
import com.file.recovery.util.Toaster;
import com.dradera.file.restore.binding.ActivityRecoveryBinding;

import java.io.File;
import java.util.ArrayList;

public class RecoveryReA extends BaseActivity<ActivityRecoveryBinding>
        implements RecoveryListener {
    private RecoveryAdapter adapter;
    /**
     * initContent dereferences this, so readArguments has to have run first, and the "info" extra
     * has to be present.
     */
    private ScanGroup scanInfo;

    /**
     * Returns true when none of the group's files is in the adapter's selection, which includes an
     * empty selection.
     */
    private boolean allUnchecked() {
        boolean unchecked = true;
        for (File file : this.scanInfo.getFiles()) {
            if (this.adapter.getSelectedFiles().contains(file)) {
                unchecked = false;
            }
        }
        return unchecked;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recovery;
    }

    @Override
    protected void readArguments() {
        this.scanInfo = (ScanGroup) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void initContent(Bundle state) {
        if (this.scanInfo.getFiles().size() == 0) {
            Navigator.showNotice(this, "No Recovery Files Found", false);
            finish();
            return;
        }
        this.adapter = new RecoveryAdapter(this, this.scanInfo, this);
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.binding.recyclerView.setAdapter(this.adapter);
        // Fills in the selection line before the user changes anything.
        updateSelectionInfo();
    }

    @Override
    protected void onContentReady() {

    }

    public void updateSelectionInfo() {
        if (this.scanInfo.getFiles().size() != 0) {
            int selectedCount = 0;
            long selectedBytes = 0;
            for (File file : this.scanInfo.getFiles()) {
                // Selected files deleted since the scan count toward neither number. Example:
                // selected files of 1000, 2000 and 3000 bytes, with the 3000-byte one gone, give
                // "2 File(s)" and the formatted size of 3000 bytes.
                if (this.adapter.getSelectedFiles().contains(file) && file.exists()) {
                    selectedCount++;
                    selectedBytes += file.length();
                }
            }
            this.binding.selectionInfo.setText("(" + selectedCount + " File(s), " + AppUtils.formatSize(selectedBytes) + " size)");
        }
    }

    public void recoverSelected() {
        String path;
        ArrayList<File> selectedFiles;
        // The selection is the same in both branches. Type 0 targets PHOTO_DIR, and every other
        // type targets VIDEO_DIR.
        if (RecoveryFileScanner.getInstance().getFileType() == 0) {
            selectedFiles = this.adapter.getSelectedFiles();
            path = Constants.PHOTO_DIR;
        } else {
            selectedFiles = this.adapter.getSelectedFiles();
            path = Constants.VIDEO_DIR;
        }
        AppUtils.recoverFiles(this, selectedFiles, path);
    }

    @Override
    protected String getTitleText() {
        return getString(RecoveryFileScanner.getInstance().getFileType() == 0 ? R.string.restore_photo : R.string.video_recovery);
    }

    @Override
    protected Toolbar getToolbar() {
        return this.binding.titleInclude.toolbar;
    }

    public void onRecoveryClick(View view) {
        if (allUnchecked()) {
            Toaster.show("Cannot recover, all items are unchecked");
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !PreferenceStore.getInstance().getString("sdCardUri", "").equals("") || !AppUtils.hasSdCard()) {
            recoverSelected();
        } else {
            AppUtils.requestSdCardAccess(this);
        }
    }

    @Override
    public void onSelectionChanged() {
        updateSelectionInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the SD card picker's RESULT_OK; a cancelled picker leaves saved settings
        // unchanged.
        if (requestCode == AppUtils.REQUEST_SD_CARD && resultCode == RESULT_OK) {
            // Recovery continues only when a tree URI was picked and AppUtils accepts it as the SD
            // card.
            boolean canRecover = false;
            if (data != null) {
                Uri treeUri = data.getData();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // keep only the read/write grant flags
                    getContentResolver().takePersistableUriPermission(treeUri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                }
                if (AppUtils.isSdCardUri(treeUri)) {
                    // Once this URI is saved, onRecoveryClick skips the picker on later taps.
                    PreferenceStore.getInstance().putString("sdCardUri", treeUri.toString());
                    PreferenceStore.getInstance().putBoolean("storagePermission", true);
                    canRecover = true;
                } else {
                    Toaster.show(this, "Please Select Right SD Card.");
                    // Clearing the URI makes the next recovery tap open the picker again.
                    PreferenceStore.getInstance().putString("sdCardUri", "");
                    PreferenceStore.getInstance().putBoolean("storagePermission", false);
                }
            } else {
                // With no data returned, the URI is cleared but storagePermission keeps its old
                // value.
                Toaster.show(this, "Please Select Right SD Card.");
                PreferenceStore.getInstance().putString("sdCardUri", "");
            }
            if (canRecover) {
                recoverSelected();
            }
        }
    }
}
