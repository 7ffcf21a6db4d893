/*
 * Concrete binding for activity_shop_class. A static table assigns each view to one of 15 slots,
 * mapBindings fills the slot array from the inflated tree, and the private constructor casts every
 * slot into the parent fields. No variables exist, so the state is a dirty mask with two bits and
 * the included showClassToolbar binding. Each lifecycle step — invalidation, pending checks,
 * lifecycle owner and executeBindings — is passed on to that toolbar so it stays in step with this
 * binding.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public class ActivityShopClassBindingImpl extends ActivityShopClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root LinearLayout, 1 the toolbar include and 2 to 14 the ids
        // listed below; mapBindings must be given the same 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root view in slot 0 carries the detail_toolbar include, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot; for example R.id.class_recyclerview goes to 14, which the
        // private constructor casts to XRecyclerView.
        sViewsWithIds.put(R.id.ll_search_container, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.ll_discount, 5);
        sViewsWithIds.put(R.id.tv_discount_info, 6);
        sViewsWithIds.put(R.id.layout_host, 7);
        sViewsWithIds.put(R.id.tv_recommend, 8);
        sViewsWithIds.put(R.id.tv_order_number, 9);
        sViewsWithIds.put(R.id.tv_order_price, 10);
        sViewsWithIds.put(R.id.iv_change_pic, 11);
        sViewsWithIds.put(R.id.x_contentLayout, 12);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.class_recyclerview, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShopClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets one observed local field, id 0, which onFieldChange routes to the toolbar.
        super(bindingComponent, root, 1
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[14]
            , (com.dalritec.jkb.main.widget.DelEditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (cn.droidlover.xstatecontroller.XStateController) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used for mapping from the root before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        // Makes the toolbar a contained binding so its rebinds are driven from this one.
        setContainedBinding(this.showClassToolbar);
        setRootTag(root);
        // Field initialization has already set the mask to all ones; this call overwrites it with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning rather than OR-ing clears 0x1, and the
                // toolbar's own invalidateAll on the next line covers that bit.
                mDirtyFlags = 0x2L;
        }
        showClassToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A queued toolbar rebind also counts as pending, so both levels are checked.
        if (showClassToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because this binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also pushed to the toolbar, so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        showClassToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because id 0 is only ever registered for the toolbar binding.
                return onChangeShowClassToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowClassToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding ShowClassToolbar, int fieldId) {
        // 0 is the "all fields changed" id
        if (fieldId == 0) {
            // Only the all-fields id 0 marks bit 0x1 and returns true; any other id leaves the
            // mask as it is.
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
            // The mask is cleared under the lock before work begins, so a change during execution
            // raises new bits and triggers a later rebind.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now as part of this pass.
        executeBindingsOn(showClassToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showClassToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
