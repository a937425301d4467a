/*
 * Opens each screen with the extras it needs and checks its view binding. The binding must be of
 * the expected class and sit as the tag of its root view. Where a title is expected, the toolbar
 * must come from the included title layout's own binding and show that title on both the view and
 * the support action bar. A second test checks that binding fields resolve to the views with their
 * own ids.
 */
package com.file.recovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dradera.file.restore.binding.AdResultBinding;
import com.dradera.file.restore.binding.CategoryBinding;
import com.dradera.file.restore.binding.HomeBinding;
import com.dradera.file.restore.binding.IntroBinding;
import com.dradera.file.restore.binding.RecoveryBinding;
import com.dradera.file.restore.binding.ResultListBinding;
import com.dradera.file.restore.binding.ScanningResultBinding;
import com.dradera.file.restore.binding.SplashBinding;
import com.dradera.file.restore.binding.ViewTitleBinding;
import com.file.recovery.util.ScanGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class BindingTest extends AppTestBase {

    /**
     * The screen is set as the intent's target here, so table rows pass bare intents carrying only
     * extras.
     */
    private BaseActivity<?> open(Class<? extends BaseActivity<?>> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    @Test
    public void everyScreenBindsItsLayoutAndTitlesItsToolbar() {
        ScanGroup group = new ScanGroup("Camera", new ArrayList<>(Arrays.asList(new File("/sdcard/DCIM/Camera/a.jpg"))));
        // Each row holds the screen class, its intent, the expected binding class, and the toolbar
        // title, or null when no title is checked. RecoveryReA needs a ScanGroup under "info", and
        // ResultA needs a "rate" flag.
        Object[][] screens = {
                {SplashActivity.class, new Intent(), SplashBinding.class, null},
                {HelpA.class, new Intent(), IntroBinding.class, null},
                {MainA.class, new Intent(), HomeBinding.class, "File Recovery"},
                {ScanningA.class, new Intent(), ScanningResultBinding.class, "Photos"},
                {CateA.class, new Intent(), CategoryBinding.class, "Photo Recovery"},
                {RecoveryReA.class, new Intent().putExtra("info", group), RecoveryBinding.class, "Photo Recovery"},
                {ResultA.class, new Intent().putExtra("rate", false), AdResultBinding.class, "Photo Recovery"},
                {RestoredPA.class, new Intent(), ResultListBinding.class, "Restored Photos"},
                {RestoredVA.class, new Intent(), ResultListBinding.class, "Restored Videos"},
        };
        for (Object[] screen : screens) {
            // The cast is unchecked because the table holds plain Objects; a wrong row fails at
            // open or in the asserts.
            @SuppressWarnings("unchecked")
            BaseActivity<?> activity = open((Class<? extends BaseActivity<?>>) screen[0], (Intent) screen[1]);
            // Compares the exact class, so a subclass or another layout's binding fails.
            assertEquals(screen[2], activity.binding.getClass());
            assertSame(activity.binding, activity.binding.getRoot().getTag());
            if (screen[3] != null) {
                // The include is bound through its own binding, whose root is the titled toolbar.
                ViewTitleBinding title = (ViewTitleBinding) activity.getToolbar().getTag();
                assertSame(activity.getToolbar(), title.toolbar);
                // The toolbar must also be found inside this screen's own layout, not only held by
                // the activity.
                assertSame(title.toolbar, activity.binding.getRoot().findViewById(title.toolbar.getId()));
                assertEquals(screen[3], title.toolbar.getTitle().toString());
                // The toolbar view and the action bar set from it must carry the same title.
                assertEquals(screen[3], activity.getSupportActionBar().getTitle().toString());
            }
        }
    }

    @Test
    public void slotsReachTheirViewsWhereTypesAlike() {
        // Each field is checked by id, so two ad containers swapped between fields fail here.
        ResultA result = (ResultA) open(ResultA.class, new Intent().putExtra("rate", false));
        AdResultBinding ad = (AdResultBinding) result.binding;
        assertEquals(com.file.recovery.data.recovery.deletedfilerecovery.R.id.fl_ad_container, ad.adContainer.getId());
        assertEquals(com.file.recovery.data.recovery.deletedfilerecovery.R.id.fl_ad_big_container, ad.adBigContainer.getId());
        ScanningA scan = (ScanningA) open(ScanningA.class, new Intent());
        assertEquals(com.file.recovery.data.recovery.deletedfilerecovery.R.id.tv_scan_progress, scan.binding.scanProgressText.getId());
        assertEquals(com.file.recovery.data.recovery.deletedfilerecovery.R.id.lv_scanning_result, scan.binding.scanningResultLayout.getId());
        // A non-null drawable shows the image view has its picture once the screen is set up.
        assertTrue(scan.binding.scannedImage.getDrawable() != null);
    }
}
