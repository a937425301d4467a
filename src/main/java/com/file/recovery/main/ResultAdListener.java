/*
 * Listener passed to the result screen's banner load; it reacts to none of the ad events.
 */
package com.file.recovery.main;

import sdk.ads.core.listener.AdListener;

class ResultAdListener implements AdListener {
    final ResultA resultActivity;

    ResultAdListener(ResultA activity) {
        this.resultActivity = activity;
    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {

    }
}
