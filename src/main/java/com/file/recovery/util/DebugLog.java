package com.file.recovery.util;

import android.text.TextUtils;

public class DebugLog {
    public static void logMessage(String str) {
        if (TextUtils.isEmpty(str)) {
        }
    }

    public static void logTagged(String str, String str2) {
        if (!TextUtils.isEmpty(str) && TextUtils.isEmpty(str2)) {
        }
    }

    /**
     * Passes the fixed tag "FileRecovery" as the first argument.
     */
    public static void logError(String str) {
        logTagged("FileRecovery", str);
    }
}
