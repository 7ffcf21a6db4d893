/*
 * Concrete binding for activity_refund_express: mapBindings fills an eight-slot array with the
 * root, the included detail_toolbar binding and six id-tagged views, and the constructor hands
 * them to the superclass. It then forwards invalidation, the lifecycle owner and pending checks to
 * the toolbar binding and listens to the toolbar as local field 0. In executeBindings it clears
 * its own flags before running the toolbar's pass. Bit 0x1L records a toolbar change and 0x2L a
 * full invalidation.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivityRefundExpressBindingImpl extends ActivityRefundExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the bindings array; the include under the root (slot 0) puts its binding
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 7 in this order, which differs from the constructor's argument
        // order.
        sViewsWithIds.put(R.id.tv_check_express_company, 2);
        sViewsWithIds.put(R.id.et_express_id, 3);
        sViewsWithIds.put(R.id.et_contact, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.iv_content_pic, 6);
        sViewsWithIds.put(R.id.tv_refund_submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefundExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the toolbar include and six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRefundExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar. The arguments are reordered: etContact is bindings[4],
        // etContent is bindings[5] and etExpressId is bindings[3], and swapping them would still
        // compile because all three are EditText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container before invalidateAll forwards to
        // it.
        setContainedBinding(this.refundExpressToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so a full rebind covers its views.
        refundExpressToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar may have pending work while this binding's flags are 0.
        if (refundExpressToolbar.hasPendingBindings()) {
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
        // Gives the included binding the same lifecycle owner.
        refundExpressToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefundExpressToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefundExpressToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding RefundExpressToolbar, int fieldId) {
        // Only a notification whose field id equals BR._all marks the toolbar dirty. It ORs in
        // 0x1L so a pending 0x2L survives, giving 0x3L.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // The toolbar pass runs after this binding's flags are cleared, so a toolbar change
        // reported during that pass leaves bit 0x1L set for a later pass.
        executeBindingsOn(refundExpressToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundExpressToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
