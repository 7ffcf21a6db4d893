/*
 * Concrete binding for activity_normal: one mapBindings pass fills an eleven-slot array, and its
 * typed entries are handed to ActivityNormalBinding by position. The included toolbar's binding is
 * registered as a child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all forward to it. mDirtyFlags, guarded by synchronized(this), is the shared state:
 * invalidateAll sets bit 0x2, onChangeNormalToolbar ORs in 0x1, and executeBindings zeroes it
 * before the toolbar runs. No variables are held.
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

public class ActivityNormalBindingImpl extends ActivityNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the included detail_toolbar, and 2 to 10 are the nine
        // views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        // Each id is given its slot; for example, add_banner is 2, show_banner is 3, ad_banner is
        // 4, and the draw views take 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_banner, 2);
        sViewsWithIds.put(R.id.show_banner, 3);
        sViewsWithIds.put(R.id.ad_banner, 4);
        sViewsWithIds.put(R.id.add_mess, 5);
        sViewsWithIds.put(R.id.show_mess, 6);
        sViewsWithIds.put(R.id.ad_mess, 7);
        sViewsWithIds.put(R.id.add_draw, 8);
        sViewsWithIds.put(R.id.show_draw, 9);
        sViewsWithIds.put(R.id.ad_draw, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots arrive out of sequence. adBanner
        // is slot 4, adDraw is slot 10, adMess is slot 7, and the toolbar, slot 1, sits seventh.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so its rebinds run inside this binding's pass.
        setContainedBinding(this.normalToolbar);
        setRootTag(root);
        // Called after all fields and the child link are set, since it invalidates normalToolbar
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2), the whole-layout bit, is set; it overwrites the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        normalToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts, because executeBindings runs it.
        if (normalToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept; any id and value is ignored, and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        normalToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNormalToolbar((DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormalToolbar(DetailToolbarBinding NormalToolbar, int fieldId) {
        // Field id 0 means all of the toolbar binding's properties changed; it sets flag 0, and
        // other ids are reported as no change.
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
            // Clearing before the toolbar pass keeps any flag set during that pass for the
            // following rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(normalToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normalToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
