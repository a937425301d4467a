/*
 * Shows the end-of-recovery screen. initContent loads a banner ad, shows the info text passed in
 * the intent, and then either opens the rate dialog or reveals the result layout at once. While
 * the dialog is up the result layout stays hidden. ResultDismissListener reveals it and counts the
 * dismissal in the shared restore_times preference, which decides whether the dialog appears on
 * later visits.
 */
package com.file.recovery.main;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.file.recovery.util.AdManager;
import com.file.recovery.util.PreferenceStore;
import com.file.recovery.util.RecoveryFileScanner;
import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.dradera.file.restore.binding.AdBaseBinding;

import sdk.ads.core.config.AdConfig;

public class ResultA extends BaseActivity<AdBaseBinding> {
    /**
     * Comes from the "rate" intent extra; it defaults to true when the extra is absent.
     */
    private boolean showRate = true;
    private String info;

    private void loadAd() {
        AdManager.getInstance().loadBanner(this, binding.adContainer, "result_key", AdConfig.AD_MODEL_LIGHT_MIDDLE, false, new ResultAdListener(this));
    }

    private void showRateDialog() {
        int restoreTimes = PreferenceStore.getInstance().getInt("restore_times", 0);
        // Example: a first dismissal raises restore_times from 0 to 1, so the next visit still
        // shows the dialog. A second dismissal reaches 2, after which only the result layout
        // shows.
        if (showRate && restoreTimes < 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inView = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us, null);
            builder.setView(inView);

            Dialog dialog = builder.create();
            dialog.show();

            TextView noBtn = inView.findViewById(R.id.tv_no);
            TextView yesBtn = inView.findViewById(R.id.tv_sure);

            dialog.setOnDismissListener(new ResultDismissListener(this));

            noBtn.setOnClickListener(new RateLaterClickListener(this, dialog));

            yesBtn.setOnClickListener(new RateNowClickListener(this, dialog));
        } else {
            binding.resultLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showInfo() {
        // A missing or empty "info" extra leaves the layout's own text.
        if (!TextUtils.isEmpty(info)) {
            binding.infoText.setText(info);
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        loadAd();
        showInfo();
        showRateDialog();
    }

    @Override
    protected String getTitleText() {
        // File type 0 means photos; any other value is treated as video.
        return getString(RecoveryFileScanner.getInstance().getFileType() == 0 ? R.string.restore_photo : R.string.video_recovery);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleInclude.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected void readArguments() {
        info = getIntent().getStringExtra("info");
        showRate = getIntent().getBooleanExtra("rate", true);
    }

    @Override
    protected void onContentReady() {

    }
}
