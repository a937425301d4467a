/*
 * Binds the home screen, whose only mapped parts are the root layout and the title include.
 * invalidateAll sets the dirty bits, hasPendingBindings checks them, and executeBindings clears
 * them and then runs the title's own pass. With no variables or observed fields, that include pass
 * is all a refresh does.
 */
package com.dradera.file.restore.binding;

import com.file.recovery.data.recovery.deletedfilerecovery.R;

public class HomeBinding extends TitledBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            2);
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits are set at start, so the binding reads as pending until the first pass clears it.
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
        // Only the include is mapped, so there is no id table; the count 2 is root plus title
        // include.
        sViewsWithIds = null;
    }

    public HomeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the tree once and returns the slot array that the private constructor
        // casts from.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private HomeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes one local field, the include, and slot 1 cast to ViewTitleBinding. If slot 1 held
        // anything else, this cast would throw.
        super(bindingComponent, root, 1, (com.dradera.file.restore.binding.ViewTitleBinding) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping pass read, then tags the real root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is held by the one local field, the include, so full refresh uses 0x2.
            mDirtyFlags = 0x2L;
        }
        // The title is invalidated before the rebind request, so one pass refreshes both.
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
        // Pending work in the include counts as pending here, since its bindings run inside this
        // pass.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing here is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it; executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock invalidateAll uses, so a concurrent
        // invalidate is never lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleInclude);
    }
}
