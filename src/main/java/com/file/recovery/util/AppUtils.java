/*
 * Helpers shared by the screens: size text for selections, photo or video matching by extension,
 * SD card detection and its document-tree request, cell thumbnails, and copying chosen files into
 * a recovery folder. recoverFiles is the one path with state. It shows the activity's progress
 * dialog and hands a copy of the list to RecoverTask. The task copies on a background thread, then
 * dismisses the dialog and opens the result screen through Navigator. requestSdCardAccess and
 * isSdCardUri work as a pair: the first starts the picker under REQUEST_SD_CARD, and the second
 * checks the tree URI that comes back.
 */
package com.file.recovery.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import com.file.recovery.RApplication;
import com.file.recovery.main.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class AppUtils {
    /** Request code of the SD card's document-tree picker. */
    public static final int REQUEST_SD_CARD = 100;
    /**
     * Authority of the platform's external storage documents provider; isSdCardUri accepts trees
     * from this provider only.
     */
    private static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Target edge in pixels for photo thumbnails; the sample size divides the shorter side by it.
     */
    private static final int THUMBNAIL_SIZE = 256;
    /**
     * matches() anchors on the whole name, so "a.jpg.tmp" fails while "A.JPG" matches.
     */
    private static final Pattern PHOTO = Pattern.compile(".*\\.(jpg|jpeg|png)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern VIDEO = Pattern.compile(".*\\.(mp4|3gp)$", Pattern.CASE_INSENSITIVE);

    /** Opens the app's page in the store. */
    public static void openStorePage(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    /** Bytes as B, KB, MB or GB: 512 B, 1.50 KB, 2.00 MB. */
    public static String formatSize(long size) {
        // Below one kilobyte the count prints as whole bytes, negative values included: 1023 gives
        // "1023 B".
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // Divides until the value is under 1024 or the unit is GB, the last one. For 1572864 the
        // loop starts at 1536.0 KB and stops at 1.50 MB. 2048 GB stays "2048.00 GB" because there
        // is no larger unit.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot whatever the device language is.
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    /** Type 0 a photo, 1 a video, by the scanner's extensions in any case. */
    public static boolean isFileOfType(String name, int type) {
        // Any type other than 0 is matched as a video.
        return (type == 0 ? PHOTO : VIDEO).matcher(name).matches();
    }

    /** Whether a removable volume, an SD card, is mounted. */
    public static boolean hasSdCard() {
        // When the scanner finds no removable path, the result is null and the method returns
        // false before the mount state is read.
        String path = RecoveryFileScanner.getInstance().findRemovableStorage(RApplication.getInstance());
        return path != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(new File(path)));
    }

    /** Asks for access to the SD card's tree; the answer comes to onActivityResult. */
    public static void requestSdCardAccess(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_SD_CARD);
    }

    /** Whether the URI is the tree of a removable volume's root, not of the primary one. */
    public static boolean isSdCardUri(Uri uri) {
        // For a tree id encoded as "1A2B-3C4D%3A", the decoded segments are "tree" and
        // "1A2B-3C4D:". A folder inside the volume such as "1A2B-3C4D:DCIM", a document URI,
        // another authority or "primary:" all fail.
        List<String> segments = uri.getPathSegments();
        return EXTERNAL_STORAGE_AUTHORITY.equals(uri.getAuthority()) && segments.size() == 2
                && "tree".equals(segments.get(0)) && segments.get(1).endsWith(":")
                && !segments.get(1).equals("primary:");
    }

    /** A photo, or a video's first frame, scaled down for a cell. */
    public static void showThumbnail(ImageView view, File file, boolean isVideo) {
        Bitmap bitmap;
        if (isVideo) {
            bitmap = ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image size and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            // A 4000x3000 photo gives 3000 / 256 = 11. Images under 256 on their shorter side, and
            // unreadable ones whose size comes back as -1, give 0, which is clamped to 1, full
            // size.
            options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / THUMBNAIL_SIZE);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        }
        // A failed decode or frame grab leaves bitmap null, and that null is passed on as is.
        view.setImageBitmap(bitmap);
    }

    /**
     * Copies the files into dir under external storage, off the UI thread and behind the progress
     * dialog, then opens the result screen with how many were restored and where.
     */
    public static void recoverFiles(BaseActivity<?> activity, ArrayList<File> files, String dir) {
        activity.showProgress();
        // The list is copied, so later changes to the caller's selection do not reach the running
        // task. dir is resolved under primary external storage, for example Constants.PHOTO_DIR.
        new RecoverTask(activity, new ArrayList<>(files), new File(Environment.getExternalStorageDirectory(), dir)).execute();
    }

    /**
     * Holds the activity for its whole run so that onPostExecute can close its dialog and start
     * the next screen from it.
     */
    private static class RecoverTask extends AsyncTask<Void, Void, Integer> {
        private final BaseActivity<?> activity;
        private final ArrayList<File> files;
        private final File folder;

        RecoverTask(BaseActivity<?> activity, ArrayList<File> files, File folder) {
            this.activity = activity;
            this.files = files;
            this.folder = folder;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // The result of mkdirs is not read. If the folder cannot be made, every copy throws
            // and is logged, and the count stays 0.
            folder.mkdirs();
            int restored = 0;
            for (File file : files) {
                try {
                    // The target keeps only the source's name. A file of that name already in the
                    // folder is overwritten, and two sources sharing one name leave the later one.
                    copy(file, new File(folder, file.getName()));
                    restored++;
                } catch (IOException e) {
                    // A failed file is logged and skipped; the loop goes on and the count leaves
                    // it out.
                    DebugLog.logError(Log.getStackTraceString(e));
                }
            }
            return restored;
        }

        @Override
        protected void onPostExecute(Integer restored) {
            // Runs on the main thread after doInBackground, so the dialog closes before the result
            // screen starts.
            activity.dismissProgress();
            // rate is true here, so the result screen is always asked for the rate prompt. The
            // text gives the count and the absolute folder path.
            Navigator.showNotice(activity, restored + " file(s) restored to " + folder.getPath(), true);
        }
    }

    private static void copy(File source, File target) throws IOException {
        // try-with-resources closes both streams even when a read or write throws; opening the
        // target creates or truncates it.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at end of file, and a short read writes just the bytes it got.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
