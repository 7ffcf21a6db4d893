/*
 * Concrete binding for activity_notice_detail, whose layout includes detail_toolbar. The
 * constructor maps the tree once, passes the toolbar binding and the bound views to the parent,
 * and links the toolbar so its rebinds route through here. mDirtyFlags, guarded by the instance
 * lock, tracks pending work; invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings act on it and then forward to the toolbar binding.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 for the bindings array; the root in slot 0 holds the detail_toolbar include,
        // whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        // Id-found views take slots 2 to 5, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x_contentLayout, 2);
        sViewsWithIds.put(R.id.tv_notice_title, 3);
        sViewsWithIds.put(R.id.tv_notice_time, 4);
        sViewsWithIds.put(R.id.tv_notice_content, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must be one above the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the toolbar. Casts read slots in reverse of field
        // order: slot 5 is tv_notice_content, 4 is tv_notice_time and 3 is tv_notice_title.
        super(bindingComponent, root, 1
            , (DetailToolbarBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (XStateController) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding so its rebind requests come to this binding to be scheduled.
        setContainedBinding(this.noticeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar as well, so a full rebind covers the whole page.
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
        // Work queued only in the toolbar still counts as pending for the page.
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
        // Passes the same lifecycle owner on to the included toolbar.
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
        // Only field id 0, a whole-object change, sets flag 0 for noticeToolbar; other ids return
        // false and request nothing.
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
            // Reset before the child runs so a change raised during its pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(noticeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
