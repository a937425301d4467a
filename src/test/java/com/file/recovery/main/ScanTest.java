/*
 * Robolectric tests of the scan flow. The RecoveryFileScanner singleton holds the file type, the
 * found groups and the scanned count across screens, and openScan sets the type before ScanningA
 * is built. runBackground lets the queued scan work finish, after which the progress and result
 * views hold the count. "Show Files" then opens CateA, a grid built from the scanner's groups, and
 * each cell opens RecoveryReA with its ScanGroup as "info". The last test drives startScan
 * directly with a listener to check which extensions each type accepts.
 */
package com.file.recovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.file.recovery.listener.ScanListener;
import com.file.recovery.util.RecoveryFileScanner;
import com.file.recovery.util.ScanGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

public class ScanTest extends AppTestBase {

    private ScanningA openScan(int fileType) {
        RecoveryFileScanner.getInstance().setFileType(fileType);
        return Robolectric.buildActivity(ScanningA.class).setup().get();
    }

    @Test
    public void photoScanCountsLiveThenShowsTheFoldersGrid() throws IOException {
        // Four files give a count of 2: small.jpg, at 1000 bytes, and notes.txt are left out,
        // while both 20000- and 30000-byte images count.
        writeFile("DCIM/Camera/a.jpg", 20000);
        writeFile("Pictures/Shots/IMG_0001.JPG", 30000);
        writeFile("DCIM/Camera/small.jpg", 1000);
        writeFile("DCIM/Camera/notes.txt", 20000);

        // Type 0 runs the photo scan in these tests.
        ScanningA scan = openScan(0);
        // The result layout stays hidden until the scan has run.
        assertEquals(View.GONE, scan.binding.scanningResultLayout.getVisibility());
        runBackground();
        assertEquals("2", scan.binding.scanProgressText.getText().toString());
        assertEquals(View.VISIBLE, scan.binding.scanningResultLayout.getVisibility());
        assertEquals("2", scan.binding.scanResultText.getText().toString());

        clickText(scan.binding.getRoot(), "Show Files");
        Intent grid = nextStarted();
        assertEquals(CateA.class.getName(), grid.getComponent().getClassName());
        // Leaving for the grid finishes the scan screen.
        assertTrue(scan.isFinishing());

        CateA folders = Robolectric.buildActivity(CateA.class, grid).setup().get();
        RecyclerView cells = folders.binding.recyclerView;
        assertEquals(2, cells.getAdapter().getItemCount());
        // Groups are named after their parent folder, here Camera and Shots with one file each; a
        // TreeSet is used so that their order does not matter.
        TreeSet<String> names = new TreeSet<>();
        for (ScanGroup group : RecoveryFileScanner.getInstance().getGroups()) {
            names.add(group.getName() + " " + group.getFiles().size());
        }
        assertEquals(new TreeSet<>(Arrays.asList("Camera 1", "Shots 1")), names);

        // The first cell carries group 0, so cell order follows getGroups.
        cells.getChildAt(0).performClick();
        Intent files = nextStarted();
        assertEquals(RecoveryReA.class.getName(), files.getComponent().getClassName());
        assertEquals(RecoveryFileScanner.getInstance().getGroups().get(0).getName(),
                ((ScanGroup) files.getSerializableExtra("info")).getName());
    }

    @Test
    public void videosScannedAfterPhotosFromHomeAreOnlyVideos() throws IOException {
        writeFile("DCIM/Camera/a.jpg", 20000);
        writeFile("Movies/Clips/b.mp4", 20000);
        // The permission is granted so that the home buttons start scans straight away.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainA home = Robolectric.buildActivity(MainA.class).setup().get();

        clickText(home.binding.getRoot(), "Photos");
        Robolectric.buildActivity(ScanningA.class, nextStarted()).setup();
        runBackground();

        // A video scan run after a photo scan counts only b.mp4 and shows only the Clips folder,
        // so no groups from the photo scan carry over.
        clickText(home.binding.getRoot(), "Videos");
        ScanningA scan = Robolectric.buildActivity(ScanningA.class, nextStarted()).setup().get();
        assertEquals(View.GONE, scan.binding.scanningResultLayout.getVisibility());
        runBackground();
        assertEquals("1", scan.binding.scanResultText.getText().toString());

        clickText(scan.binding.getRoot(), "Show Files");
        CateA folders = Robolectric.buildActivity(CateA.class, nextStarted()).setup().get();
        RecyclerView cells = folders.binding.recyclerView;
        assertEquals(1, cells.getAdapter().getItemCount());
        assertEquals("Clips", ((TextView) cells.getChildAt(0).findViewById(R.id.tv_folder_name)).getText().toString());
    }

