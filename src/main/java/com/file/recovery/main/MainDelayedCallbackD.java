package com.file.recovery.main;

import android.os.Handler;

import com.file.recovery.util.ActionCallback;

class MainDelayedCallbackD implements ActionCallback {

    final MainA activity;

    MainDelayedCallbackD(MainA activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(boolean success) {
        // Opens the photo page 100 ms after the action, whatever the success flag says.
        new Handler().postDelayed(new MainDelayedTaskD(this), 100);
    }
}
