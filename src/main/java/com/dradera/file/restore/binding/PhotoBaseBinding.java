package com.dradera.file.restore.binding;

/**
 * One file's cell: its picture in a card, the card being the root.
 */
public abstract class PhotoBaseBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    protected PhotoBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                               android.widget.ImageView photoImage, android.support.v7.widget.CardView rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.photoImage = photoImage;
        this.rootLayout = rootLayout;
    }

    public final android.widget.ImageView photoImage;
    public final android.support.v7.widget.CardView rootLayout;
}
