/*
 * Concrete fragment_pack binding that locates its nineteen views by id and binds no data to them.
 * A static table gives each view id a slot from 1 to 19, and mapBindings walks the root to fill a
 * twenty-slot array with slot 0 as the root. The private constructor casts each slot into its
 * superclass parameter. A single dirty flag is raised by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reads it under the same lock.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

/**
 * Only the id table, the root view and a dirty flag are added to the superclass; there are no
 * variables or observed fields.
 */
public class FragmentPackBindingImpl extends FragmentPackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are what the private constructor indexes; for example, R.id.charts_line
        // maps to 19 and R.id.tv_title to 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_qa, 2);
        sViewsWithIds.put(R.id.iv_my_star_coin, 3);
        sViewsWithIds.put(R.id.tv_my_star_coin, 4);
        sViewsWithIds.put(R.id.tv_set_star_coin, 5);
        sViewsWithIds.put(R.id.iv_exchange, 6);
        sViewsWithIds.put(R.id.iv_refresh, 7);
        sViewsWithIds.put(R.id.tv_star_coin, 8);
        sViewsWithIds.put(R.id.tv_set_coin, 9);
        sViewsWithIds.put(R.id.tv_star_g, 10);
        sViewsWithIds.put(R.id.tv_set_g, 11);
        sViewsWithIds.put(R.id.tv_scale, 12);
        sViewsWithIds.put(R.id.tv_send_coin, 13);
        sViewsWithIds.put(R.id.tv_send_g, 14);
        sViewsWithIds.put(R.id.tv_pic_show_num, 15);
        sViewsWithIds.put(R.id.tv_change, 16);
        sViewsWithIds.put(R.id.tv_change_record, 17);
        sViewsWithIds.put(R.id.tv_submit, 18);
        sViewsWithIds.put(R.id.charts_line, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0 plus the nineteen id-mapped views at 1 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so chartsLine comes
        // first from slot 19 while tvTitle comes last from slot 1; reordering the table requires
        // matching index changes here.
        super(bindingComponent, root, 0
            , (lecho.lib.hellocharts.view.LineChartView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the layout root, held here as a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow every field assignment, because it raises the dirty flag and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only defined flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while discarding the value, since no variable is held.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; the rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
