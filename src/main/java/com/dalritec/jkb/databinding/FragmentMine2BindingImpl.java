/*
 * Concrete binding for fragment_mine_2: it finds every view once, hands them to the base
 * constructor, and keeps a dirty flag for the rebind cycle. The static sViewsWithIds table gives
 * each view id a slot index. The public constructor has mapBindings walk the root's view tree into
 * a 36-slot array, and the private constructor casts each slot into its base-class field. No
 * variables or observed fields are bound, so executeBindings only clears the dirty flag and never
 * writes to a view.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalritec.jkb.R;

public class FragmentMine2BindingImpl extends FragmentMine2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings receives null for included layouts, so no sub-bindings are created.
        sIncludes = null;
        // Slots 1 through 35 are keyed by view id here. Slot 0 is not in the table and is read as
        // the root ScrollView in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.user_info_container, 2);
        sViewsWithIds.put(R.id.iv_userAvatar, 3);
        sViewsWithIds.put(R.id.tv_userName, 4);
        sViewsWithIds.put(R.id.tv_userId, 5);
        sViewsWithIds.put(R.id.tv_collection, 6);
        sViewsWithIds.put(R.id.mine_content, 7);
        sViewsWithIds.put(R.id.iv_head_bg, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.tv_level_label, 10);
        sViewsWithIds.put(R.id.iv_label_bg, 11);
        sViewsWithIds.put(R.id.tv_level, 12);
        sViewsWithIds.put(R.id.gl_center, 13);
        sViewsWithIds.put(R.id.iv_label_1, 14);
        sViewsWithIds.put(R.id.tv_label_1, 15);
        sViewsWithIds.put(R.id.iv_label_2, 16);
        sViewsWithIds.put(R.id.tv_label_2, 17);
        sViewsWithIds.put(R.id.iv_label_3, 18);
        sViewsWithIds.put(R.id.tv_label_3, 19);
        sViewsWithIds.put(R.id.iv_level_bg_2, 20);
        sViewsWithIds.put(R.id.tv_level_title, 21);
        sViewsWithIds.put(R.id.tv_level_content, 22);
        sViewsWithIds.put(R.id.iv_level_icon, 23);
        sViewsWithIds.put(R.id.view_line_head, 24);
        sViewsWithIds.put(R.id.iv_bottom_bg, 25);
        sViewsWithIds.put(R.id.iv_mine_order_bg, 26);
        sViewsWithIds.put(R.id.tv_mine_order_label, 27);
        sViewsWithIds.put(R.id.tv_mine_order_label_all, 28);
        sViewsWithIds.put(R.id.gl_order_info, 29);
        sViewsWithIds.put(R.id.tv_order_pay, 30);
        sViewsWithIds.put(R.id.tv_order_express, 31);
        sViewsWithIds.put(R.id.tv_order_express2, 32);
        sViewsWithIds.put(R.id.tv_order_evaluate, 33);
        sViewsWithIds.put(R.id.tv_order_refund, 34);
        // 35 is the highest slot, which is why mapBindings is asked for 36 entries. A new id needs
        // a new slot, a larger count and a matching constructor argument.
        sViewsWithIds.put(R.id.ll_menu_list, 35);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Slot count 36 is one more than the highest index in sViewsWithIds, so every mapped view has
     * room in the returned array.
     */
    public FragmentMine2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must equal the slot for that view's id. For example, R.id.iv_bottom_bg maps
     * to 25, so bindings[25] becomes the third view argument, ivBottomBg. The 0 passed as local
     * field count matches onFieldChange having nothing to observe.
     */
    private FragmentMine2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[13]
            , (android.widget.GridLayout) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[24]
            );
        // The root of the layout is taken to be a ScrollView; any other root type would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root view once mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Associates the root view with this binding, so later lookups of the binding from that
        // view resolve to this object.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones starting value of mDirtyFlags
        // with 1 and scheduling the first rebind.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read and written under this lock, so a call from another thread
        // cannot race with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling the rebind does not hold this object's monitor.
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings has run and zeroed the flag, for
     * example 1 right after invalidateAll gives true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id, ignores the value and reports it as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, the pass only resets the flag to 0, which is what lets
     * hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
