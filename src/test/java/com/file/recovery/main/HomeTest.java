/*
 * Drives MainA by tapping its labelled cards and its toolbar menu. With storage granted, the photo
 * and video cards start ScanningA and set the scanner's file type to 0 or 1. The restored cards
 * start their lists only after the main looper has run. The tests also check the permission
 * request at start, the toast on refusal, and that a grant after a tap opens the scan. They also
 * check that the menu's two items open outside pages.
 */
package com.file.recovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.file.recovery.util.RecoveryFileScanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {
    /**
     * Read and write are granted or refused together, and the result arrays below follow this
     * order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private MainA openHome() {
        return Robolectric.buildActivity(MainA.class).setup().get();
    }

    @Test
    public void categoryButtonsPassTheAdGateToTheirScreens() {
        shadowOf(app).grantPermissions(STORAGE);
        MainA home = openHome();
        assertEquals("File Recovery", home.getSupportActionBar().getTitle().toString());

        clickText(home.binding.getRoot(), "Photos");
        assertStarted(ScanningA.class);
        assertEquals(0, RecoveryFileScanner.getInstance().getFileType());

        clickText(home.binding.getRoot(), "Videos");
        assertStarted(ScanningA.class);
        assertEquals(1, RecoveryFileScanner.getInstance().getFileType());

        clickText(home.binding.getRoot(), "Restored Photos");
        // These starts wait on the main looper, so 100 ms are run before the check.
        idleFor(100);
        assertStarted(RestoredPA.class);
        clickText(home.binding.getRoot(), "Restored Videos");
        idleFor(100);
        assertStarted(RestoredVA.class);
    }

    @Test
    public void refusedPermissionToastsAndALaterGrantOpensTheScan() {
        MainA home = openHome();
        // MainA asks for storage as soon as it opens, under request code 0, which the results
        // below reuse.
        assertEquals(0, shadowOf(home).getLastRequestedPermission().requestCode);

        // -1 is PackageManager.PERMISSION_DENIED, given for both entries.
        home.onRequestPermissionsResult(0, STORAGE, new int[]{-1, -1});
        assertEquals(app.getString(R.string.storage_permission), ShadowToast.getTextOfLatestToast());

        // A tap on photos without the permission only asks again; the grant then opens the scan.
        clickText(home.binding.getRoot(), "Photos");
        // Drains every queued permission request, so the only start left afterwards is the scan.
        for (Intent asked = nextStarted(); asked != null; asked = nextStarted()) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        }
        // 0 is PERMISSION_GRANTED; the grant alone, with no new tap, starts the scan.
        home.onRequestPermissionsResult(0, STORAGE, new int[]{0, 0});
        assertStarted(ScanningA.class);
    }

    @Test
    public void menuOpensThePolicyAndTheStorePage() {
        MainA home = openHome();
        Toolbar toolbar = home.getToolbar();
        // performIdentifierAction returns true when the item is found and its action is performed.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_privacy_police, 0));
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://203.0.113.10/privacypolicy.html", policy.getDataString());

        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_rate_us, 0));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate item builds the same store URI as AppUtils.openStorePage.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }
}
