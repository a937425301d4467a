/*
 * Shows short toasts from a resource id or text. The text-only form uses the application context,
 * for callers with no activity at hand.
 */
package com.file.recovery.util;

import android.content.Context;
import android.widget.Toast;

import com.file.recovery.RApplication;

/**
 * Short toasts.
 */
public class Toaster {
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(String text) {
        show(RApplication.getInstance(), text);
    }
}
