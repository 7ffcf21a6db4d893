/*
 * Concrete binding for activity_setting. The static block describes a 12-slot array, the public
 * constructor has ViewDataBinding.mapBindings fill it from the view tree, and the private
 * constructor hands each slot to the matching parent field. With no variables declared, the only
 * state is a two-bit dirty mask plus the included toolbar binding. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to that toolbar, so it refreshes together with
 * this binding.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout, 1 the included toolbar and 2 to 11 the ids
        // below; the same 12 must be passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 0 holds the detail_toolbar include, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id names its slot; for example R.id.cb_auto_clear goes to 4, which the private
        // constructor reads back as cbAutoClear.
        sViewsWithIds.put(R.id.my_switch, 2);
        sViewsWithIds.put(R.id.tv_clear, 3);
        sViewsWithIds.put(R.id.cb_auto_clear, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
        sViewsWithIds.put(R.id.li_debug_mode, 6);
        sViewsWithIds.put(R.id.tv_change, 7);
        sViewsWithIds.put(R.id.tv_about_us, 8);
        sViewsWithIds.put(R.id.li_debug_theme, 9);
        sViewsWithIds.put(R.id.tv_change_theme, 10);
        sViewsWithIds.put(R.id.tv_logout, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, id 0, used for the toolbar in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding on the same
        // view.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained, so it is rebound as part of this one.
        setContainedBinding(this.settingToolbar);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending toolbar bit 0x1, which is covered because the
                // toolbar is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        settingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean local flags are not enough; a queued toolbar rebind also counts as pending.
        if (settingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set without storing the value, since this class keeps
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding SettingToolbar, int fieldId) {
        // 0 is the "all fields changed" id
        if (fieldId == 0) {
            // Only the all-fields id 0 sets the toolbar bit; other field ids return false and
            // leave the mask unchanged.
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
            // Flags are cleared under the lock before the work, so a change that arrives during
            // execution sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now instead of waiting for its own schedule.
        executeBindingsOn(settingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
