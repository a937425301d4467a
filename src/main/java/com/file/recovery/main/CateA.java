/*
 * Shows the scanner's result groups as a three-column grid, or closes with a notice when there are
 * none. It takes both the file type and the groups from the shared RecoveryFileScanner singleton
 * rather than from intent extras, so the scanner must already hold this type's results before the
 * screen opens. readArguments reads nothing.
 */
package com.file.recovery.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;

import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.file.recovery.main.adapter.CategoryAdapter;
import com.file.recovery.util.Navigator;
import com.file.recovery.util.RecoveryFileScanner;
import com.dradera.file.restore.binding.ActivityCategoryBinding;

public class CateA extends BaseActivity<ActivityCategoryBinding> {
    private CategoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected void readArguments() {
    }

    @Override
    protected void initContent(Bundle state) {
        // Every type checks the scanner's groups; any type other than 0 gets the notice that says
        // videos.
        if (RecoveryFileScanner.getInstance().getFileType() == 0) {
            if (RecoveryFileScanner.getInstance().getGroups().size() == 0) {
                Navigator.showNotice(this, "No Recovery Files Found", false);
                finish();
                // Returning after finish() keeps the adapter and grid from being built for an
                // empty result.
                return;
            }
        } else if (RecoveryFileScanner.getInstance().getGroups().size() == 0) {
            Navigator.showNotice(this, "No Recovery Videos Found", false);
            finish();
            return;
        }
        this.adapter = new CategoryAdapter(this);
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    protected void onContentReady() {
    }

    @Override
    protected String getTitleText() {
        // Type 0 gets the photo title, and any other type gets the video title, including audio
        // and documents.
        return getString(RecoveryFileScanner.getInstance().getFileType() == 0 ? R.string.restore_photo : R.string.video_recovery);
    }

    @Override
    protected Toolbar getToolbar() {
        return this.binding.titleInclude.toolbar;
    }
}
