/*
 * Runs the recovery screen on real files. openFolder writes three photos of 20480, 10752 and 40000
 * bytes under DCIM/Camera and opens RecoveryReA with them as a ScanGroup. The tests toggle cells,
 * press the recover card and let the copy task run through runBackground. They then check the
 * copied bytes under Constants.PHOTO_DIR, the result screen's extras, the empty-selection toast,
 * and the SD card branch, where the tree answer is checked, then saved or cleared. The last test
 * pins isSdCardUri and formatSize on fixed inputs.
 */
package com.file.recovery.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.support.v7.widget.RecyclerView;

import com.file.recovery.util.AppUtils;
import com.file.recovery.util.Constants;
import com.file.recovery.util.PreferenceStore;
import com.file.recovery.util.ScanGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

public class RecoveryTest extends AppTestBase {
    /**
     * %3A is the encoded colon, so the tree's id segment decodes to "1A2B-3C4D:", the volume id
     * the SD test registers.
     */
    private static final String SD_TREE = "content://com.android.externalstorage.documents/tree/1A2B-3C4D%3A";

    private RecoveryReA openFolder() throws IOException {
        // The sizes are chosen so that selecting a and b sums to a round 30.50 KB.
        ScanGroup group = new ScanGroup("Camera", new ArrayList<>(Arrays.asList(
                writeFile("DCIM/Camera/a.jpg", 20480), writeFile("DCIM/Camera/b.jpg", 10240 + 512),
                writeFile("DCIM/Camera/c.jpg", 40000))));
        return Robolectric.buildActivity(RecoveryReA.class, new Intent(app, RecoveryReA.class).putExtra("info", group))
                .setup().get();
    }

    /**
     * Where a copy lands: PHOTO_DIR under external storage, joined with the source's name.
     */
    private static File recovered(String name) {
        return new File(new File(Environment.getExternalStorageDirectory(), Constants.PHOTO_DIR), name);
    }

    @Test
    public void selectedFilesAreCopiedAndTheResultTellsHowMany() throws IOException {
        RecoveryReA folder = openFolder();
        RecyclerView cells = folder.binding.recyclerView;
        assertEquals(3, cells.getAdapter().getItemCount());
        // Nothing starts selected.
        assertEquals("(0 File(s), 0 B size)", folder.binding.selectionInfo.getText().toString());
        // Taps toggle: a, c and b go on, then c goes off again, leaving a and b.
        cells.getChildAt(0).performClick();
        cells.getChildAt(2).performClick();
        cells.getChildAt(1).performClick();
        cells.getChildAt(2).performClick();
        // 20480 + 10752 = 31232 bytes; divided by 1024 that is 30.5, printed as 30.50 KB.
        assertEquals("(2 File(s), 30.50 KB size)", folder.binding.selectionInfo.getText().toString());

        folder.binding.optionCard.performClick();
        // The dialog is up before any copy runs, because the task waits in the queue until
        // runBackground.
        assertTrue(folder.progressDialog.isShowing());
        runBackground();
        // A null dialog shows it was dismissed once the task finished.
        assertEquals(null, folder.progressDialog);
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name).toPath()),
                    Files.readAllBytes(recovered(name).toPath()));
        }
        // Only selected files are copied, and c was toggled off.
        assertFalse(recovered("c.jpg").exists());
        Intent result = nextStarted();
        assertEquals(ResultA.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra("info").startsWith("2 file(s) restored to "));
        // recoverFiles always asks for the rate prompt.
        assertTrue(result.getBooleanExtra("rate", false));
    }

    @Test
    public void recoverWithNoneSelectedOnlyToasts() throws IOException {
        RecoveryReA folder = openFolder();
        folder.binding.optionCard.performClick();
        // Runs any queued task; none should be queued, so nothing is copied and no screen starts.
        runBackground();
        assertEquals("Cannot recover, all items are unchecked", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());
        assertFalse(recovered("a.jpg").exists());
    }

    @Test
    public void sdCardAskedForItsTreeAndTheAnswerSavedOrCleared() throws IOException {
        // Registers a mounted removable volume whose id matches SD_TREE, so hasSdCard sees a card
        // and recovery asks for its tree first.
        File sdCard = ShadowEnvironment.addExternalDir("sdcard1");
        ShadowEnvironment.setExternalStorageState(sdCard, Environment.MEDIA_MOUNTED);
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "1A2B-3C4D", sdCard, "SD card", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsRemovable(true).build());
        RecoveryReA folder = openFolder();
        folder.binding.recyclerView.getChildAt(0).performClick();

        folder.binding.optionCard.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(folder).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // 100 is AppUtils.REQUEST_SD_CARD.
        assertEquals(100, picker.requestCode);

        // The primary volume's tree fails isSdCardUri, so the stored URI becomes empty and the
        // user is told to pick again.
        shadowOf(folder).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A")));
        assertEquals("", PreferenceStore.getInstance().getString("sdCardUri", null));
        assertEquals("Please Select Right SD Card.", ShadowToast.getTextOfLatestToast());

        // A card's tree passes and is stored as given. The copy task is then queued, so the file
        // appears once runBackground runs it.
        shadowOf(folder).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(SD_TREE)));
        assertEquals(SD_TREE, PreferenceStore.getInstance().getString("sdCardUri", null));
        runBackground();
        assertTrue(recovered("a.jpg").exists());
    }

    @Test
    public void sdCardUrisAndSizesFollowTheirRules() {
        assertTrue(AppUtils.isSdCardUri(Uri.parse(SD_TREE)));
        assertFalse(AppUtils.isSdCardUri(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A")));
        // A folder inside the card, a document URI and another authority each fail.
        assertFalse(AppUtils.isSdCardUri(Uri.parse("content://com.android.externalstorage.documents/tree/1A2B-3C4D%3ADCIM")));
        assertFalse(AppUtils.isSdCardUri(Uri.parse("content://com.android.externalstorage.documents/document/1A2B-3C4D%3A")));
        assertFalse(AppUtils.isSdCardUri(Uri.parse("content://com.example.documents/tree/1A2B-3C4D%3A")));

        assertEquals("1023 B", AppUtils.formatSize(1023));
        assertEquals("1.00 KB", AppUtils.formatSize(1024));
        assertEquals("1.50 MB", AppUtils.formatSize(1024 * 1024 * 3 / 2));
        assertEquals("2.00 GB", AppUtils.formatSize(2L * 1024 * 1024 * 1024));
        // GB is the largest unit, so 2048 GB is not carried any higher.
        assertEquals("2048.00 GB", AppUtils.formatSize(2048L * 1024 * 1024 * 1024));
    }
}
