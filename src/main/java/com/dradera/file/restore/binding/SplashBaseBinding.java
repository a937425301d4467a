/*
 * Declares the splash screen's binding shape: a logo image, two texts and the enter view. All are
 * final and stored as a subclass constructor hands them in. No refresh logic lives here;
 * localFieldCount goes straight to ViewDataBinding.
 */
package com.dradera.file.restore.binding;

/**
 * The splash views: logo, title and subtitle that animate in, and the enter view shown last.
 */
public abstract class SplashBaseBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    protected SplashBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                                android.widget.ImageView logoImage, android.widget.ProgressBar enterButton,
                                android.widget.TextView appNameText, android.widget.TextView appTipText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.enterButton = enterButton;
        this.appNameText = appNameText;
        this.appTipText = appTipText;
    }

    public final android.widget.ImageView logoImage;
    public final android.widget.ProgressBar enterButton;
    public final android.widget.TextView appNameText;
    public final android.widget.TextView appTipText;
}
