/*
 * Binds the scanning result layout, a LinearLayout root holding an included title plus eight
 * id-mapped views. The constructor maps ten slots and reorders them into ScanningBinding's
 * parameter order, so the slot numbers in the id table and in the casts must agree. Dirty state is
 * one flag held under this object's lock. invalidateAll, hasPendingBindings and executeBindings
 * each cover the title binding after this binding's own flag.
 */
package com.dradera.file.restore.binding;

import com.file.recovery.data.recovery.deletedfilerecovery.R;

public class ScanningResultBinding extends ScanningBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            10);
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
        // Slots 2 to 9 follow the id order here; slot 0 is the root and slot 1 the include.
        sViewsWithIds.put(R.id.rl_widget_scanning, 2);
        sViewsWithIds.put(R.id.im_file_scanning, 3);
        sViewsWithIds.put(R.id.pb_scanning, 4);
        sViewsWithIds.put(R.id.lv_scan_progress, 5);
        sViewsWithIds.put(R.id.tv_scan_progress, 6);
        sViewsWithIds.put(R.id.lv_scanning_result, 7);
        sViewsWithIds.put(R.id.im_file_scanned, 8);
        sViewsWithIds.put(R.id.tv_scan_result, 9);
    }

    public ScanningResultBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private ScanningResultBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the superclass order, not slot order: for example scannedImage comes first
        // and takes slot 8 (im_file_scanned), while scanningWidgetLayout takes slot 2
        // (rl_widget_scanning).
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[3],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[7],
                (com.dradera.file.restore.binding.ViewTitleBinding) bindings[1],
                (android.widget.ProgressBar) bindings[4],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[9]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L sits just above the one local field (localFieldCount 1) and means rebind
            // everything.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means the title is redrawn in the same pass as this
        // binding.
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
        // A pending title keeps the whole binding pending, even when this binding's own flag is
        // clear.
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
