/*
 * Base of the screen tests. Before each test it fetches the application and clears the scanner
 * singleton's cancel flag and results, so no test sees an earlier one's scan. It also swaps the
 * AsyncTask executor for a list, so tasks wait until runBackground runs them. idle and idleFor
 * drain the paused main looper, while nextStarted and assertStarted read screens off the
 * application's started-activity queue in order. writeFile and clickText build inputs as the app
 * sees them: real files under external storage and taps on the view around a label.
 */
package com.file.recovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.file.recovery.util.RecoveryFileScanner;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: the app, a clean scanner, AsyncTasks that wait for runBackground(), and
 * files written to external storage.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;
    /**
     * Filled by the overridden executor; each entry is one started AsyncTask's work, kept in start
     * order.
     */
    private final List<Runnable> backgroundTasks = new ArrayList<>();

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        RecoveryFileScanner.getInstance().setCancelled(false);
        RecoveryFileScanner.getInstance().reset();
        ShadowPausedAsyncTask.overrideExecutor(backgroundTasks::add);
    }

    /** Runs the AsyncTasks started so far on a worker thread, then what they post to the main thread. */
    protected void runBackground() {
        // Each task runs on its own thread and is joined before the next, so tasks run one at a
        // time in start order. A task queued while another runs is picked up by the same loop.
        while (!backgroundTasks.isEmpty()) {
            Thread worker = new Thread(backgroundTasks.remove(0));
            worker.start();
            try {
                worker.join();
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than leaving a task half run.
                throw new AssertionError(e);
            }
        }
        // What the tasks post to the main thread, such as onPostExecute, runs only here, when the
        // main looper is drained.
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected void assertStarted(Class<? extends Activity> screen) {
        Intent intent = nextStarted();
        // Comparing class names lets a missing start fail as expected-versus-null rather than as a
        // NullPointerException.
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    /** A file of size bytes, each byte its index, under external storage. */
    protected static File writeFile(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Passes when the folder already exists or is made; if both fail, the test stops here.
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // The cast wraps, so the content repeats every 256 bytes. Copies can then be compared
            // byte for byte against their source.
            bytes[i] = (byte) i;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Clicks the view that holds the text, as a person taps a labelled card. */
    protected static void clickText(View view, String text) {
        View found = findText(view, text);
        assertTrue("no view shows " + text, found != null);
        found.performClick();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Returns the label's parent, taken as the tappable card, not the TextView itself.
            return (View) view.getParent();
        }
        // Searches depth first in child order, and the first exact match wins, so text shown twice
        // resolves to the earlier view.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
