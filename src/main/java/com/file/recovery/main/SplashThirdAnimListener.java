/*
 * Last link of the splash animation chain: when the tip text finishes sliding, it makes the enter
 * button visible.
 */
package com.file.recovery.main;

import android.animation.Animator;
import android.view.View;

class SplashThirdAnimListener extends SplashActivity.BaseAnimListener {

    final SplashSecondAnimListener parent;

    SplashThirdAnimListener(SplashSecondAnimListener parent) {
        // the inner listener base class needs its enclosing activity
        parent.parent.parent.splashActivity.super();
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        parent.parent.parent.splashActivity.binding.enterButton.setVisibility(View.VISIBLE);
    }
}
