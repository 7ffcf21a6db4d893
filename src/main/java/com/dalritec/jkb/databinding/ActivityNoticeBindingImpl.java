/*
 * Concrete binding for activity_notice, which includes detail_toolbar. The constructor maps the
 * view tree once, hands the toolbar's child binding and the three views to the parent, and links
 * the child so its rebinds route through this binding. Dirty state lives in mDirtyFlags under the
 * instance lock, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on it and then on the toolbar binding.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 for the bindings array; the root in slot 0 contains the detail_toolbar include,
        // whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        // Id-found views take slots 2 to 4, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x_contentLayout, 2);
        sViewsWithIds.put(R.id.sw_layout, 3);
        sViewsWithIds.put(R.id.rv_notice, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must be one above the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the toolbar binding. Example: slot 4 holds the view
        // with id rv_notice and is cast to XRecyclerView for the parent's list field.
        super(bindingComponent, root, 1
            , (DetailToolbarBinding) bindings[1]
            , (XRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (XStateController) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding so its rebind requests are handled by this one.
        setContainedBinding(this.noticeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation also resets the included toolbar so both rebind together.
        noticeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the child too, so work queued only in the toolbar still reports as pending.
        if (noticeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this page.
        noticeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeToolbar((DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeToolbar(DetailToolbarBinding NoticeToolbar, int fieldId) {
        // Only field id 0, a change to the whole object, sets flag 0 for noticeToolbar; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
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
            // Reset before the child runs so changes raised during its pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings as part of this pass.
        executeBindingsOn(noticeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
