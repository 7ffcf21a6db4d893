/*
 * Maps the activity_setevaluate tree into 19 slots, wires the included toolbar in as a child
 * binding, and keeps two dirty bits, so work on this binding also reaches the toolbar binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * SubToolbar after handling their own state. The child is observed as local field 0. A change
 * report from it lands in onFieldChange and sets bit 0x1, and executeBindings then flushes the
 * child's pending work through executeBindingsOn. Every dirty-flag access holds the instance lock.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivitySetevaluateBindingImpl extends ActivitySetevaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the root, slot 0, holds one include: the detail_toolbar layout, whose
        // binding goes to slot 1. The 19 here is the same slot count that is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array. Because the include takes slot 1, the id-mapped
        // views run from 2 to 18.
        sViewsWithIds.put(R.id.iv_good_pic, 2);
        sViewsWithIds.put(R.id.tv_good_name, 3);
        sViewsWithIds.put(R.id.tv_good_size, 4);
        sViewsWithIds.put(R.id.bar_good_rating, 5);
        sViewsWithIds.put(R.id.bar_express_rating, 6);
        sViewsWithIds.put(R.id.bar_service_rating, 7);
        sViewsWithIds.put(R.id.et_good_content, 8);
        sViewsWithIds.put(R.id.iv_good_pic1, 9);
        sViewsWithIds.put(R.id.iv_good_check1, 10);
        sViewsWithIds.put(R.id.iv_good_delete1, 11);
        sViewsWithIds.put(R.id.iv_good_pic2, 12);
        sViewsWithIds.put(R.id.iv_good_check2, 13);
        sViewsWithIds.put(R.id.iv_good_delete2, 14);
        sViewsWithIds.put(R.id.iv_good_pic3, 15);
        sViewsWithIds.put(R.id.iv_good_check3, 16);
        sViewsWithIds.put(R.id.iv_good_delete3, 17);
        sViewsWithIds.put(R.id.tv_submit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetevaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 for the root, 1 for the toolbar binding, and 2 to 18 for the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySetevaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for observing SubToolbar. The arguments follow the
        // superclass's alphabetical order, so the slots are out of sequence: barExpressRating
        // takes slot 6 while barGoodRating takes slot 5.
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (com.dalritec.jkb.main.widget.StarBarView) bindings[6]
            , (com.dalritec.jkb.main.widget.StarBarView) bindings[5]
            , (com.dalritec.jkb.main.widget.StarBarView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child so it reports changes to this binding. This must come
        // after super, which assigned SubToolbar.
        setContainedBinding(this.SubToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the whole-layout bit, and clears any pending bit 0 at the same
                // time.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so hasPendingBindings reports it as dirty as well.
        SubToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, and the child is asked outside it; false is
            // returned only when both are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (SubToolbar.hasPendingBindings()) {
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
        // Forwards the owner so the included toolbar follows the same lifecycle as this binding.
        SubToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is SubToolbar, observed after setContainedBinding.
                return onChangeSubToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding SubToolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any other field id returns false and leaves
        // the bits untouched, while true lets the library schedule a rebind.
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
            // The bits are cleared before the child runs, so a change the child reports during its
            // own pass sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this same pass; nothing else is bound here.
        executeBindingsOn(SubToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SubToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
