/*
 * Ad-gate callback that schedules the restored-photo page through RestoredPhotoTask.
 */
package com.file.recovery.main;

import android.os.Handler;

import com.file.recovery.util.ActionCallback;

class RestoredPhotoCallback implements ActionCallback {

    final MainA activity;

    RestoredPhotoCallback(MainA activity) {
        this.activity = activity;
    }

    /**
     * The no-arg Handler binds to the calling thread's Looper, so onAction must run on a thread
     * that has one.
     */
    @Override
    public void onAction(boolean success) {
        // Opens the photo page 100 ms after the action, whatever the success flag says.
        new Handler().postDelayed(new RestoredPhotoTask(this), 100);
    }
}
