package com.file.recovery.main;

import com.file.recovery.util.Navigator;

class MainDelayedTaskD implements Runnable {

    final MainDelayedCallbackD task;

    MainDelayedTaskD(MainDelayedCallbackD task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Opens the photo page using the activity held by the callback.
        Navigator.openPhotoPage(task.activity);
    }
}
