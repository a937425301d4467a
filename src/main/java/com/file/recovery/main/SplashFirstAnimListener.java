/*
 * Second link of the splash animation chain: when the logo fade ends, it slides up the app name,
 * passes on to SplashSecondAnimListener, and records the startup with StartupTracker.
 */
package com.file.recovery.main;

import android.animation.Animator;

import com.file.recovery.util.StartupTracker;

class SplashFirstAnimListener extends SplashActivity.BaseAnimListener {
    final SplashAnimTask parent;

    SplashFirstAnimListener(SplashAnimTask parent) {
        // the inner listener base class needs its enclosing activity
        parent.splashActivity.super();
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SplashActivity activity = parent.splashActivity;
        activity.slideUp(activity.binding.appNameText, new SplashSecondAnimListener(this));
        StartupTracker.getInstance().track();
    }
}
