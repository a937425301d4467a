/*
 * Lists recovered videos. initContent makes sure the video folder under external storage exists
 * and keeps only its direct entries that AppUtils counts as type 1. It shows those in a
 * three-column grid, or shows a notice and finishes when there are none.
 */
package com.file.recovery.main;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;

import com.file.recovery.util.AppUtils;
import com.file.recovery.util.Constants;
import com.file.recovery.util.Navigator;
import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.file.recovery.main.adapter.RestoredAdapter;
import com.dradera.file.restore.binding.ActivityRestoredBinding;

import java.io.File;
import java.util.ArrayList;

public class RestoredVA extends BaseActivity<ActivityRestoredBinding> {
    /**
     * Filled once by collectVideos during initContent and handed to the adapter.
     */
    private ArrayList<File> recoveredFiles = new ArrayList<>();

    private void collectVideos(File[] files) {
        // listFiles returns null when the folder cannot be read, so a null result and an empty one
        // both leave the list empty.
        if (files == null || files.length == 0)
            return;
        for (File f : files) {
            if (AppUtils.isFileOfType(f.getName(), 1))
                recoveredFiles.add(f);
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        File savePath = new File(Environment.getExternalStorageDirectory(), Constants.VIDEO_DIR);
        if (!savePath.exists())
            savePath.mkdirs();
        collectVideos(savePath.listFiles());
        if (recoveredFiles.size() == 0) {
            Navigator.showNotice(this, "No Recovery Videos Found", false);
            // Leaves the screen with only the notice when nothing matched; the return keeps the
            // adapter from being built on an empty list.
            finish();
            return;
        }
        RestoredAdapter adapter = new RestoredAdapter(this, recoveredFiles, false);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.main_restored_video);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleInclude.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restored;
    }

    @Override
    protected void readArguments() {

    }

    @Override
    protected void onContentReady() {

    }
}
