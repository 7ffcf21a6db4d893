/*
 * Builds the evaluate item binding by mapping ten view ids to fixed array slots, reading those
 * slots from the inflated tree and passing them to ViewEvaluateItem2Binding. The single dirty bit
 * in mDirtyFlags is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings, each guarded by synchronizing on the instance. With no variables and no
 * observable fields, a rebind changes no view.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public class ViewEvaluateItem2BindingImpl extends ViewEvaluateItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so no nested bindings are created while mapping.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the LinearLayout root.
        sViewsWithIds.put(R.id.iv_user_logo, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.RatingBar, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
        sViewsWithIds.put(R.id.tv_user_evaluate, 6);
        sViewsWithIds.put(R.id.rv_evaluate, 7);
        sViewsWithIds.put(R.id.view_callback, 8);
        sViewsWithIds.put(R.id.tv_callback_title, 9);
        sViewsWithIds.put(R.id.tv_callback_content, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewEvaluateItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 covers the root slot plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewEvaluateItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.RatingBar is slot 4 and is cast to StarBarView as the first argument,
        // and view_callback is slot 8 and becomes viewCallback. A widget type in the layout that
        // differs from a cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.dalritec.jkb.main.widget.StarBarView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then setRootTag associates the root view with this binding.
        setRootTag(root);
        // Called after all fields are set. It overrides the all-ones initial flags with 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value is reported as pending until executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with zero local fields no change notification leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
