/*
 * Connects the dialog_redview view tree to DialogRedviewBinding's nine fields. The static block
 * gives nine ids the slots 1 to 9, and mapBindings fills a ten-slot array whose slot 0 is the root
 * LinearLayout. The private constructor casts each slot and passes them in superclass order, then
 * tags the root and calls invalidateAll. With no variables or observed fields, the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public class DialogRedviewBindingImpl extends DialogRedviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows the ids listed here, not the field order. For example, iv_red_bag_ag
        // is slot 1 but is the fifth superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_red_bag_ag, 1);
        sViewsWithIds.put(R.id.iv_red_bag, 2);
        sViewsWithIds.put(R.id.tv_notice, 3);
        sViewsWithIds.put(R.id.tv_get_coin, 4);
        sViewsWithIds.put(R.id.tv_notice2, 5);
        sViewsWithIds.put(R.id.iv_chai, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
        sViewsWithIds.put(R.id.iv_dialog_close, 8);
        sViewsWithIds.put(R.id.fl_ad_tags, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRedviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRedviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its id in sViewsWithIds. For example, flAdTags reads slot 9
        // (fl_ad_tags) and tvSubmit reads slot 7 (tv_submit). A mismatched slot either hands the
        // wrong view to a field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
