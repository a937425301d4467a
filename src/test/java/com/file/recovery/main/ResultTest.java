/*
 * Robolectric tests of the result screen ResultA and of the restored-file lists RestoredPA and
 * RestoredVA. openResult builds ResultA with an "info" text and "rate" set to true. The tests then
 * read the rate prompt through ShadowDialog's latest dialog, the "restore_times" counter in
 * PreferenceStore, and the intents that nextStarted hands back. Within one test the steps build on
 * each other: each pass of the first test raises the stored counter, and the final open depends on
 * the value the earlier passes left.
 */
package com.file.recovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.file.recovery.util.Constants;
import com.file.recovery.util.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

public class ResultTest extends AppTestBase {

    private ResultA openResult(String info) {
        // "rate" true asks for the prompt; ScanTest's notice case shows CateA sending it as false.
        Intent intent = new Intent(app, ResultA.class).putExtra("info", info).putExtra("rate", true);
        return Robolectric.buildActivity(ResultA.class, intent).setup().get();
    }

    @Test
    public void ratePromptShowsOnTheFirstTwoResultsOnly() {
        // Two passes take "restore_times" to 1 and then 2, and after that the open at the end of
        // this test must no longer show a prompt.
        for (int shown = 1; shown <= 2; shown++) {
            ResultA result = openResult("2 file(s) restored");
            assertEquals("2 file(s) restored", result.binding.infoText.getText().toString());
            // No banner view is ever added to the container under these tests.
            assertEquals(0, result.binding.adContainer.getChildCount());
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            assertEquals(View.GONE, result.binding.resultLayout.getVisibility());
            // tv_no declines the prompt; idle() lets posted work run before the prompt and layout
            // are checked.
            prompt.findViewById(R.id.tv_no).performClick();
            idle();
            assertFalse(prompt.isShowing());
            assertEquals(View.VISIBLE, result.binding.resultLayout.getVisibility());
            // The counter equals the pass number, so it is 1 after the first result and 2 after
            // the second.
            assertEquals(shown, PreferenceStore.getInstance().getInt("restore_times", 0));
        }
        // The last dialog is kept so that the third open can be shown to create none: the latest
        // dialog stays the same object.
        Dialog last = ShadowDialog.getLatestDialog();
        ResultA third = openResult("1 file(s) restored");
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, third.binding.resultLayout.getVisibility());
    }

    @Test
    public void rateNowOpensTheStoreAndStopsThePrompt() {
        openResult("done");
        // tv_sure accepts the prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idle();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        // After accepting, a second result shows no prompt even though only one result has been
        // seen, fewer than the two the first test allows.
        Dialog last = ShadowDialog.getLatestDialog();
        assertFalse(last.isShowing());
        ResultA again = openResult("done");
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, again.binding.resultLayout.getVisibility());
    }

    @Test
    public void restoredListsShowTheirFolderFilesOfTheirType() throws IOException {
        // Of the four photo-folder files only a.jpg and B.PNG count, so the 2 expected shows image
        // extensions matched in any case, with txt and mp4 left out.
        for (String name : new String[]{"a.jpg", "B.PNG", "notes.txt", "clip.mp4"}) {
            writeFile(Constants.PHOTO_DIR + "/" + name, 2000);
        }
        // In the video folder x.mp4 and Y.3GP count, while z.jpg does not, giving 2.
        for (String name : new String[]{"x.mp4", "Y.3GP", "z.jpg"}) {
            writeFile(Constants.VIDEO_DIR + "/" + name, 2000);
        }
        RestoredPA photos = Robolectric.buildActivity(RestoredPA.class).setup().get();
        assertEquals(2, photos.binding.recyclerView.getAdapter().getItemCount());
        // The child count of 2 shows that both rows were laid out, not just counted by the
        // adapter.
        assertEquals(2, photos.binding.recyclerView.getChildCount());
        RestoredVA videos = Robolectric.buildActivity(RestoredVA.class).setup().get();
        assertEquals(2, videos.binding.recyclerView.getAdapter().getItemCount());
        // A list that has files starts no notice screen.
        assertEquals(null, nextStarted());
    }

    @Test
    public void emptyFoldersGiveTheNotice() {
        // Nothing is written here, so both folders are empty; each list screen then starts ResultA
        // with its own notice and finishes.
        RestoredPA photos = Robolectric.buildActivity(RestoredPA.class).setup().get();
        assertEquals("No Recovery Photos Found", nextStarted().getStringExtra("info"));
        assertTrue(photos.isFinishing());
        RestoredVA videos = Robolectric.buildActivity(RestoredVA.class).setup().get();
        Intent notice = nextStarted();
        assertEquals(ResultA.class.getName(), notice.getComponent().getClassName());
        assertEquals("No Recovery Videos Found", notice.getStringExtra("info"));
        assertTrue(videos.isFinishing());
    }
}
