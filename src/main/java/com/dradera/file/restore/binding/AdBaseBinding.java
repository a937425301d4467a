/*
 * Declares the result screen's binding shape: a result block, an info text and two ad frames in a
 * card, on top of the title include. Every view is final and is handed in by a subclass
 * constructor, which does the mapping. This class only stores the views and passes the include and
 * local field count up to TitledBinding.
 */
package com.dradera.file.restore.binding;

/**
 * The result screen: the result block with its image and info text, and the two ad frames in
 * their card, under the title include.
 */
public abstract class AdBaseBinding extends TitledBinding {
    @SuppressWarnings("unused")
    protected AdBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                            android.support.v7.widget.CardView adCard, android.widget.FrameLayout adBigContainer,
                            android.widget.FrameLayout adContainer, android.widget.ImageView resultImage,
                            android.widget.LinearLayout resultLayout, com.dradera.file.restore.binding.ViewTitleBinding titleInclude,
                            android.widget.TextView infoText) {
        super(bindingComponent, root, localFieldCount, titleInclude);
        this.adCard = adCard;
        this.adBigContainer = adBigContainer;
        this.adContainer = adContainer;
        this.resultImage = resultImage;
        this.resultLayout = resultLayout;
        this.infoText = infoText;
    }

    public final android.support.v7.widget.CardView adCard;
    /**
     * Both frames are ViewGroups, the container type AdManager.loadBanner accepts.
     */
    public final android.widget.FrameLayout adBigContainer;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.ImageView resultImage;
    public final android.widget.LinearLayout resultLayout;
    public final android.widget.TextView infoText;
}
