/*
 * Each start adds one to "scan_count" in PreferenceStore. The first start reads the default 0 and
 * stores 1.
 */
package com.file.recovery.util;

/**
 * Counts the scans started.
 */
public class ScanService {
    private static final String KEY_SCAN_COUNT = "scan_count";
    private static ScanService instance;

    public static ScanService getInstance() {
        if (instance == null) {
            instance = new ScanService();
        }
        return instance;
    }

    public void start() {
        PreferenceStore store = PreferenceStore.getInstance();
        store.putInt(KEY_SCAN_COUNT, store.getInt(KEY_SCAN_COUNT, 0) + 1);
    }
}
