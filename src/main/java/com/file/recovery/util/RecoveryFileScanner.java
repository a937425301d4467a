/*
 * Walks every storage root it can find for files of the selected type, then groups the hits by
 * parent folder name for the screens to show. startScan gathers roots from a removable volume, the
 * data directory, external storage and vold.fstab, then runs ScanTask. Its doInBackground recurses
 * through each root, onProgressUpdate counts and reports each found name, and onPostExecute sorts
 * by modification time and builds ScanGroups. Results stay cached in the singleton across screens.
 * A startScan with files already found just reports completion, so reset() or setCancelled(true)
 * must come first to get a fresh scan.
 */
package com.file.recovery.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Log;

import com.file.recovery.RApplication;
import com.file.recovery.listener.ScanListener;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Pattern;

public class RecoveryFileScanner {
    /**
     * Defaults to 0. Callers set it before startScan, and the screens read it to choose titles and
     * target folders.
     */
    private int fileType;
    /**
     * Flat list of every kept file, in the order found until onPostExecute sorts it. When it is
     * non-empty, startScan skips scanning.
     */
    private ArrayList<File> recoveredFiles;
    /**
     * Gets a name each time onPostExecute creates a new group, so it follows the order of
     * folderGroups. It is cleared together with folderGroups.
     */
    private ArrayList<String> folderNames;
    /**
     * Built only in onPostExecute, with one group per distinct parent-folder name.
     */
    private ArrayList<ScanGroup> folderGroups;
    /**
     * The walk checks this between files, so setting it stops the background pass early. It also
     * skips grouping in onPostExecute and makes the next startScan reset first.
     */
    private boolean scanCancelled;
    /**
     * Counts names reported on the main thread, not files examined. It is zeroed at scan start, on
     * reset and on setCancelled.
     */
    private int scannedCount;

    /**
     * The holder class lets the JVM create the instance on the first getInstance() call, under
     * class-initialization locking instead of explicit synchronization.
     */
    private static class InstanceHolder {
        private static RecoveryFileScanner instance = new RecoveryFileScanner();
    }

    private RecoveryFileScanner() {
        this.recoveredFiles = new ArrayList<>();
        this.folderGroups = new ArrayList<>();
        this.folderNames = new ArrayList<>();
        this.scanCancelled = false;
        this.scannedCount = 0;
        this.fileType = 0;
    }

    private ArrayList<String> getStorageRoots(Context context) {
        // Builds an ordered list with no repeats: the removable volume first, then the data
        // directory, external storage and vold mounts. Repeats are found by exact string
        // comparison. Returns null rather than an empty list, and startScan then does nothing.
        ArrayList<String> list = new ArrayList<>();
        String removable = findRemovableStorage(context);
        ArrayList<String> voldMounts = readVoldMounts();
        String external = Environment.getExternalStorageDirectory().getPath();
        String internal = Environment.getDataDirectory().getAbsolutePath();
        if (removable != null) {
            list.add(removable);
        }
        if (internal != null && !list.contains(internal)) {
            list.add(internal);
        }
        if (external != null && !list.contains(external)) {
            list.add(external);
        }
        if (voldMounts != null) {
            for (int i = 0; i < voldMounts.size(); i++) {
                String mount = voldMounts.get(i);
                if (!list.contains(mount)) {
                    list.add(mount);
                }
            }
        }
        return list.isEmpty() ? null : list;
    }

    /**
     * Returns the files of the first group with the given name. Returns null for an empty name
     * or when no group matches.
     */
    private ArrayList<File> getGroupFiles(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        Iterator<ScanGroup> it = this.folderGroups.iterator();
        while (it.hasNext()) {
            ScanGroup next = it.next();
            if (next.getName().equals(name)) {
                return next.getFiles();
            }
        }
        return null;
    }

