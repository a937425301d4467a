/*
 * Handles the rate dialog's decline button by closing the dialog; ResultDismissListener does the
 * counting.
 */
package com.file.recovery.main;

import android.app.Dialog;
import android.view.View;

class RateLaterClickListener implements View.OnClickListener {
    final ResultA resultActivity;
    final Dialog dialog;

    RateLaterClickListener(ResultA activity, Dialog dialog) {
        this.resultActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
