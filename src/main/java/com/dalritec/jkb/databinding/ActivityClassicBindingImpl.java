/*
 * Concrete binding for activity_classic: it maps the tree into the superclass fields and treats
 * the included toolbar as a child binding. The root here is itself a named field (liHead), so the
 * class keeps no separate root view. Invalidation, pending checks, lifecycle owner and rebinding
 * are all forwarded to the toolbar, while a one-word dirty mask, locked on this instance, records
 * what changed locally.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivityClassicBindingImpl extends ActivityClassicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, the toolbar include at 1, and the five ids below at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The detail_toolbar include is a direct child of the root and is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x_contentLayout, 2);
        sViewsWithIds.put(R.id.right_sr, 3);
        sViewsWithIds.put(R.id.left_rv, 4);
        sViewsWithIds.put(R.id.right_rv, 5);
        sViewsWithIds.put(R.id.ad_course, 6);
    }

    public ActivityClassicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the Object[7]; views without an id or include are not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClassicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as liHead, so the root LinearLayout doubles as a public field; the 1
        // reserves local field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (cn.droidlover.xstatecontroller.XStateController) bindings[2]
            );
        setContainedBinding(this.classicToolbar);
        // Clears the root's mapping tag before setRootTag attaches this binding to it.
        this.liHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit (flag 1); 0x1 is reserved for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        classicToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child keeps this binding pending as well.
        if (classicToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar has to get the same owner, or it would not observe the lifecycle.
        classicToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassicToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassicToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding ClassicToolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1; any other field id is ignored
        // and returns false.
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
        // Clearing the flags first and then flushing the child means changes raised during this
        // call start a new pass.
        executeBindingsOn(classicToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClassicToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
