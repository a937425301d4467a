/*
 * Base for the app's data-bound activities. onCreate inflates the layout from getLayoutId into
 * binding, then calls the subclass hooks in a fixed order: readArguments, toolbar setup from
 * getToolbar and getTitleText, initContent, then onContentReady. Each hook can therefore rely on
 * binding and on anything read before it. Subclasses also get Up navigation, analytics pause and
 * resume reporting, and one shared loading dialog.
 */
package com.file.recovery.main;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import com.file.recovery.callback.MainTabListener;
import com.file.recovery.util.DebugLog;
import com.file.recovery.data.recovery.deletedfilerecovery.R;

import sdk.analytics.agent.AnalyticsAgent;

public abstract class BaseActivity<T extends ViewDataBinding> extends android.support.v7.app.AppCompatActivity implements MainTabListener, Toolbar.OnMenuItemClickListener {

    /**
     * Set in onCreate before any hook runs; it stays null when getLayoutId returns -1.
     */
    protected T binding;

    protected abstract void initContent(Bundle bundle);

    protected ProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        int layoutId = getLayoutId();
        // A layout id of -1 skips binding and every hook, so the activity gets no content.
        if (layoutId != -1) {
            binding = DataBindingUtil.setContentView(this, layoutId);
            // Arguments are read before the toolbar so getTitleText can depend on them.
            readArguments();
            setupToolbar();
            initContent(savedInstanceState);
            onContentReady();
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = getToolbar();
        // A null toolbar, as SplashActivity returns, skips action bar setup entirely.
        if (toolbar != null) {
            String titleText = getTitleText();
            // A null or empty title falls back to the app name.
            if (!TextUtils.isEmpty(titleText)) {
                toolbar.setTitle(titleText);
            } else {
                toolbar.setTitle(R.string.app_name);
            }

            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    protected abstract String getTitleText();

    protected abstract Toolbar getToolbar();

    protected abstract int getLayoutId();

    protected abstract void readArguments();

    protected abstract void onContentReady();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in setupToolbar behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsAgent.onResume(this);
    }

    public void showProgress() {
        // Only one dialog exists at a time; repeated calls while one shows do nothing.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, getString(R.string.md_loading), null);
        }
    }

    public void dismissProgress() {
        try {
            // Skipped while the activity is finishing, and the field then stays set; any exception
            // from dismissing is logged instead of thrown.
            if (!isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        } catch (Exception ex) {
            DebugLog.logError(Log.getStackTraceString(ex));
        }
    }
}
