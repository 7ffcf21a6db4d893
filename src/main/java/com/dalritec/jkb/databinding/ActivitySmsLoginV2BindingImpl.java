/*
 * Fills the login layout's view fields from a single mapBindings pass and otherwise does no
 * binding work. The layout has no includes and no variables, so the constructor passes 0 observed
 * local fields, and mDirtyFlags only tracks the one invalidate-all bit. invalidateAll sets that
 * bit and requests a rebind; executeBindings clears it and has nothing else to update.
 */
package com.dalritec.jkb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalritec.jkb.R;

public class ActivitySmsLoginV2BindingImpl extends ActivitySmsLoginV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table drives mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ScrollView and the ids fill slots 1 to 14; for example et_userid
        // lands in slot 5 and is passed as the fifth superclass view argument.
        sViewsWithIds.put(R.id.iv_header_bg, 1);
        sViewsWithIds.put(R.id.view_login_bg, 2);
        sViewsWithIds.put(R.id.tv_login, 3);
        sViewsWithIds.put(R.id.tv_regedit, 4);
        sViewsWithIds.put(R.id.et_userid, 5);
        sViewsWithIds.put(R.id.et_cap, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.et_password2, 8);
        sViewsWithIds.put(R.id.et_getCode, 9);
        sViewsWithIds.put(R.id.tv_forget, 10);
        sViewsWithIds.put(R.id.tv_cap, 11);
        sViewsWithIds.put(R.id.rb_agree, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
        sViewsWithIds.put(R.id.view_bg_bottom, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySmsLoginV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 slots: the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySmsLoginV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed fields, since nothing is included or bound to observables.
        super(bindingComponent, root, 0
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[6]
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[9]
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[7]
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[8]
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's marker tag and then stores this binding on the root; invalidateAll
        // still schedules a first pass even though it only resets flags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true, as no variables exist to reject.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: nothing is observed, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no expressions or contained bindings
            // to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
