/*
 * Declares the recovery screen's binding shape: title include, file list, option card and a
 * selection text. All are final and fixed at construction; RecoveryBinding fills them from its
 * mapped view array.
 */
package com.dradera.file.restore.binding;

/**
 * One folder's files, the recover card and the selection line under the title include.
 */
public abstract class ActivityRecoveryBinding extends TitledBinding {
    @SuppressWarnings("unused")
    protected ActivityRecoveryBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                                      android.support.v7.widget.CardView optionCard,
                                      com.dradera.file.restore.binding.ViewTitleBinding titleInclude,
                                      android.support.v7.widget.RecyclerView recyclerView,
                                      android.widget.TextView selectionInfo) {
        super(bindingComponent, root, localFieldCount, titleInclude);
        this.optionCard = optionCard;
        this.recyclerView = recyclerView;
        this.selectionInfo = selectionInfo;
    }

    /**
     * Set from slot 3, cv_option; the list and the text come from slots 2 and 4.
     */
    public final android.support.v7.widget.CardView optionCard;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView selectionInfo;
}
