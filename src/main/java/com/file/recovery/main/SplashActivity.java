/*
 * Shows the launch screen and decides when to leave it. initContent registers the splash ad
 * callback and schedules SplashDelayTask for 3 s. After 0.5 s it starts a chain of 800 ms
 * animations: the logo fades in, the app name and tip slide up, then the enter button appears. The
 * flags isAdReady, isTimeUp and adFailed are shared with the callbacks and tasks that choose
 * between showing an ad and calling goToMain.
 */
package com.file.recovery.main;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.file.recovery.util.InterstitialAdManager;
import com.file.recovery.util.Navigator;
import com.file.recovery.util.SplashAdManager;
import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.dradera.file.restore.binding.SplashBaseBinding;

public class SplashActivity extends BaseActivity<SplashBaseBinding> implements View.OnClickListener {

    /**
     * Gives empty defaults, so each chained listener only supplies onAnimationEnd.
     */
    abstract class BaseAnimListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    boolean isAdReady = false;
    boolean isTimeUp = false;
    boolean adFailed = false;

    private void initConfig() {
        SplashAdManager.getInstance().registerListener(new SplashAdCallback(this));
    }

    final void loadAd() {
        InterstitialAdManager.getInstance().load(new SplashInterstitialCallback(this));
    }

    private void scheduleTimeout() {
        new Handler().postDelayed(new SplashDelayTask(this), 3000);
    }

    private void startAnimation() {
        binding.logoImage.postDelayed(new SplashAnimTask(this), 500);
    }

    /**
     * Reached from the click handler, from SplashDelayTask when the ad has failed, and from
     * SplashTimeoutTask.
     */
    final void goToMain() {
        isTimeUp = false;

        binding.enterButton.setVisibility(View.INVISIBLE);

        Navigator.openMain(this);
        finish();
    }

    final void fadeIn(View targetView, BaseAnimListener listener) {
        targetView.setVisibility(View.VISIBLE);
        // Fades from fully transparent to opaque; with a null listener nothing follows the
        // animation.
        ObjectAnimator animFade = ObjectAnimator.ofFloat(targetView, "alpha", 0, 1);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animFade);
        if (listener != null) {
            animSet.addListener(listener);
        }
        animSet.setDuration(800);
        animSet.start();
    }

    final void slideUp(View targetView, BaseAnimListener listener) {
        targetView.setVisibility(View.VISIBLE);
        // The view starts 100 pixels below its laid-out place and rises while fading in.
        ObjectAnimator animSlide = ObjectAnimator.ofFloat(targetView, "translationY", 100, 0);
        ObjectAnimator animFade = ObjectAnimator.ofFloat(targetView, "alpha", 0, 1);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animSlide, animFade);
        if (listener != null) {
            animSet.addListener(listener);
        }
        animSet.setDuration(800);
        animSet.start();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initConfig();
        // Timing: the logo fade runs from 0.5 s to 1.3 s, the name to 2.1 s and the tip to 2.9 s,
        // just before the 3 s delay task fires.
        scheduleTimeout();
        startAnimation();
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void readArguments() {

    }

    @Override
    protected void onContentReady() {

    }

    @Override
    public void onClick(View v) {
        goToMain();
    }
}
