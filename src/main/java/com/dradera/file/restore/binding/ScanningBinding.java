/*
 * Abstract base for a scanning screen that holds nine views as public final fields assigned once
 * by the constructor: two images, progress widgets, result text and an included title binding.
 * Subclasses resolve the views and pass them in the parameter order declared here.
 */
package com.dradera.file.restore.binding;

public abstract class ScanningBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    protected ScanningBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                              android.widget.ImageView scannedImage, android.widget.ImageView scanningImage,
                              android.widget.LinearLayout scanProgressLayout, android.widget.RelativeLayout scanningResultLayout,
                              com.dradera.file.restore.binding.ViewTitleBinding titleInclude, android.widget.ProgressBar scanProgressBar,
                              android.widget.RelativeLayout scanningWidgetLayout, android.widget.TextView scanProgressText,
                              android.widget.TextView scanResultText) {
        super(bindingComponent, root, localFieldCount);
        this.scannedImage = scannedImage;
        this.scanningImage = scanningImage;
        this.scanProgressLayout = scanProgressLayout;
        this.scanningResultLayout = scanningResultLayout;
        this.titleInclude = titleInclude;
        // Registers the title as a child of this binding, so the include's rebind requests go
        // through this binding; it must follow the assignment above, since it reads the field.
        setContainedBinding(this.titleInclude);
        this.scanProgressBar = scanProgressBar;
        this.scanningWidgetLayout = scanningWidgetLayout;
        this.scanProgressText = scanProgressText;
        this.scanResultText = scanResultText;
    }

    public final android.widget.ImageView scannedImage;
    public final android.widget.ImageView scanningImage;
    public final android.widget.LinearLayout scanProgressLayout;
    public final android.widget.RelativeLayout scanningResultLayout;
    public final com.dradera.file.restore.binding.ViewTitleBinding titleInclude;
    public final android.widget.ProgressBar scanProgressBar;
    public final android.widget.RelativeLayout scanningWidgetLayout;
    public final android.widget.TextView scanProgressText;
    public final android.widget.TextView scanResultText;
}
