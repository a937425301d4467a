/*
 * Binds a layout with a RelativeLayout root and no included layouts. The view tree is mapped into
 * four slots; slots 3, 2 and 1 go to CardsBinding as start card, intro card and main text, and the
 * root is tagged as owned by this binding. With no variables, observed fields or includes, dirty
 * tracking is a single flag that executeBindings just clears.
 */
package com.dradera.file.restore.binding;

import com.file.recovery.data.recovery.deletedfilerecovery.R;

public class IntroBinding extends CardsBinding {
    /**
     * Null because this layout includes no other binding layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_content, 1);
        sViewsWithIds.put(R.id.cv_use_intro, 2);
        sViewsWithIds.put(R.id.cv_start, 3);
    }

    public IntroBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private IntroBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.support.v7.widget.CardView) bindings[3],
                (android.support.v7.widget.CardView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag was only needed by mapBindings to find it; clearing it leaves the view's
        // tag free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields, bit 0x1 is the rebind-everything flag.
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