    String findRemovableStorage(Context context) {
        // Returns the path of the first volume that reports itself removable. It returns null when
        // no volume does, or when any reflective call fails; failures are logged, not thrown.
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            // StorageManager.getVolumeList() is hidden API, so it is reached by reflection
            Object[] volumes = (Object[]) storageManager.getClass().getMethod("getVolumeList").invoke(storageManager);
            int length = Array.getLength(volumes);
            for (int i = 0; i < length; i++) {
                Object volume = Array.get(volumes, i);
                String path = (String) volume.getClass().getDeclaredMethod("getPath").invoke(volume);
                if ((Boolean) volume.getClass().getDeclaredMethod("isRemovable").invoke(volume)) {
                    return path;
                }
            }
        } catch (Throwable th) {
            DebugLog.logError(Log.getStackTraceString(th));
        }
        return null;
    }

    /**
     * Same linear name search as getGroupFiles. onPostExecute calls both, so each file it groups
     * into an existing group costs two passes over the groups.
     */
    private boolean hasGroup(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        Iterator<ScanGroup> it = this.folderGroups.iterator();
        while (it.hasNext()) {
            if (it.next().getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static RecoveryFileScanner getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Takes the third space-separated field of each dev_mount or fuse_mount line as a mount path,
     * after tabs become spaces. Example: "dev_mount sdcard /mnt/sdcard auto" yields "/mnt/sdcard".
     * Any error, including a missing file or a line with fewer than three fields, returns null.
     */
    private ArrayList<String> readVoldMounts() {
        File file = new File("/system/etc/vold.fstab");
        HashSet<String> mounts = new HashSet<>();
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            Scanner scanner = new Scanner(fileInputStream);
            while (scanner.hasNext()) {
                String nextLine = scanner.nextLine();
                if (nextLine.startsWith("dev_mount") || nextLine.startsWith("fuse_mount")) {
                    mounts.add(nextLine.replace("\t", " ").split(" ")[2]);
                }
            }
            scanner.close();
            fileInputStream.close();
            if (!Environment.isExternalStorageRemovable()) {
                // A non-removable primary storage is dropped because getStorageRoots already adds
                // it as external.
                mounts.remove(Environment.getExternalStorageDirectory().getPath());
            }
            ArrayList<String> paths = new ArrayList<>();
            Iterator<String> it = mounts.iterator();
            while (it.hasNext()) {
                paths.add(it.next());
            }
            if (paths.isEmpty()) {
                // An empty result becomes null, which is what getStorageRoots checks for.
                paths = null;
            }
            return paths;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Keeps fileType and scanCancelled, and clears results so the next startScan walks storage
     * again.
     */
    public void reset() {
        this.recoveredFiles.clear();
        this.folderGroups.clear();
        this.folderNames.clear();
        this.scannedCount = 0;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void startScan(ScanListener scanListener) {
        // A cancelled scan may leave partial results. They are dropped so that the size check
        // below does not treat them as a finished scan.
        if (this.scanCancelled) {
            reset();
            this.scanCancelled = false;
        }
        if (this.recoveredFiles.size() > 0) {
            // Cached results are reported at once, and onScanComplete runs synchronously inside
            // this call.
            scanListener.onScanComplete();
            return;
        }
        ArrayList<String> roots = getStorageRoots(RApplication.getInstance());
        // With no roots, nothing runs and the listener is never called.
        if (roots != null) {
            this.scannedCount = 0;
            new ScanTask(roots, scanListener).execute();
        }
    }

    /**
     * Setting true stops the walk, but the results are cleared only on the next startScan.
     */
    public void setCancelled(boolean cancelled) {
        this.scanCancelled = cancelled;
        this.scannedCount = 0;
    }

    public int getFileType() {
        return this.fileType;
    }

    public int getScannedCount() {
        return this.scannedCount;
    }

    public ArrayList<ScanGroup> getGroups() {
        return this.folderGroups;
    }

    /**
     * An inner class, so it works directly on the outer singleton's lists. The walk fills
     * recoveredFiles on the background thread, and onPostExecute groups them on the main thread.
     */
    public class ScanTask extends AsyncTask<Void, String, Void> {
        private ArrayList<String> rootPaths;
        private ScanListener listener;

        ScanTask(ArrayList<String> rootPaths, ScanListener scanListener) {
            this.rootPaths = rootPaths;
            this.listener = scanListener;
        }

        /**
         * Treats a file as already found when an earlier hit has the same name and byte length, in
         * any folder. Only the document category calls it.
         */
        private boolean isDuplicate(File file) {
            Iterator<File> it = RecoveryFileScanner.this.recoveredFiles.iterator();
            while (it.hasNext()) {
                File next = it.next();
                if (TextUtils.equals(next.getName(), file.getName()) && next.length() == file.length()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * fileType selects the category: 0 images, 1 videos, 2 audio, 3 PDF, 4 documents. Any
         * other value matches nothing. The extension checks ignore case, so "IMG.JPG" is a photo.
         */
        private boolean matchesFilter(File file, boolean nomediaExists) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            switch (fileType) {
                case 0:
                    if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                        if (Pattern.compile("(.*)((\\.(jpg||jpeg||png))$)", Pattern.CASE_INSENSITIVE).matcher(file.getName()).matches() || nomediaExists) {
                            // contains compares with File.equals, that is by path, so a file
                            // reached again under the same path is not kept twice.
                            if (!RecoveryFileScanner.this.recoveredFiles.contains(file)) {
                                return true;
                            }
                        }
                    }
                    break;
                case 1:
                    if (name.endsWith(".mp4") || name.endsWith(".3gp")) {
                        if (Pattern.compile("(.*)((\\.(mp4||3gp))$)", Pattern.CASE_INSENSITIVE).matcher(file.getName()).matches() || nomediaExists) {
                            if (!RecoveryFileScanner.this.recoveredFiles.contains(file)) {
                                return true;
                            }
                        }
                    }
                    break;
                case 2:
                    if (name.endsWith(".wav") || name.endsWith(".mp3") || name.endsWith(".raw") || name.endsWith(".aac") || name.endsWith(".amr") || name.endsWith(".mid") || name.endsWith(".ogg")) {
                        if (Pattern.compile("(.*)((\\.(wav||mp3||raw||aac||amr||mid||ogg))$)", Pattern.CASE_INSENSITIVE).matcher(file.getName()).matches() || nomediaExists) {
                            if (!RecoveryFileScanner.this.recoveredFiles.contains(file)) {
                                return true;
                            }
                        }
                    }
                    break;
                case 3:
                    if (name.endsWith(".pdf")) {
                        if (Pattern.compile("(.*)((\\.(pdf))$)", Pattern.CASE_INSENSITIVE).matcher(file.getName()).matches() || nomediaExists) {
                            if (!RecoveryFileScanner.this.recoveredFiles.contains(file)) {
                                return true;
                            }
                        }
                    }
                    break;
                // Besides the path check, this category alone also drops files that match an
                // earlier hit by name and size.
                case 4:
                    // The pattern check binds only to ".xlsm"; the other extensions are accepted directly
                    if ((name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".txt")
                            || name.endsWith(".ppt") || name.endsWith(".pptx") || name.endsWith(".xls")
                            || name.endsWith(".xlt") || name.endsWith(".xlsx")
                            || name.endsWith(".xlsm")
                            && (Pattern.compile("(.*)((\\.(doc||docx||ppt||pptx||xls||xlt||xlsx||xlsm))$)", Pattern.CASE_INSENSITIVE).matcher(file.getName()).matches() || nomediaExists))
                            && !isDuplicate(file) && !RecoveryFileScanner.this.recoveredFiles.contains(file)) {
                        return true;
                    }
                    break;
            }
            return false;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a background thread, where all matching and adding to recoveredFiles
            // happens.
            return scanRoots(params);
        }

        /**
         * Depth-first walk. nomediaExists turns true for this folder and everything below it once
         * a ".nomedia" file is found. Folders whose listing is null are skipped.
         */
        public void scanDirectory(String path, boolean nomediaExists) {
            File[] files = new File(path).listFiles();
            if (files != null) {
                if (new File(path + "/.nomedia").exists()) {
                    nomediaExists = true;
                }
                for (File file : files) {
                    // Checked before each entry. Each level of recursion returns as its own loop
                    // sees the flag.
                    if (RecoveryFileScanner.this.scanCancelled) {
                        return;
                    }
                    // Only files over 10240 bytes (10 KiB) are kept, and each kept name is
                    // published to the main thread before it is stored.
                    if (file.isFile() && matchesFilter(file, nomediaExists) && file.length() > 10240) {
                        publishProgress(file.getName());
                        RecoveryFileScanner.this.recoveredFiles.add(file);
                    }
                    if (file.isDirectory()) {
                        // Both branches recurse, so hidden folders (names starting with a dot) are
                        // still searched, only with the flag forced to true.
                        if (!(Pattern.compile("(^\\.)(.*)", Pattern.CASE_INSENSITIVE).matcher(file.getName()).matches() || nomediaExists)) {
                            scanDirectory(file.getAbsolutePath(), nomediaExists);
                        } else {
                            scanDirectory(file.getAbsolutePath(), true);
                        }
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // A cancelled scan is neither grouped nor reported, so the listener hears nothing.
            if (!RecoveryFileScanner.this.scanCancelled) {
                // Sorts oldest first by lastModified, so each group lists its files from oldest to
                // newest.
                Collections.sort(RecoveryFileScanner.this.recoveredFiles, new ModifiedTimeComparator());
                Iterator<File> it = RecoveryFileScanner.this.recoveredFiles.iterator();
                while (it.hasNext()) {
                    File next = it.next();
                    String[] segments = next.getAbsolutePath().split("/");
                    // The key is only the parent folder's name. For example, "/a/DCIM/x.jpg"
                    // splits into "", "a", "DCIM", "x.jpg", giving "DCIM", so it shares a group
                    // with "/b/DCIM/y.jpg".
                    String folder = segments[segments.length - 2];
                    if (RecoveryFileScanner.this.hasGroup(folder)) {
                        // hasGroup has just succeeded, so getGroupFiles returns a list here, not
                        // null.
                        RecoveryFileScanner.this.getGroupFiles(folder).add(next);
                    } else {
                        ArrayList<File> files = new ArrayList<>();
                        files.add(next);
                        RecoveryFileScanner.this.folderNames.add(folder);
                        RecoveryFileScanner.this.folderGroups.add(new ScanGroup(folder, files));
                    }
                }
                if (this.listener != null) {
                    this.listener.onScanComplete();
                }
            }
        }

        @Override
        protected void onProgressUpdate(String... names) {
            super.onProgressUpdate(names);
            // The count goes up by one per published name, and only while a listener is attached.
            if (this.listener != null && names != null && names.length > 0) {
                RecoveryFileScanner.this.scannedCount = RecoveryFileScanner.this.scannedCount + 1;
                this.listener.onFileFound(names[0]);
            }
        }

        /**
         * Roots are walked in list order, each starting with nomediaExists false.
         */
        protected Void scanRoots(Void... params) {
            for (int i = 0; i < this.rootPaths.size(); i++) {
                scanDirectory(this.rootPaths.get(i), false);
            }
            return null;
        }
    }

    public class ModifiedTimeComparator implements Comparator<File> {
        @Override
        public int compare(File first, File second) {
            // Gives ascending lastModified order. Equal times compare as 0, and Collections.sort
            // is stable, so those files keep the order they were found in.
            return first.lastModified() > second.lastModified() ? 1 : first.lastModified() < second.lastModified() ? -1 : 0;
        }
    }
}
