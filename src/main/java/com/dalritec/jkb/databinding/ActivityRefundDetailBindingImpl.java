/*
 * Concrete binding whose constructor maps the root LinearLayout plus 46 id-tagged views into an
 * array of 47 and hands them to the superclass constructor. There are no included bindings,
 * variables or observed fields. After construction the remaining work is the dirty-flag cycle:
 * invalidateAll sets 0x1L and requests a rebind, hasPendingBindings reports whether the flags are
 * nonzero, and executeBindings resets them to 0.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

/**
 * The superclass receives each view as a constructor argument; this class supplies the slot
 * mapping and the flag handling.
 */
public class ActivityRefundDetailBindingImpl extends ActivityRefundDetailBinding {

    /**
     * Null because nothing is included, so mapBindings places id-tagged views and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its own slot, 1 through 46, and slot 0 is left for the root, so the
        // array passed to mapBindings needs 47 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        // x_controller lands in slot 4 and is cast to XStateController in the constructor; a view
        // of another type there would fail that cast with a ClassCastException.
        sViewsWithIds.put(R.id.x_controller, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.iv_on1, 6);
        sViewsWithIds.put(R.id.iv_on12, 7);
        sViewsWithIds.put(R.id.iv_on2, 8);
        sViewsWithIds.put(R.id.iv_on23, 9);
        sViewsWithIds.put(R.id.iv_on3, 10);
        sViewsWithIds.put(R.id.iv_on34, 11);
        sViewsWithIds.put(R.id.iv_on4, 12);
        sViewsWithIds.put(R.id.tv_on1, 13);
        sViewsWithIds.put(R.id.tv_on2, 14);
        sViewsWithIds.put(R.id.tv_on3, 15);
        sViewsWithIds.put(R.id.tv_on4, 16);
        sViewsWithIds.put(R.id.tv_question, 17);
        sViewsWithIds.put(R.id.tv_refund_content, 18);
        sViewsWithIds.put(R.id.refund_express_tips, 19);
        sViewsWithIds.put(R.id.tv_refund_express_info, 20);
        sViewsWithIds.put(R.id.cl_express_info, 21);
        sViewsWithIds.put(R.id.tv_express_shop, 22);
        sViewsWithIds.put(R.id.tv_refund_address_info, 23);
        sViewsWithIds.put(R.id.tv_set_express_num, 24);
        sViewsWithIds.put(R.id.layout_express, 25);
        sViewsWithIds.put(R.id.iv_express_icon, 26);
        sViewsWithIds.put(R.id.tv_express_status, 27);
        sViewsWithIds.put(R.id.tv_express_status_content, 28);
        sViewsWithIds.put(R.id.iv_express_on, 29);
        sViewsWithIds.put(R.id.tv_refund_info, 30);
        sViewsWithIds.put(R.id.tv_refund_set_info, 31);
        sViewsWithIds.put(R.id.tv_refund_price, 32);
        sViewsWithIds.put(R.id.tv_refund_set_price, 33);
        sViewsWithIds.put(R.id.tv_actual_refund_price, 34);
        sViewsWithIds.put(R.id.tv_actual_refund_set_price, 35);
        sViewsWithIds.put(R.id.tv_refund_num, 36);
        sViewsWithIds.put(R.id.tv_refund_set_num, 37);
        sViewsWithIds.put(R.id.tv_refund_time, 38);
        sViewsWithIds.put(R.id.tv_refund_set_time, 39);
        sViewsWithIds.put(R.id.tv_refund_id, 40);
        sViewsWithIds.put(R.id.tv_refund_set_id, 41);
        sViewsWithIds.put(R.id.tv_refund_cancel_time, 42);
        sViewsWithIds.put(R.id.tv_refund_set_cancel_time, 43);
        sViewsWithIds.put(R.id.layout_bottom, 44);
        sViewsWithIds.put(R.id.view_bom, 45);
        // tv_submit takes the last slot, 46, which is why the array size is 47.
        sViewsWithIds.put(R.id.tv_submit, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If 47 is changed, it must stay one larger than the highest slot in sViewsWithIds;
        // otherwise the highest index read in the constructor falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Arguments go in the superclass parameter
        // order, not slot order: the first is bindings[21] (cl_express_info) and the second is
        // bindings[2] (iv_back). Adding a view means putting its slot at the matching parameter
        // position, and same-typed TextView arguments can be swapped without any compile error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[45]
            , (cn.droidlover.xstatecontroller.XStateController) bindings[4]
            );
        // Slot 0 is the root, kept here as mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x1L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags against concurrent access from hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so any id and value are accepted and ignored with a result of
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, every change notification returns false and
        // schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a bound value, so a pass just resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
