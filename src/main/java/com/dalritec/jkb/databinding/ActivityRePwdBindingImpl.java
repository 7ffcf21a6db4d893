/*
 * Concrete binding for activity_re_pwd that maps the root LinearLayout, five id-tagged views and
 * an included detail_toolbar binding into one array, then keeps the toolbar binding in step with
 * itself. Invalidation, the lifecycle owner and pending-binding checks are forwarded to the
 * toolbar. executeBindings clears this binding's flags before running the toolbar's own pass. A
 * change reported by the toolbar sets dirty bit 0x1L, and bit 0x2L is the whole-binding flag set
 * by invalidateAll.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalritec.jkb.R;

public class ActivityRePwdBindingImpl extends ActivityRePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the bindings array. The include sits under the root (slot 0), and its
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        sViewsWithIds = new SparseIntArray();
        // reset_pwd_title, edit_user, edit_vcode, new_pwd and tv_sub fill slots 2 through 6, after
        // the include slot.
        sViewsWithIds.put(R.id.reset_pwd_title, 2);
        sViewsWithIds.put(R.id.edit_user, 3);
        sViewsWithIds.put(R.id.edit_vcode, 4);
        sViewsWithIds.put(R.id.new_pwd, 5);
        sViewsWithIds.put(R.id.tv_sub, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar binding, observed as local field 0. Arguments follow
        // the superclass parameter order, so editUser gets bindings[3] and rePwdToolbar gets
        // bindings[1].
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[3]
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[4]
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[5]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the toolbar binding, so the toolbar's rebind
        // requests are handled through this one; it is done before invalidateAll forwards to the
        // toolbar.
        setContainedBinding(this.rePwdToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so a full rebind refreshes the included views as well.
        rePwdToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar may have pending work even when this binding's own flags are 0, so its state
        // is checked as well.
        if (rePwdToolbar.hasPendingBindings()) {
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
        // Forwards the owner so the included binding follows the same lifecycle.
        rePwdToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRePwdToolbar((DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRePwdToolbar(DetailToolbarBinding RePwdToolbar, int fieldId) {
        // Field id 0 marks the change. OR-ing 0x1L keeps any 0x2L already set, so flags of 0x2L
        // become 0x3L.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared before the toolbar pass runs, so a toolbar change reported during
        // that pass sets bit 0x1L again and is not erased.
        executeBindingsOn(rePwdToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rePwdToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
