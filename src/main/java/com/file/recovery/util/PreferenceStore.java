/*
 * Wraps one private SharedPreferences file reached through the application object, so every caller
 * shares the same values. ScanService and StartupTracker keep their counters here, and the SD card
 * tree URI is stored under "sdCardUri".
 */
package com.file.recovery.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.file.recovery.RApplication;

/**
 * The app's settings and counters, kept in its SharedPreferences.
 */
public class PreferenceStore {
    private static final String PREFS_NAME = "file_recovery";
    private static PreferenceStore instance;

    /**
     * Created lazily on first call. The instance holds no values of its own, so every read goes to
     * the same file.
     */
    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return RApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background, but the new value is visible to the next get at
        // once. The read-then-write counters rely on that.
        prefs().edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
