/*
 * Concrete binding for activity_goods_detail. At construction it walks the inflated tree once into
 * a 23-slot array and copies the slots into the public fields. It registers the two included
 * bindings as observed local fields: titleHead as 0 and goodsToolbar as 1. No variables are
 * declared, so every rebind, lifecycle owner and pending-state call is passed on to those two
 * nested bindings. mDirtyFlags, guarded by synchronized(this), uses 0x1 for titleHead, 0x2 for
 * goodsToolbar and 0x4 for a full invalidation.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the ConstraintLayout, hosts view_goods_header_tools in slot 4, and slot 2, the
    // LinearLayout, hosts view_good_title in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, 
            new String[] {"view_goods_header_tools"},
            new int[] {4},
            new int[] {com.dalritec.jkb.R.layout.view_goods_header_tools});
    sIncludes.setIncludes(2, 
            new String[] {"view_good_title"},
            new int[] {3},
            new int[] {com.dalritec.jkb.R.layout.view_good_title});
    // Slots 5 to 22 are views found by id; slot 0 is the root, and slots 1 to 4 come from the
    // include table above.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView_Goods_Detail, 5);
    sViewsWithIds.put(R.id.good_banner, 6);
    sViewsWithIds.put(R.id.evaluate_head, 7);
    sViewsWithIds.put(R.id.id_evaluate_label, 8);
    sViewsWithIds.put(R.id.rv_evaluate, 9);
    sViewsWithIds.put(R.id.show_pc_head, 10);
    sViewsWithIds.put(R.id.rv_show_pic, 11);
    sViewsWithIds.put(R.id.good_content_head, 12);
    sViewsWithIds.put(R.id.tv_content, 13);
    sViewsWithIds.put(R.id.footView, 14);
    sViewsWithIds.put(R.id.bottom_toolbar, 15);
    sViewsWithIds.put(R.id.tv_collect, 16);
    sViewsWithIds.put(R.id.tv_question, 17);
    sViewsWithIds.put(R.id.tv_shopCar, 18);
    sViewsWithIds.put(R.id.tv_submit_order, 19);
    sViewsWithIds.put(R.id.iv_back, 20);
    sViewsWithIds.put(R.id.iv_share, 21);
    sViewsWithIds.put(R.id.iv_goTop, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, titleHead and goodsToolbar. Their indices 0 and 1 are the cases in
    // onFieldChange, and the array slots picked here decide which view lands in each field.
    super(bindingComponent, root, 2
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.TextView) bindings[7]
      , (android.widget.FrameLayout) bindings[14]
      , (com.zhouwei.mzbanner.MZBannerView) bindings[6]
      , (android.widget.TextView) bindings[12]
      , (com.dalritec.jkb.databinding.ViewGoodsHeaderToolsBinding) bindings[4]
      , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.ImageView) bindings[22]
      , (android.widget.ImageView) bindings[21]
      , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[9]
      , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[11]
      , (androidx.core.widget.NestedScrollView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (com.dalritec.jkb.databinding.ViewGoodTitleBinding) bindings[3]
      , (android.widget.TextView) bindings[16]
      , (com.tencent.smtt.sdk.WebView) bindings[13]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (cn.droidlover.xstatecontroller.XStateController) bindings[0]
      );
    // Links each included binding to this one; titleHead is linked the same way below.
    setContainedBinding(this.goodsToolbar);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // mapBindings has already located these containers, so their tags and the root's are cleared.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.titleHead);
    this.xContentLayout.setTag(null);
    // Stores this binding on the root view so later lookups by view find it.
    setRootTag(root);
    // The field initializer sets every dirty bit, and this call narrows it to 0x4, so a new
    // binding reports pending work until its first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Both nested bindings are invalidated too, so a full rebind reaches their views and not only
    // this binding's flags.
    titleHead.invalidateAll();
    goodsToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work is reported if this binding or either nested binding has any; the checks stop
    // at the first true.
    if (titleHead.hasPendingBindings()) {
        return true;
    }
    if (goodsToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so both arguments are ignored and true comes back for
    // any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both nested bindings get the same owner, so their observation follows this binding's
    // lifecycle.
    titleHead.setLifecycleOwner(lifecycleOwner);
    goodsToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Index 0 is titleHead and index 1 is goodsToolbar, matching the flag bits 0x1 and 0x2; any
    // other index yields false.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleHead((com.dalritec.jkb.databinding.ViewGoodTitleBinding) object, fieldId);
        case 1 :
            return onChangeGoodsToolbar((com.dalritec.jkb.databinding.ViewGoodsHeaderToolsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleHead(com.dalritec.jkb.databinding.ViewGoodTitleBinding TitleHead, int fieldId) {
    // Only a whole-object change (BR._all) sets a bit: for example, a titleHead change turns 0x0
    // into 0x1, and a later goodsToolbar change makes it 0x3.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGoodsToolbar(com.dalritec.jkb.databinding.ViewGoodsHeaderToolsBinding GoodsToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock first, then titleHead and goodsToolbar run their
        // pending bindings in that order. A change signalled during those runs sets fresh bits.
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleHead);
    executeBindingsOn(goodsToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleHead
      flag 1 (0x2L): goodsToolbar
      flag 2 (0x4L): null
    flag mapping end*/
}