    @Test
    public void backCancelsARunningScan() throws IOException {
        writeFile("DCIM/Camera/a.jpg", 20000);
        ScanningA scan = openScan(0);
        // Back is pressed before the work runs, so the scan is cancelled: the progress stays at
        // "0", no result shows and no groups are kept.
        scan.onBackPressed();
        runBackground();
        assertTrue(scan.isFinishing());
        assertEquals("0", scan.binding.scanProgressText.getText().toString());
        assertEquals(View.GONE, scan.binding.scanningResultLayout.getVisibility());
        assertTrue(RecoveryFileScanner.getInstance().getGroups().isEmpty());
    }

    @Test
    public void noResultsGiveTheNotice() {
        // The type is set but no scan is run, so CateA has no groups; it then starts the video
        // notice with "rate" false and finishes.
        RecoveryFileScanner.getInstance().setFileType(1);
        CateA folders = Robolectric.buildActivity(CateA.class).setup().get();
        Intent notice = nextStarted();
        assertEquals(ResultA.class.getName(), notice.getComponent().getClassName());
        assertEquals("No Recovery Videos Found", notice.getStringExtra("info"));
        assertFalse(notice.getBooleanExtra("rate", true));
        assertTrue(folders.isFinishing());
    }

    @Test
    public void scannerFindsEachTypeByExtensionInAnyCase() throws IOException {
        // Thirty "d/" levels check that a deeply nested deep.mp4 is still found; secret.mp4 shows
        // that a hidden folder is searched too.
        String deep = "";
        for (int i = 0; i < 30; i++) {
            deep += "d/";
        }
        for (String path : new String[]{"Movies/Clips/CLIP.MP4", "Movies/Clips/b.3gp", deep + "deep.mp4",
                "Music/song.mp3", "Music/TUNE.OGG", "Docs/report.pdf", "Docs/letter.DOCX", "Docs/notes.txt",
                "Docs/photo.jpg", ".hidden/secret.mp4"}) {
            writeFile(path, 20000);
        }
        // Rows follow types 1 to 4: video (mp4 and 3gp), audio (mp3 and ogg), pdf, and docx with
        // txt, each matched in any case; photo.jpg falls in none of them.
        String[][] expected = {
                {"CLIP.MP4", "b.3gp", "deep.mp4", "secret.mp4"},
                {"TUNE.OGG", "song.mp3"},
                {"report.pdf"},
                {"letter.DOCX", "notes.txt"},
        };
        for (int type = 1; type <= 4; type++) {
            final List<String> found = new ArrayList<>();
            final boolean[] complete = {false};
            // The reset before each type lets found and the scanned count be compared for that
            // type alone.
            RecoveryFileScanner.getInstance().reset();
            RecoveryFileScanner.getInstance().setFileType(type);
            RecoveryFileScanner.getInstance().startScan(new ScanListener() {
                @Override
                public void onScanComplete() {
                    complete[0] = true;
                }

                @Override
                public void onFileFound(String file) {
                    // Found files must reach the listener on the main thread.
                    assertTrue(Looper.getMainLooper().isCurrentThread());
                    found.add(file);
                }
            });
            runBackground();
            assertTrue(complete[0]);
            assertEquals("type " + type, new TreeSet<>(Arrays.asList(expected[type - 1])), new TreeSet<>(found));
            // The scanned count must equal the number of files reported.
            assertEquals(found.size(), RecoveryFileScanner.getInstance().getScannedCount());
        }
    }
}
