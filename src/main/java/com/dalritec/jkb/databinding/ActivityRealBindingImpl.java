/*
 * Binds the real-name screen layout, whose root is a RelativeLayout. The constructor maps the tree
 * into nine slots, passes the typed views up in the superclass's parameter order, and adopts the
 * included toolbar binding. Dirty bits in one long, touched only under a lock on this object,
 * record pending work. invalidateAll and the toolbar change callback set bits; executeBindings
 * clears them and only refreshes the toolbar.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public class ActivityRealBindingImpl extends ActivityRealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the RelativeLayout root, 1 is the toolbar include, and 2 to 8 are the
        // id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include under slot 0, tagged detail_toolbar, fills slot 1 from
        // R.layout.detail_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        // For example, btn_agree maps to slot 6, and the constructor passes bindings[6] first,
        // cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.li_content, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_cardid, 4);
        sViewsWithIds.put(R.id.iv_real, 5);
        sViewsWithIds.put(R.id.btn_agree, 6);
        sViewsWithIds.put(R.id.tv_agree, 7);
        sViewsWithIds.put(R.id.fl_ad_tags, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 9 must match the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the toolbar. The casts must match the widget types
        // declared in the layout for each id.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.dalritec.jkb.main.widget.DelEditText) bindings[4]
            , (com.dalritec.jkb.main.widget.DelEditText) bindings[3]
            );
        // The root is cast to RelativeLayout, unlike the ConstraintLayout roots elsewhere;
        // changing the layout's root type requires changing this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container.
        setContainedBinding(this.realToolbar);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 records a full refresh. Because any nonzero value counts as pending, this
                // alone makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        realToolbar.invalidateAll();
        // The toolbar is invalidated first, so the scheduled pass covers it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (realToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        realToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar; other ids fall through to false.
                return onChangeRealToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRealToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding RealToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // For field id 0, the all-properties change, this sets 0x1; the true
                        // result makes the base class request a rebind.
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
            // Zeroed before the toolbar binds, so later changes are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(realToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
