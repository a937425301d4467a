/*
 * Abstract base that holds only an included title binding, stored once and registered as a
 * contained child so its rebinds run through this binding.
 */
package com.dradera.file.restore.binding;

public abstract class TitledBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    protected TitledBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                            com.dradera.file.restore.binding.ViewTitleBinding titleInclude) {
        super(bindingComponent, root, localFieldCount);
        this.titleInclude = titleInclude;
        setContainedBinding(this.titleInclude);
    }

    public final com.dradera.file.restore.binding.ViewTitleBinding titleInclude;
}
