/*
 * Handles the rate dialog's accept button: it marks rating as done, closes the dialog and opens
 * the store page.
 */
package com.file.recovery.main;

import android.app.Dialog;
import android.view.View;

import com.file.recovery.util.AppUtils;
import com.file.recovery.util.PreferenceStore;

class RateNowClickListener implements View.OnClickListener {
    final ResultA resultActivity;
    final Dialog dialog;

    RateNowClickListener(ResultA activity, Dialog dialog) {
        this.resultActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A stored 100 keeps the count at 2 or more, so showRateDialog never offers the dialog
        // again; the dismiss that follows makes it 101.
        PreferenceStore.getInstance().putInt("restore_times", 100);
        dialog.dismiss();
        AppUtils.openStorePage(resultActivity);
    }
}
