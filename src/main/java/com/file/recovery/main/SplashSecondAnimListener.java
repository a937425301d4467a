/*
 * Third link of the chain: when the app name finishes sliding, it slides up the tip text and
 * passes on to SplashThirdAnimListener. It reaches the activity through the parent links.
 */
package com.file.recovery.main;

import android.animation.Animator;

class SplashSecondAnimListener extends SplashActivity.BaseAnimListener {

    final SplashFirstAnimListener parent;

    SplashSecondAnimListener(SplashFirstAnimListener parent) {
        // the inner listener base class needs its enclosing activity
        parent.parent.splashActivity.super();
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SplashActivity activity = parent.parent.splashActivity;
        activity.slideUp(activity.binding.appTipText, new SplashThirdAnimListener(this));
    }
}
