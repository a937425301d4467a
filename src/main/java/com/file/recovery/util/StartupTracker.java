/*
 * Each track call adds one to "start_count" in PreferenceStore, reading then writing back. The
 * first run starts from 0, so the count becomes 1.
 */
package com.file.recovery.util;

/**
 * Counts the app's starts.
 */
public class StartupTracker {
    private static final String KEY_START_COUNT = "start_count";
    private static StartupTracker instance;

    public static StartupTracker getInstance() {
        if (instance == null) {
            instance = new StartupTracker();
        }
        return instance;
    }

    public void track() {
        PreferenceStore store = PreferenceStore.getInstance();
        store.putInt(KEY_START_COUNT, store.getInt(KEY_START_COUNT, 0) + 1);
    }
}
