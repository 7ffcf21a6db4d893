/*
 * Concrete binding for activity_address. It maps the inflated tree into typed fields and forwards
 * lifecycle and invalidation to the included toolbar binding. The layout declares no variables, so
 * a rebind only clears its dirty flags and runs any pending work of the toolbar. State is one
 * dirty bitmask, guarded by synchronizing on the instance: invalidation and toolbar changes set
 * bits, and executeBindings clears them.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivityAddressBindingImpl extends ActivityAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: index 0 is the root ConstraintLayout, index 1 the included toolbar, and 2 to
        // 17 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits directly under root index 0 and its binding is stored in slot 1 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        // Maps each view id to its slot in the bindings array, so mapBindings knows where to put
        // the view it finds with that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_1, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.et_sendName, 4);
        sViewsWithIds.put(R.id.view_line_1, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.view_bg_2, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.tv_send_address, 10);
        sViewsWithIds.put(R.id.view_line_2, 11);
        sViewsWithIds.put(R.id.tv_detail_address, 12);
        sViewsWithIds.put(R.id.et_detailAddress, 13);
        sViewsWithIds.put(R.id.view_bg_3, 14);
        sViewsWithIds.put(R.id.tv_defaultsAddress, 15);
        sViewsWithIds.put(R.id.cb_is_default, 16);
        sViewsWithIds.put(R.id.tv_bottom_bar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[18] laid out as described in
        // the static block; the private constructor only casts these entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the toolbar binding, which is the id that onFieldChange
        // receives for it.
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.CheckBox) bindings[16]
            , (com.dalritec.jkb.main.widget.DelEditText) bindings[13]
            , (com.dalritec.jkb.main.widget.DelEditText) bindings[7]
            , (com.dalritec.jkb.main.widget.DelEditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Registers the toolbar as a child binding, so its changes come back through onFieldChange
        // and it rebinds together with this one.
        setContainedBinding(this.addressToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gives the root for mapping, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the general invalidate flag; the assignment replaces any earlier
                // value rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind also refreshes the toolbar views.
        addressToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, since executeBindings runs
        // it.
        if (addressToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so any id is accepted and nothing is stored
        // or rebound.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes the same lifecycle as the parent.
        addressToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered in the constructor; any other id falls
                // through to false.
                return onChangeAddressToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding AddressToolbar, int fieldId) {
        // Only a change to the whole child (BR._all) marks this binding dirty. Example: after
        // construction the flags are 0x2; a toolbar change makes them 0x3, and executeBindings
        // resets them to 0.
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
            // Flags are cleared under the lock before any work runs, so an invalidation that
            // arrives during the rebind sets bits again and leads to a new pass.
            mDirtyFlags = 0;
        }
        // The only real work is flushing the toolbar's own pending bindings.
        executeBindingsOn(addressToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AddressToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
