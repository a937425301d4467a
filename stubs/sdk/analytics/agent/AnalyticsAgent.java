/*
 * Stand-in for the analytics SDK (sdk.analytics.agent), an outside service that can't be had here:
 * screens report pause and resume, and nothing is sent anywhere.
 */
package sdk.analytics.agent;

import android.content.Context;

public class AnalyticsAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
