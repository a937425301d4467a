/*
 * Binds the category screen. It maps the root layout, the title include and the folder list out of
 * the inflated tree once, then uses one dirty-flag word to drive refresh. invalidateAll marks work
 * and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it and runs the
 * title include's pass. With no variables or observed fields, the include's pass is the only real
 * work a refresh does.
 */
package com.dradera.file.restore.binding;

import com.file.recovery.data.recovery.deletedfilerecovery.R;

public class CategoryBinding extends ActivityCategoryBinding {
    /**
     * Slot count 3 must equal the count given to mapBindings: root at 0, title include at 1,
     * rv_result at 2.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            3);
    /**
     * Maps the rv_result view id to slot 2 of the array that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Registers view_title as included in the root at index 0; it lands in slot 1 as a
        // ViewTitleBinding.
        sIncludes
                .setIncludes(
                        0,
                        new String[]{"view_title"},
                        new int[]{
                                1},
                        new int[]{
                                R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_result, 2);
    }

    public CategoryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private CategoryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the slot table above; one local field is counted for the include.
        super(bindingComponent, root, 1, (com.dradera.file.restore.binding.ViewTitleBinding) bindings[1],
                (android.support.v7.widget.RecyclerView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag from the root layout so it is not mapped a second time.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stays with the one local field, the title include, so the full-refresh bit
            // is the next one up, 0x2.
            mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No observable fields are registered, so a change report never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Example: after the constructor, mDirtyFlags is 0x2. This pass copies 0x2 out and leaves
        // 0, so hasPendingBindings turns false once the include is also clean.
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so an invalidate arriving mid-pass sets bits
            // again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleInclude);
    }
}
