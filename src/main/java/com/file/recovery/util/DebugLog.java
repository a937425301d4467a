/*
 * Static logging helpers. logError hands its message to logTagged with the fixed tag
 * "FileRecovery", so callers pass only the text.
 */
package com.file.recovery.util;

import android.text.TextUtils;

public class DebugLog {
    public static void logMessage(String message) {
        if (TextUtils.isEmpty(message)) {
        }
    }

    public static void logTagged(String tag, String message) {
        if (!TextUtils.isEmpty(tag) && TextUtils.isEmpty(message)) {
        }
    }

    public static void logError(String message) {
        logTagged("FileRecovery", message);
    }
}
