/*
 * Tests of the launch path: SplashActivity is the launcher, it opens the HelpA intro, and the
 * intro's start card opens MainA. The first test advances the clock in 100 ms steps, giving up
 * after 10 s, until a started intent appears, then checks the time it took and the "start_count"
 * counter. The last test checks that "scan_times" reaches 1.
 */
package com.file.recovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.View;

import com.file.recovery.util.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {

    @Test
    public void launcherPlaysTheSplashThenOpensTheIntroAtThreeSeconds() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(SplashActivity.class.getName(), launcher.activityInfo.name);

        long started = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        Intent next = null;
        // Polling in 100 ms steps sees the start at most one step after the 3000 ms timer fires,
        // hence the window from 3000 up to 3200 ms.
        while (next == null && SystemClock.uptimeMillis() - started < 10000) {
            idleFor(100);
            next = nextStarted();
        }
        // The ads never fill, so the splash leaves when its 3 s timer fires, its animations played.
        assertEquals(HelpA.class.getName(), next.getComponent().getClassName());
        assertTrue(SystemClock.uptimeMillis() - started >= 3000 && SystemClock.uptimeMillis() - started < 3200);
        // A visible tip text shows that the splash animations ran before it left.
        assertEquals(View.VISIBLE, splash.binding.appTipText.getVisibility());
        assertEquals(1, PreferenceStore.getInstance().getInt("start_count", 0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashEnterViewLeavesAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The enter button leaves at once, without waiting for the timer.
        splash.binding.enterButton.performClick();
        assertStarted(HelpA.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void introStartCardCountsAndOpensHome() {
        HelpA intro = Robolectric.buildActivity(HelpA.class).setup().get();
        // One tap both raises "scan_times" and opens home.
        intro.binding.cardStart.performClick();
        assertStarted(MainA.class);
        assertTrue(intro.isFinishing());
        assertEquals(1, PreferenceStore.getInstance().getInt("scan_times", 0));
    }
}
