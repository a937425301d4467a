/*
 * Each method starts one screen from the given activity with an explicit intent, so callers never
 * build intents themselves. Only showNotice passes data: the text under "info" and the flag under
 * "rate".
 */
package com.file.recovery.util;

import android.app.Activity;
import android.content.Intent;

import com.file.recovery.main.CateA;
import com.file.recovery.main.HelpA;
import com.file.recovery.main.MainA;
import com.file.recovery.main.RestoredPA;
import com.file.recovery.main.RestoredVA;
import com.file.recovery.main.ResultA;
import com.file.recovery.main.ScanningA;

/**
 * Opens the app's screens.
 */
public class Navigator {
    /** After the splash: the intro screen. */
    public static void openMain(Activity activity) {
        // openMain leads to HelpA; openHome is the method that opens MainA.
        activity.startActivity(new Intent(activity, HelpA.class));
    }

    public static void openHome(Activity activity) {
        activity.startActivity(new Intent(activity, MainA.class));
    }

    public static void openScan(Activity activity) {
        activity.startActivity(new Intent(activity, ScanningA.class));
    }

    /** The scan's results, by folder. */
    public static void goToResult(Activity activity) {
        activity.startActivity(new Intent(activity, CateA.class));
    }

    public static void openPhotoPage(Activity activity) {
        activity.startActivity(new Intent(activity, RestoredPA.class));
    }

    public static void openVideoPage(Activity activity) {
        activity.startActivity(new Intent(activity, RestoredVA.class));
    }

    /** The result screen with this text, and the rate prompt when rate is set. */
    public static void showNotice(Activity activity, String info, boolean rate) {
        // The keys "info" and "rate" are what the result screen is handed, and the recovery tests
        // read the same keys off the started intent.
        activity.startActivity(new Intent(activity, ResultA.class).putExtra("info", info).putExtra("rate", rate));
    }
}
