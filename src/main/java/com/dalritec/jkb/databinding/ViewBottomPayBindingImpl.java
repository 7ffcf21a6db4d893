/*
 * Concrete binding for view_bottom_pay. A static table assigns each of twelve ids a slot from 1 to
 * 12, and mapBindings fills a 13-slot array with the root LinearLayout at slot 0 and those views
 * after it. The private constructor picks the slots apart in the abstract type's parameter order
 * and keeps the root in its own private field. It then tags the root and sets the single dirty
 * bit. With no variables, a bind pass only clears that bit.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public class ViewBottomPayBindingImpl extends ViewBottomPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's view order, for example tv_pay_time at 1 and tv_submit at 12;
        // the constructor indexes the array by these same numbers.
        sViewsWithIds.put(R.id.tv_pay_time, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_pay_price, 3);
        sViewsWithIds.put(R.id.tv_pay_old_price, 4);
        sViewsWithIds.put(R.id.tv_pay_old_price_send, 5);
        sViewsWithIds.put(R.id.tv_pay_sale_title, 6);
        sViewsWithIds.put(R.id.tv_pay_sale_price, 7);
        sViewsWithIds.put(R.id.tv_pay_express_title, 8);
        sViewsWithIds.put(R.id.tv_pay_express_price, 9);
        sViewsWithIds.put(R.id.x_contentLayout, 10);
        sViewsWithIds.put(R.id.rv_pay, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewBottomPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots means the root plus the twelve mapped ids; adding an id requires raising this
        // number and extending the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewBottomPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are reordered to fit alphabetical parameters; for example, tvPayTime sits
        // at slot 1 but is the tenth argument, and tvSubmit at slot 12 is the eleventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (cn.droidlover.xstatecontroller.XStateController) bindings[10]
            );
        // The root LinearLayout has no public field, so this private reference is the only place
        // it is kept and its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field is set, so the rebind it schedules never sees an
        // unassigned view.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole bind pass; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
