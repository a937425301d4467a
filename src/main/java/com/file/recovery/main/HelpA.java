/*
 * Intro screen whose start button counts each tap, then either goes back or opens the home screen.
 * The boolean "back" extra, read in readArguments, decides which: when it is true the screen goes
 * back, and otherwise it opens home and finishes itself.
 */
package com.file.recovery.main;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.file.recovery.util.Navigator;
import com.file.recovery.util.PreferenceStore;
import com.dradera.file.restore.binding.CardsBinding;

public class HelpA extends BaseActivity<CardsBinding> {
    private boolean fromBack = false;

    @Override
    protected void initContent(Bundle bundle) {

    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_intro;
    }

    @Override
    protected void onContentReady() {

    }

    @Override
    protected void readArguments() {
        this.fromBack = getIntent().getBooleanExtra("back", false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onStartClick(View view) {
        // The stored "scan_times" count starts at 0 when absent and goes up by one on every tap,
        // on either path.
        int startCount = PreferenceStore.getInstance().getInt("scan_times", 0);
        PreferenceStore.getInstance().putInt("scan_times", startCount + 1);
        if (this.fromBack) {
            onBackPressed();
            return;
        }
        Navigator.openHome(this);
        // Finishing after openHome takes this screen off the back stack, so back from home does
        // not return here.
        finish();
    }
}
