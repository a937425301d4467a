/*
 * Ad-gate callback that switches MainA's category directly on the calling thread, with no delay,
 * unlike the restored-page callbacks.
 */
package com.file.recovery.main;

import com.file.recovery.util.ActionCallback;

class SelectPhotoCallback implements ActionCallback {
    final MainA activity;

    SelectPhotoCallback(MainA activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(boolean success) {
        // Switches MainA to category 0 whatever the success flag says.
        activity.selectCategory(0);
    }
}
