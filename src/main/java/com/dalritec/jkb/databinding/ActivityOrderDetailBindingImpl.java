/*
 * Concrete binding for activity_order_detail. A static table maps 34 view ids to slots 2 to 35 of
 * a 36-entry array, mapBindings walks the root once to fill that array, and the private
 * constructor casts each slot into the parent's typed field. Slot 0 is the root ConstraintLayout
 * and slot 1 is the included detail_toolbar binding, which is the one child this class observes.
 * Pending work is kept in one long, mDirtyFlags, guarded by synchronized(this): invalidateAll and
 * toolbar change notices set bits, hasPendingBindings reads them, and executeBindings clears them
 * and forwards to the toolbar binding.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 is the total slot count: the root at 0, the include at 1, then ids at 2 to 35. It
        // must match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Declares that the view in slot 0 contains one include of detail_toolbar whose binding is
        // placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // Each put sends a resource id to a slot in the bindings array. For example R.id.shop_name
        // goes to slot 8, and the constructor casts bindings[8] to TextView for shopName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.ll_express_bar, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_good_detail, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_express_info, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.line, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.sv_content, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.x_contentLayout, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.shop_name, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_good_pic, 9);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_price, 10);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_good_size, 11);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_good_service, 12);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_detail, 13);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_remember, 14);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_realPrice, 15);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setRealPrice, 16);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_orderId, 17);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setOrderId, 18);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_payMode, 19);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setPayMode, 20);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_coinNum, 21);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_callback, 22);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setCallback, 23);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setCoinNum, 24);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_checkTime, 25);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setCheckTime, 26);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_payTime, 27);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setPayTime, 28);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_completeTime, 29);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setCompleteTime, 30);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_address, 31);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setAddress, 32);
        sViewsWithIds.put(com.dalritec.jkb.R.id.ll_bottom_bar, 33);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_check_order, 34);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_submit_again, 35);
    }
    /**
     * Root ConstraintLayout from slot 0; it has no public field in the parent and is used here
     * only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so the binding counts as dirty from construction; invalidateAll
     * in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 36-entry array from the root using the include and id tables, and
        // the result feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the toolbar uses. Indices follow the slot
        // table, so bindings[9] is iv_good_pic and bindings[33] is ll_bottom_bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (cn.droidlover.xstatecontroller.XStateController) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that inflation left on the root; setRootTag below then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so a rebind the toolbar requests is routed
        // through this binding instead of running separately.
        setContainedBinding(this.orderDetailToolbar);
        setRootTag(root);
        // Marks both bindings dirty and schedules the first pass; without it the toolbar would
        // wait for some later change before being bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 from the mapping at the end of the class; plain assignment
                // replaces any earlier bits instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the scheduled pass refreshes both bindings together.
        orderDetailToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work; the lock keeps this
            // read consistent with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone also makes this binding report pending, so callers see
        // the pair as one unit.
        if (orderDetailToolbar.hasPendingBindings()) {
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
        // Passes the same owner to the toolbar, so anything it observes follows the same lifecycle
        // as this binding.
        orderDetailToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when fieldId is 0, the id for all fields changed, after setting flag 0x1;
     * any other field id reports no change and leaves the flags alone.
     */
    private boolean onChangeOrderDetailToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding OrderDetailToolbar, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps flag 1 if it is already set, so a toolbar change never cancels a
                    // pending full invalidation.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change arriving during the toolbar's pass sets
            // bits again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, in the same pass as this binding.
        executeBindingsOn(orderDetailToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): orderDetailToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
