/*
 * Declares the restored-files screen's binding shape: the title include and one list view, both
 * final and set once in the constructor. No mapping or refresh logic lives here; a concrete
 * subclass supplies it.
 */
package com.dradera.file.restore.binding;

/**
 * The list of restored files under the title include.
 */
public abstract class ActivityRestoredBinding extends TitledBinding {
    @SuppressWarnings("unused")
    protected ActivityRestoredBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                                      com.dradera.file.restore.binding.ViewTitleBinding titleInclude,
                                      android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount, titleInclude);
        this.recyclerView = recyclerView;
    }

    public final android.support.v7.widget.RecyclerView recyclerView;
}
