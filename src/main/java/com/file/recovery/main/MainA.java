/*
 * Home screen. It asks for storage read access when created and sends the photo, video and
 * restored-item buttons through AdManager.showAd with callback objects. selectCategory stores the
 * chosen type in the RecoveryFileScanner singleton and opens the scan screen at once when access
 * is held. If access is not held, the scan screen opens from onRequestPermissionsResult once the
 * user grants it. onDestroy releases application resources and clears the scanner's cached
 * results.
 */
package com.file.recovery.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.file.recovery.RApplication;
import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.file.recovery.util.AdManager;
import com.file.recovery.util.AppUtils;
import com.file.recovery.util.Navigator;
import com.file.recovery.util.RecoveryFileScanner;
import com.file.recovery.util.Toaster;
import com.dradera.file.restore.binding.TitledBinding;

public class MainA extends BaseActivity<TitledBinding>
        implements View.OnClickListener {

    /**
     * Stays false until selectCategory runs, so granting the request made in initContent does not
     * open the scan screen on its own.
     */
    private boolean permissionPending = false;

    /**
     * Returns true below API 23 or when read access is already granted.
     * Otherwise it requests read and write access and returns false; the answer arrives in
     * onRequestPermissionsResult.
     */
    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this,
                "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Request code 0 is not checked in onRequestPermissionsResult, which treats every result
        // as the answer to this request.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
        return false;
    }

    /**
     * The scanner keeps the type, since later screens read it from there. Its cached results
     * belong to one type, so a change of type resets them; the same type reuses them.
     * permissionPending makes a later grant open the scan screen.
     */
    final void selectCategory(int fileType) {
        if (RecoveryFileScanner.getInstance().getFileType() != fileType) {
            RecoveryFileScanner.getInstance().reset();
        }
        RecoveryFileScanner.getInstance().setFileType(fileType);
        permissionPending = true;
        if (checkStoragePermission()) {
            Navigator.openScan(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void readArguments() {
    }

    @Override
    protected void initContent(Bundle state) {
        // Hides the up arrow on this top-level screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The result is ignored here. Asking early lets a later category tap go straight to
        // scanning.
        checkStoragePermission();
    }

    @Override
    protected void onContentReady() {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items from toolbar_menu are handled in onMenuItemClick, which overrides a BaseActivity
        // method.
        this.getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both calls reach app-wide singletons that this activity does not own.
        RApplication.getInstance().releaseResources();
        // The scanner is a singleton that outlives this activity, so its cached results are
        // cleared here to force a fresh scan next time.
        RecoveryFileScanner.getInstance().reset();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The privacy and rate items are consumed and return true. Any other id goes to
        // BaseActivity's handler.
        switch (menuItem.getItemId()) {
            case R.id.menu_privacy_police:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://203.0.113.10/privacypolicy.html")));
                break;
            case R.id.menu_rate_us:
                AppUtils.openStorePage(this);
                break;
            default:
                return super.onMenuItemClick(menuItem);
        }
        return true;
    }

    public void onPhotoClick(View view) {
        // The ad is requested first. What happens after it is up to the SelectPhotoCallback that
        // receives this activity.
        AdManager.getInstance().showAd(new SelectPhotoCallback(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, counts as a denial and
        // shows the toast. Only the first entry is checked, and it corresponds to the read
        // permission, the first one requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissionPending) {
                Navigator.openScan(this);
            }
        } else {
            Toaster.show(this, R.string.storage_permission);
        }
    }

    public void onRestoredPhotoClick(View view) {
        AdManager.getInstance().showAd(new RestoredPhotoCallback(this));
    }

    public void onRestoredVideoClick(View view) {
        AdManager.getInstance().showAd(new RestoredVideoCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onVideoClick(View view) {
        AdManager.getInstance().showAd(new SelectVideoCallback(this));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    protected Toolbar getToolbar() {
        return this.binding.titleInclude.toolbar;
    }
}
