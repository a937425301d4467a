/*
 * Binds the shared title include, whose single view is its toolbar root. Host bindings create it
 * while mapping, invalidate it along with themselves and run its pass from their own
 * executeBindings. Its own pass has nothing to set and only clears its flags.
 */
package com.dradera.file.restore.binding;

/**
 * The title include: its root is the toolbar.
 */
public class ViewTitleBinding extends android.databinding.ViewDataBinding {
    private long mDirtyFlags = -1L;

    public final android.support.v7.widget.Toolbar toolbar;

    public ViewTitleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero local fields here, so bit 0x1 is free to serve as the full-refresh bit; the hosts
        // use 0x2 instead.
        super(bindingComponent, root, 0);
        // The root is the only slot, so no table is mapped.
        this.toolbar = (android.support.v7.widget.Toolbar) mapBindings(bindingComponent, root, 1, null, null)[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags turns hasPendingBindings false, so the host stops seeing pending
            // work from this include.
            mDirtyFlags = 0;
        }
    }
}
