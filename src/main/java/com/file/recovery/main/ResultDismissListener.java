/*
 * Runs whenever the rate dialog closes, whichever button closed it. It adds one to the stored
 * restore_times count and reveals the result layout that showRateDialog left hidden.
 */
package com.file.recovery.main;

import android.content.DialogInterface;
import android.view.View;

import com.file.recovery.util.PreferenceStore;

class ResultDismissListener implements DialogInterface.OnDismissListener {
    final ResultA resultActivity;

    ResultDismissListener(ResultA activity) {
        this.resultActivity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PreferenceStore.getInstance().putInt("restore_times", PreferenceStore.getInstance().getInt("restore_times", 0) + 1);
        resultActivity.binding.resultLayout.setVisibility(View.VISIBLE);
    }
}
