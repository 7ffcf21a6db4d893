/*
 * Builds the activity_order_list binding from a 12-slot array: the root ConstraintLayout in slot
 * 0, the included detail_toolbar binding in slot 1 and ten id-tagged views in slots 2 to 11. The
 * constructor casts those slots into the parent's fields, links the toolbar as a contained binding
 * and calls invalidateAll. Dirty state lives in one long guarded by synchronized(this):
 * invalidateAll and toolbar change notices set bits, hasPendingBindings checks them together with
 * the toolbar, and executeBindings clears them and runs the toolbar's pass.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 counts the root, the include and 10 ids; it must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // For example R.id.rv_orderList goes to slot 11, which the constructor casts to
        // XRecyclerView for rvOrderList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.sv_order_state, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_all, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_pay, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_send, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_receive, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_comment, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_cancel, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.x_contentLayout, 9);
        sViewsWithIds.put(com.dalritec.jkb.R.id.sw_layout, 10);
        sViewsWithIds.put(com.dalritec.jkb.R.id.rv_orderList, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set, so the binding reads as dirty until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the toolbar's observable slot; indices follow the table, so bindings[10]
        // is sw_layout and bindings[9] is x_contentLayout.
        super(bindingComponent, root, 1
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (cn.droidlover.xstatecontroller.XStateController) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes rebind requests from the toolbar through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks both bindings dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone, replacing any earlier bits.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, so the pair reports as one unit.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, triggers a rebind; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding Toolbar, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending flag 1, so a toolbar change never drops a full
                    // invalidation.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so changes made during its pass mark the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this same pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
