/*
 * Binds the pay-state screen layout. The constructor maps the inflated view tree into nine slots,
 * passes the typed views to the superclass, and registers the included toolbar binding as a child.
 * One long of dirty bits records pending work, and every access to it synchronizes on this object.
 * invalidateAll and the toolbar change callback set bits; executeBindings clears them and then
 * only refreshes the included toolbar.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public class ActivityPayStateBindingImpl extends ActivityPayStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are used: slot 0 is the root ConstraintLayout, slot 1 is the included
        // toolbar, and slots 2 to 8 are the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under slot 0. It is matched by the tag name detail_toolbar,
        // stored in slot 1, and inflated from R.layout.detail_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        // Maps each view id to its slot, so mapBindings puts, for example, tv_pay_state into
        // bindings[4], which the constructor then casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.iv_pay_state, 3);
        sViewsWithIds.put(R.id.tv_pay_state, 4);
        sViewsWithIds.put(R.id.tv_pay_state_msg, 5);
        sViewsWithIds.put(R.id.tv_go_odder_detail, 6);
        sViewsWithIds.put(R.id.tv_go_home, 7);
        sViewsWithIds.put(R.id.fl_ad_tags, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPayStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPayStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for watching the toolbar binding, which
        // onFieldChange handles. Slots are passed in the superclass's parameter order, not in slot
        // order, so bindings[8] comes first.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        // Ties the toolbar binding to this one as its container, so the toolbar's rebinding is
        // driven from this binding.
        setContainedBinding(this.payStateToolbar);
        setRootTag(root);
        // The all-ones field initializer has already run by this point; this call replaces it with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        payStateToolbar.invalidateAll();
        // The toolbar is invalidated before the rebind is requested, so the scheduled pass finds
        // both bindings dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (payStateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, so callers get true even for ids that this
        // class ignores.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes lifecycle-aware data under the same
        // owner.
        payStateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayStateToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayStateToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding PayStateToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means every property of the toolbar changed. It sets flag 0
                        // (0x1), and returning true tells the base class to request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar binds, so a change that arrives during that
            // pass sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(payStateToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payStateToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
