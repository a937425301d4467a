/*
 * Stand-in for the ad SDK (sdk.ads.core), an outside ad service that can't be had here. It never
 * has an ad: nothing is ready, shown or put in a banner frame, and the callers go on without one.
 */
package sdk.ads.core.config;

import android.view.ViewGroup;

import sdk.ads.core.listener.AdListener;

public class AdConfig {
    /** The banner model of a light, middle-sized banner. */
    public static final int AD_MODEL_LIGHT_MIDDLE = 2;

    /** Whether an ad of this slot is loaded and can be shown. */
    public static boolean isReady(String slot) {
        return false;
    }

    /** Shows the full-screen ad of this slot; false when there is none to show. */
    public static boolean show(String slot, AdListener listener) {
        return false;
    }

    /** Puts the banner of this slot into the container; false when there is none. */
    public static boolean showBanner(ViewGroup container, String slot, int model, boolean big, AdListener listener) {
        return false;
    }
}
