/*
 * RestoredPhotoCallback posts this Runnable; it reaches the activity through that callback and
 * opens the photo page.
 */
package com.file.recovery.main;

import com.file.recovery.util.Navigator;

class RestoredPhotoTask implements Runnable {

    final RestoredPhotoCallback task;

    RestoredPhotoTask(RestoredPhotoCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Opens the photo page using the activity held by the callback.
        Navigator.openPhotoPage(task.activity);
    }
}
