/*
 * Concrete binding for activity_news, whose layout includes detail_toolbar. The constructor maps
 * the view tree once, passes the toolbar's child binding and the bound views to the parent, and
 * links that child so its rebind requests come through here. Invalidation, pending checks,
 * lifecycle owner and execution each handle this binding's mDirtyFlags and then forward to the
 * toolbar binding. executeBindings only clears the flags and runs the toolbar's pending work.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;
import com.tencent.smtt.sdk.WebView;

public class ActivityNewsBindingImpl extends ActivityNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the bindings array; setIncludes says the root in slot 0 holds one
        // include, tagged detail_toolbar, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        // Views found by id take slots 2 to 6, since 0 and 1 belong to the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x_contentLayout, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.ad_tag, 5);
        sViewsWithIds.put(R.id.tv_news_content, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must cover the highest slot used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observed slot, local field id 0, used for the toolbar in onFieldChange.
        // Slot 1 holds a DetailToolbarBinding rather than a View because sIncludes placed the
        // include there.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (DetailToolbarBinding) bindings[1]
            , (WebView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (XStateController) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding forward its rebind requests to this binding, which then
        // schedules and runs them.
        setContainedBinding(this.newsToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind of the page also refreshes the included
        // layout.
        newsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the page even when this binding's own
        // flags are zero.
        if (newsToolbar.hasPendingBindings()) {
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
        // Forwarded so the included toolbar observes under the same lifecycle as the page.
        newsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsToolbar((DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsToolbar(DetailToolbarBinding NewsToolbar, int fieldId) {
        // Only a whole-object change, field id 0, sets flag 0 for newsToolbar; other ids return
        // false.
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
            // Flags are reset before the child runs, so a change raised during the toolbar's pass
            // stays recorded for the next one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass rather than on a separate schedule.
        executeBindingsOn(newsToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
