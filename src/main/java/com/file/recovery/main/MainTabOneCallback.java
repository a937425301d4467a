package com.file.recovery.main;

import com.file.recovery.util.ActionCallback;

class MainTabOneCallback implements ActionCallback {
    final MainA activity;

    MainTabOneCallback(MainA activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(boolean success) {
        // Switches MainA to category 1 whatever the success flag says.
        activity.selectCategory(1);
    }
}
