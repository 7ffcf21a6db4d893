/*
 * Binds the question screen layout. The constructor walks the tree into fourteen slots, passes the
 * typed views to the superclass in its parameter order, and adopts the included toolbar binding as
 * a child. A single dirty-bit long, updated only while synchronized on this object, tracks pending
 * work. invalidateAll and the toolbar change callback set bits; executeBindings clears them and
 * only refreshes the toolbar.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root ConstraintLayout, 1 is the included toolbar, and 2 to 13
        // are the id views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The detail_toolbar include is found directly under slot 0, lands in slot 1, and is
        // inflated from R.layout.detail_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        // Ids map to slots. For example, iv_empty goes to slot 12, which the constructor passes as
        // the second view argument cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_question_bg, 2);
        sViewsWithIds.put(R.id.tv_question_title, 3);
        sViewsWithIds.put(R.id.tv_label_1, 4);
        sViewsWithIds.put(R.id.tv_label_2, 5);
        sViewsWithIds.put(R.id.iv_question_icon, 6);
        sViewsWithIds.put(R.id.view_bg_bottom, 7);
        sViewsWithIds.put(R.id.iv_content_bg, 8);
        sViewsWithIds.put(R.id.tv_content_title, 9);
        sViewsWithIds.put(R.id.rv_content_label, 10);
        sViewsWithIds.put(R.id.rv_content_list, 11);
        sViewsWithIds.put(R.id.iv_empty, 12);
        sViewsWithIds.put(R.id.view_final, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be sized 14 to match the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar, watched under local id 0. Argument order
        // follows the superclass parameters, which is why slot 8 comes before slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[10]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping has consumed it.
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container.
        setContainedBinding(this.questionToolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh is owed; it stays set until executeBindings zeroes
                // the flags.
                mDirtyFlags = 0x2L;
        }
        questionToolbar.invalidateAll();
        // The child is marked dirty first, so the requested pass also rebinds the toolbar.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the toolbar is dirty and this binding's own flags
        // are zero.
        if (questionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, so this always returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        questionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the toolbar, is handled; any other id returns false and
                // triggers nothing.
                return onChangeQuestionToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding QuestionToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 is the all-properties change. Setting 0x1 and returning true
                        // leads the base class to request a rebind.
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
            // Zeroing before the toolbar runs lets a change raised during that run set a new bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(questionToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
