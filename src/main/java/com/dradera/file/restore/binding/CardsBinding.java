/*
 * Abstract base that holds three views of a card screen, a start card, an intro card and a main
 * text, as public final fields set once in the constructor; subclasses locate the views and pass
 * them in.
 */
package com.dradera.file.restore.binding;

public abstract class CardsBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    protected CardsBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                           android.support.v7.widget.CardView cardStart, android.support.v7.widget.CardView cardUseIntro,
                           android.widget.TextView textMainContent) {
        super(bindingComponent, root, localFieldCount);
        this.cardStart = cardStart;
        this.cardUseIntro = cardUseIntro;
        this.textMainContent = textMainContent;
    }

    public final android.support.v7.widget.CardView cardStart;
    public final android.support.v7.widget.CardView cardUseIntro;
    public final android.widget.TextView textMainContent;
}
