/*
 * Ad-gate callback that schedules the restored-video page through RestoredVideoTask.
 */
package com.file.recovery.main;

import android.os.Handler;

import com.file.recovery.util.ActionCallback;

class RestoredVideoCallback implements ActionCallback {
    final MainA activity;

    RestoredVideoCallback(MainA activity) {
        this.activity = activity;
    }

    /**
     * The no-arg Handler binds to the calling thread's Looper, so onAction must run on a thread
     * that has one.
     */
    @Override
    public void onAction(boolean success) {
        // Opens the video page 100 ms after the action, whatever the success flag says.
        new Handler().postDelayed(new RestoredVideoTask(this), 100);
    }
}
