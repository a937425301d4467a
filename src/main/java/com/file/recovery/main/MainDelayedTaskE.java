package com.file.recovery.main;

import com.file.recovery.util.Navigator;

class MainDelayedTaskE implements Runnable {
    final MainDelayedCallbackE task;

    MainDelayedTaskE(MainDelayedCallbackE task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Opens the video page using the activity held by the callback.
        Navigator.openVideoPage(task.activity);
    }
}
