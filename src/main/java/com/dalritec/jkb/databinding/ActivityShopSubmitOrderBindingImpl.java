/*
 * Connects the views of the submit-order layout, a LinearLayout root with one included toolbar, to
 * the typed fields declared by its abstract superclass. mapBindings places each view into one of
 * 25 slots using the static tables. The constructor casts those slots into the superclass fields,
 * registers the toolbar as observed local field 0 and schedules a first bind. mDirtyFlags, guarded
 * by the instance lock, records pending work: invalidateAll sets 0x2, a full change of the toolbar
 * sets 0x1, and executeBindings clears them before rebinding the toolbar. With no layout
 * variables, a binding pass only refreshes the included toolbar.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalritec.jkb.R;

public class ActivityShopSubmitOrderBindingImpl extends ActivityShopSubmitOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: 0 is the root, 1 the included toolbar, and 2 to 24 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include belongs to the root at index 0 and is bound with detail_toolbar into slot 1.
        sIncludes.setIncludes(0, new String[] {"detail_toolbar"}, new int[] {1}, new int[] {R.layout.detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_address, 2);
        sViewsWithIds.put(R.id.iv_default_addicon, 3);
        sViewsWithIds.put(R.id.tv_order_province, 4);
        sViewsWithIds.put(R.id.tv_order_detail, 5);
        sViewsWithIds.put(R.id.tv_order_name_mobile, 6);
        sViewsWithIds.put(R.id.tv_add_address, 7);
        sViewsWithIds.put(R.id.tv_order_num, 8);
        // xStateController takes slot 9 and xRecyclerView slot 10; the constructor passes them as
        // the last two superclass arguments in the reverse order, slot 10 then slot 9.
        sViewsWithIds.put(R.id.xStateController, 9);
        sViewsWithIds.put(R.id.xRecyclerView, 10);
        sViewsWithIds.put(R.id.tv_order_num_2, 11);
        sViewsWithIds.put(R.id.tv_badge, 12);
        sViewsWithIds.put(R.id.tv_badge_info, 13);
        sViewsWithIds.put(R.id.tv_callback, 14);
        sViewsWithIds.put(R.id.tv_callback_info, 15);
        sViewsWithIds.put(R.id.tv_redbag, 16);
        sViewsWithIds.put(R.id.tv_redbag_info, 17);
        sViewsWithIds.put(R.id.tv_good_total, 18);
        sViewsWithIds.put(R.id.tv_good_price_total, 19);
        sViewsWithIds.put(R.id.tv_yunfei, 20);
        sViewsWithIds.put(R.id.tv_yunfei_info, 21);
        sViewsWithIds.put(R.id.tv_order_h5, 22);
        sViewsWithIds.put(R.id.tv_submit_total, 23);
        sViewsWithIds.put(R.id.bt_order_submit, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopSubmitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityShopSubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot for the matching superclass parameter, so the button in
        // slot 24 comes first; the 1 is the single observed local field, the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[10]
            , (cn.droidlover.xstatecontroller.XStateController) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used on the root, then setRootTag links this binding to the
        // inflated root view.
        this.mboundView0.setTag(null);
        // Registers the toolbar so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and invalidates the toolbar as well, so both are rebound in
                // the pass that requestRebind schedules.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the toolbar reports its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and the value dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding Toolbar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to all toolbar properties sets 0x1 and asks for a rebind by
                    // returning true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work means changes raised during the pass set new bits instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout has no expressions of its own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
