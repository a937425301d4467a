/*
 * Drives the app headless under Robolectric. It resolves the launcher activity from the manifest,
 * builds it fully, and prints its name and its toolbar or window title. It then follows each
 * activity the app starts, in turn. The main looper is advanced 100 ms at a time so that delayed
 * posts such as a splash timer fire. The run ends once no new screen has started for QUIET_MILLIS
 * of that clock.
 */
package com.file.recovery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as Android does: the manifest's launcher activity, then each screen it opens,
 * printed with its title, while the main looper runs for a quiet spell after the last one.
 * Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private static final long QUIET_MILLIS = 10000;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first match; get(0) throws if the manifest declares no launcher activity.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Intent next = main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        long quietSince = SystemClock.uptimeMillis();
        // Keeps going while a screen is pending or the quiet spell has not run out; each new
        // screen restarts the spell.
        while (next != null || SystemClock.uptimeMillis() - quietSince < QUIET_MILLIS) {
            if (next != null) {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, next).setup().get();
                // The support action bar's title wins when there is one; otherwise the activity's
                // own title is used.
                CharSequence title = activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null
                        ? ((AppCompatActivity) activity).getSupportActionBar().getTitle() : activity.getTitle();
                System.out.println("screen at " + SystemClock.uptimeMillis() + " ms: " + screen.getName() + " \"" + title + "\"");
                quietSince = SystemClock.uptimeMillis();
            }
            // Under Robolectric the uptime clock advances only through these idle steps, so the
            // 10000 ms wait is about 100 iterations, not real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
    }
}
