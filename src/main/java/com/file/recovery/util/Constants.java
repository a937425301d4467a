/*
 * Folder paths, relative to external storage, into which recovered photos and videos are copied.
 */
package com.file.recovery.util;

/**
 * The recovery folders, under external storage.
 */
public class Constants {
    public static final String PHOTO_DIR = "FileRecovery/Photos";
    public static final String VIDEO_DIR = "FileRecovery/Videos";
}
