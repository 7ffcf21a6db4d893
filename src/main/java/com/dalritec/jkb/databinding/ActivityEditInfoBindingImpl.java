/*
 * Binds the activity_edit_info layout, which has a LinearLayout root holding an included toolbar
 * layout and a RecyclerView, and keeps no bound variables. The public constructor walks the view
 * tree once with mapBindings into a three-slot array. It then hands the typed views to the parent
 * binding, registers the toolbar's own binding as a child, and marks everything dirty. One long of
 * dirty flags, read and written under synchronized(this), is shared by invalidateAll,
 * hasPendingBindings, onChangeInfoToolbar and executeBindings. executeBindings clears those flags
 * and then runs the toolbar binding's pending work.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalritec.jkb.R;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the detail_toolbar layout, whose binding mapBindings stores
        // in slot 1. The 3 here must match the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        // Views looked up by id rather than by binding tag; the RecyclerView lands in slot 2,
        // which the private constructor reads back as bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used as local field 0 for the
        // toolbar binding in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds are driven through this
        // binding rather than on their own.
        setContainedBinding(this.infoToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2), the whole-layout bit, is set here; the toolbar is invalidated
                // through its own binding on the next line instead of through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        infoToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar binding's pending work counts too, because executeBindings runs it as part
        // of this binding's pass.
        if (infoToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoToolbar((DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoToolbar(DetailToolbarBinding InfoToolbar, int fieldId) {
        // Field id 0 means every property of the toolbar binding changed; any other id is ignored
        // and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar pass runs, so a change that arrives during that
            // pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
