/*
 * RestoredVideoCallback posts this Runnable; it reaches the activity through that callback and
 * opens the video page.
 */
package com.file.recovery.main;

import com.file.recovery.util.Navigator;

class RestoredVideoTask implements Runnable {
    final RestoredVideoCallback task;

    RestoredVideoTask(RestoredVideoCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Opens the video page using the activity held by the callback.
        Navigator.openVideoPage(task.activity);
    }
}
