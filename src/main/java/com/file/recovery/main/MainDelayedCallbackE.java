package com.file.recovery.main;

import android.os.Handler;

import com.file.recovery.util.ActionCallback;

class MainDelayedCallbackE implements ActionCallback {
    final MainA activity;

    MainDelayedCallbackE(MainA activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(boolean success) {
        // Opens the video page 100 ms after the action, whatever the success flag says.
        new Handler().postDelayed(new MainDelayedTaskE(this), 100);
    }
}
