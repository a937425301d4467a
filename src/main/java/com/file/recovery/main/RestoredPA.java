/*
 * Lists images already copied into the recovered-photos folder under external storage as a
 * three-column grid, or closes with a notice when there are none. It reads only the folder's top
 * level. Files are kept when AppUtils.isFileOfType accepts them with type 0, the same number the
 * scanner uses for images.
 */
package com.file.recovery.main;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;

import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.file.recovery.main.adapter.RestoredAdapter;
import com.file.recovery.util.AppUtils;
import com.file.recovery.util.Constants;
import com.file.recovery.util.Navigator;
import com.dradera.file.restore.binding.ActivityRestoredBinding;

import java.io.File;
import java.util.ArrayList;

public class RestoredPA extends BaseActivity<ActivityRestoredBinding> {
    private ArrayList<File> restoredFiles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restored;
    }

    @Override
    protected void readArguments() {
    }

    @Override
    protected void initContent(Bundle state) {
        File recoveredFolderPhotos = new File(Environment.getExternalStorageDirectory(), Constants.PHOTO_DIR);
        // If the folder is missing it is created, so a first visit finds an empty folder and shows
        // the notice.
        if (!recoveredFolderPhotos.exists()) {
            recoveredFolderPhotos.mkdirs();
        }
        // listFiles can return null for a folder that could not be created or read, and
        // collectPhotos accepts that.
        collectPhotos(recoveredFolderPhotos.listFiles());
        if (restoredFiles.size() == 0) {
            Navigator.showNotice(this, "No Recovery Photos Found", false);
            finish();
            return;
        }
        RestoredAdapter adapter = new RestoredAdapter(this, restoredFiles, true);
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Appends matches to restoredFiles. A null or empty listing adds nothing.
     */
    private void collectPhotos(File[] files) {
        if (files == null || files.length == 0)
            return;
        for (File f : files) {
            if (AppUtils.isFileOfType(f.getName(), 0)) {
                restoredFiles.add(f);
            }
        }
    }

    @Override
    protected void onContentReady() {

    }

    @Override
    protected String getTitleText() {
        return getString(R.string.main_restored_photo);
    }

    @Override
    protected Toolbar getToolbar() {
        return this.binding.titleInclude.toolbar;
    }
}
