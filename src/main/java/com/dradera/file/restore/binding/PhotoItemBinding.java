/*
 * Binds a photo item whose root is a CardView holding one image. mapBindings fills two slots; slot
 * 1 (im_photo) and slot 0 (the root) are passed to PhotoBaseBinding. Dirty tracking is a single
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.dradera.file.restore.binding;

import com.file.recovery.data.recovery.deletedfilerecovery.R;

public class PhotoItemBinding extends PhotoBaseBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_photo, 1);
    }

    public PhotoItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two slots: the root and the one id-mapped image.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private PhotoItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.support.v7.widget.CardView) bindings[0]);
        // rootLayout is not declared in this class, so this line relies on the superclass having
        // stored the slot-0 CardView before it runs; otherwise it throws NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields exist, so 0x1L is the rebind-everything bit.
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
        boolean variableSet = true;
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
    }
}
