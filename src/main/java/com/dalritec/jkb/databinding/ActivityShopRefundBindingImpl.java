/*
 * Connects the views of the shop refund layout to typed fields and keeps its one included toolbar
 * binding in step with it. The static tables tell mapBindings which array slot each view lands in.
 * The constructor casts those slots into the superclass fields, registers the toolbar as local
 * field 0, tags the root and schedules a first bind. Afterwards invalidateAll, onFieldChange and
 * executeBindings share mDirtyFlags under the instance lock: bits are set when the toolbar changes
 * or everything is invalidated, and cleared when a pass runs, which then rebinds the toolbar. No
 * layout variables are declared, so no view here gets data from an expression.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalritec.jkb.R;

public class ActivityShopRefundBindingImpl extends ActivityShopRefundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: index 0 is the root ConstraintLayout, 1 is the included toolbar, and 2
        // through 29 are the views with ids listed below. The include entry belongs to the root at
        // position 0, so the view found there is bound with the detail_toolbar layout and stored
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[] {"detail_toolbar"}, new int[] {1}, new int[] {R.layout.detail_toolbar});
        // Each put maps a view id to its slot; for example R.id.et_content goes to slot 24, which
        // the constructor below hands to the superclass as its first EditText argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_1, 2);
        sViewsWithIds.put(R.id.tv_getGood, 3);
        sViewsWithIds.put(R.id.tv_getGood_goto, 4);
        sViewsWithIds.put(R.id.view_bg_2, 5);
        sViewsWithIds.put(R.id.tv_refund_info, 6);
        sViewsWithIds.put(R.id.tv_refund_info_check, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.tv_refund_price, 9);
        sViewsWithIds.put(R.id.tv_refund_price_mark, 10);
        sViewsWithIds.put(R.id.et_refund_price, 11);
        sViewsWithIds.put(R.id.tv_refund_tips, 12);
        sViewsWithIds.put(R.id.view_tips_bg, 13);
        sViewsWithIds.put(R.id.tv_refund_coin, 14);
        sViewsWithIds.put(R.id.tv_coinNum, 15);
        sViewsWithIds.put(R.id.view_tips_2, 16);
        sViewsWithIds.put(R.id.view_bg_3, 17);
        sViewsWithIds.put(R.id.tv_contact, 18);
        sViewsWithIds.put(R.id.tv_contact_check, 19);
        sViewsWithIds.put(R.id.view_bg_3_bottom, 20);
        sViewsWithIds.put(R.id.view_bg_4, 21);
        sViewsWithIds.put(R.id.tv_refund_content, 22);
        sViewsWithIds.put(R.id.view_tips_3, 23);
        sViewsWithIds.put(R.id.et_content, 24);
        sViewsWithIds.put(R.id.tv_numText, 25);
        sViewsWithIds.put(R.id.iv_content_pic, 26);
        sViewsWithIds.put(R.id.view_bg_tip3_bom, 27);
        sViewsWithIds.put(R.id.view_bg_4_bom, 28);
        sViewsWithIds.put(R.id.tv_refundSubmit, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShopRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 30-element array according to the
        // two tables, then the private constructor takes over.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityShopRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so each parameter
        // picks its own slot. The 1 declares one observed local field, the toolbar binding, so the
        // table above and this list must change together.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it, and setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, which is how its changes reach
        // onFieldChange.
        setContainedBinding(this.refundToolbar);
        setRootTag(root);
        // Schedules the first binding pass for this binding and, through invalidateAll, for the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the flag map below; invalidating the toolbar too
                // before requesting a rebind makes the scheduled pass refresh both.
                mDirtyFlags = 0x2L;
        }
        refundToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first under the lock; the toolbar's pending state is
            // checked outside it, and either one keeps the binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refundToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id is reported as handled and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included toolbar observing the same lifecycle as this
        // binding.
        refundToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar registered in the constructor, is observed; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRefundToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefundToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding RefundToolbar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x1 and returns true so the framework schedules a rebind; a change
                    // to a single toolbar property returns false here.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the work runs, so a change arriving during the pass sets
            // fresh bits for another pass rather than being wiped.
            mDirtyFlags = 0;
        }
        // The only work is running the included toolbar's own pending bindings.
        executeBindingsOn(refundToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
