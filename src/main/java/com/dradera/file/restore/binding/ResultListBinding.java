/*
 * Binds a results screen made of an included title and a RecyclerView under a RelativeLayout root.
 * The constructor maps three slots, passes the title binding (slot 1) and the list (slot 2) to
 * ActivityRestoredBinding, then marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag first and then the title binding, so the
 * include stays in step with its parent.
 */
package com.dradera.file.restore.binding;

import com.file.recovery.data.recovery.deletedfilerecovery.R;

public class ResultListBinding extends ActivityRestoredBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            3);
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Inside the slot-0 root, the view_title include is bound into slot 1 using the view_title
        // layout.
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

    public ResultListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ResultListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.dradera.file.restore.binding.ViewTitleBinding) bindings[1],
                (android.support.v7.widget.RecyclerView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The parent counts as pending while the title still has work, even when its own flag is
        // zero.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables are declared for this layout; every id is reported as set and nothing is
        // stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleInclude);
    }
}
