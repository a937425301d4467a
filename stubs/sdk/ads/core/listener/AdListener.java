/*
 * Stand-in for the ad SDK (sdk.ads.core), an outside ad service that can't be had here: the
 * listener of one ad.
 */
package sdk.ads.core.listener;

public interface AdListener {
    void onAdShown();

    void onAdLoaded();

    void onAdClosed();
}
