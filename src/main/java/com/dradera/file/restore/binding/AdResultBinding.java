/*
 * Binds the ad result layout: at construction its view tree is walked once into an eight-slot
 * array, each slot is cast and handed to the superclass, and the root view is marked as owned by
 * this binding. Dirty state lives in mDirtyFlags, guarded by this object's lock. invalidateAll,
 * hasPendingBindings and executeBindings each also forward to the included title binding, so both
 * stay in step. With no layout variables or observed fields, a rebind only clears the flag and
 * runs the title binding.
 */
package com.dradera.file.restore.binding;

import com.file.recovery.data.recovery.deletedfilerecovery.R;

public class AdResultBinding extends AdBaseBinding {
    /**
     * Eight slots, matching the count given to mapBindings: slot 0 is the root, slot 1 the
     * included title, and slots 2 to 7 the ids below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            8);
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout rootLayout;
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
        // Each id maps to its slot in the bindings array; for example lv_result lands in slot 2
        // and is cast to LinearLayout in the constructor.
        sViewsWithIds.put(R.id.lv_result, 2);
        sViewsWithIds.put(R.id.im_result, 3);
        sViewsWithIds.put(R.id.tv_result, 4);
        sViewsWithIds.put(R.id.cv_ad_container, 5);
        sViewsWithIds.put(R.id.fl_ad_container, 6);
        sViewsWithIds.put(R.id.fl_ad_big_container, 7);
    }

    public AdResultBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    private AdResultBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // localFieldCount 1 reserves a field id for the included title binding; slot 5
        // (cv_ad_container) is the CardView passed first.
        super(bindingComponent, root, 1, (android.support.v7.widget.CardView) bindings[5],
                (android.widget.FrameLayout) bindings[7],
                (android.widget.FrameLayout) bindings[6], (android.widget.ImageView) bindings[3],
                (android.widget.LinearLayout) bindings[2], (com.dradera.file.restore.binding.ViewTitleBinding) bindings[1],
                (android.widget.TextView) bindings[4]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the bit just above the single local field and means rebind everything; it
            // also replaces the -1L start value.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever requests a rebind.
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
            // The flag is read and zeroed under the lock, so a concurrent invalidateAll either
            // lands before the read or marks a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleInclude);
    }
}
