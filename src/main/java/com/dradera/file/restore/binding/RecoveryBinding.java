/*
 * Binds the recovery screen. It maps the root layout, title include, file list, option card and
 * selection text out of the inflated tree once, then tracks refresh work in one flag word.
 * invalidateAll sets the refresh bit and also invalidates the include, and hasPendingBindings
 * reports work on either side. executeBindings clears the bits and runs the include's pass; with
 * no variables or observed fields, each pass only refreshes the title.
 */
package com.dradera.file.restore.binding;

import com.file.recovery.data.recovery.deletedfilerecovery.R;

public class RecoveryBinding extends ActivityRecoveryBinding {
    /**
     * Five slots: root 0, title include 1, rv_result 2, cv_option 3, tv_delete_size 4; the count 5
     * in mapBindings must match.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            5);
    /**
     * Maps three view ids to slots 2 to 4; the include at slot 1 comes from sIncludes, not from
     * this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Begins at -1, so a new binding counts as pending before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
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
        sViewsWithIds.put(R.id.cv_option, 3);
        sViewsWithIds.put(R.id.tv_delete_size, 4);
    }

    public RecoveryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private RecoveryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the parent's parameter order (card, title, list, text), not slot order.
        super(bindingComponent, root, 1, (android.support.v7.widget.CardView) bindings[3],
                (com.dradera.file.restore.binding.ViewTitleBinding) bindings[1],
                (android.support.v7.widget.RecyclerView) bindings[2],
                (android.widget.TextView) bindings[4]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root layout; setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 because bit 0x1 is taken by the one local field.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include here lets a single rebind request cover both, since
        // executeBindings runs the include's pass.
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
        // Example: if this binding's own flags are 0 but the title is still dirty, the result is
        // true, because the title's pass only runs inside this binding's executeBindings.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing inside the lock keeps a concurrent invalidate from being wiped;
            // it sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleInclude);
    }
}
