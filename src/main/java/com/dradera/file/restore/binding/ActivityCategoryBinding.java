/*
 * Declares the category screen's binding shape: the shared title include plus one list view, both
 * fixed at construction. CategoryBinding fills it from slots 1 and 2 of its mapped view array.
 */
package com.dradera.file.restore.binding;

/**
 * The folder grid under the title include.
 */
public abstract class ActivityCategoryBinding extends TitledBinding {
    @SuppressWarnings("unused")
    protected ActivityCategoryBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                                      com.dradera.file.restore.binding.ViewTitleBinding titleInclude,
                                      android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount, titleInclude);
        this.recyclerView = recyclerView;
    }

    public final android.support.v7.widget.RecyclerView recyclerView;
}
