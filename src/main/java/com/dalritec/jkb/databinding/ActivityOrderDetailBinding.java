/*
 * Gives typed access to the views of the activity_order_detail layout and offers static factories
 * that either inflate that layout or wrap a view tree that already exists. Each factory without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and defers to its deprecated
 * overload. That overload passes R.layout.activity_order_detail to ViewDataBinding.inflateInternal
 * or bind, which builds the layout's concrete subclass and runs the protected constructor. The
 * constructor stores every located view once in a final field, and activity code then reads those
 * fields directly; nothing in this class changes them afterward.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

/**
 * Abstract, so instances come only from the layout's concrete subclass through the factories
 * below; the public final fields are the whole surface callers use.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodPic;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llExpressBar;

  /**
   * Holds a nested binding for the included toolbar layout rather than a plain View, so the
   * toolbar's own views are reached through this object's fields.
   */
  @NonNull
  public final DetailToolbarBinding orderDetailToolbar;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvExpressInfo;

  @NonNull
  public final TextView tvGoodDetail;

  @NonNull
  public final TextView tvGoodService;

  @NonNull
  public final TextView tvGoodSize;

  @NonNull
  public final TextView tvLabelAddress;

  @NonNull
  public final TextView tvLabelCallback;

  @NonNull
  public final TextView tvLabelCheckTime;

  @NonNull
  public final TextView tvLabelCoinNum;

  @NonNull
  public final TextView tvLabelCompleteTime;

  @NonNull
  public final TextView tvLabelOrderId;

  @NonNull
  public final TextView tvLabelPayMode;

  @NonNull
  public final TextView tvLabelPayTime;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelRealPrice;

  @NonNull
  public final TextView tvLabelSetAddress;

  @NonNull
  public final TextView tvLabelSetCallback;

  @NonNull
  public final TextView tvLabelSetCheckTime;

  @NonNull
  public final TextView tvLabelSetCoinNum;

  @NonNull
  public final TextView tvLabelSetCompleteTime;

  @NonNull
  public final TextView tvLabelSetOrderId;

  @NonNull
  public final TextView tvLabelSetPayMode;

  @NonNull
  public final TextView tvLabelSetPayTime;

  @NonNull
  public final TextView tvLabelSetRealPrice;

  @NonNull
  public final TextView tvRefundDetail;

  @NonNull
  public final TextView tvRefundRemember;

  @NonNull
  public final TextView tvSubmitAgain;

  /**
   * Typed as the library's XStateController, so callers can use its methods without casting.
   */
  @NonNull
  public final XStateController xContentLayout;

  /**
   * Receives views already found and cast by the subclass, in the same alphabetical order as the
   * fields. Most of them share the TextView type, so a subclass that swapped two arguments would
   * still compile but attach a name to the wrong view. _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodPic, View line, LinearLayout llBottomBar, LinearLayout llExpressBar,
      DetailToolbarBinding orderDetailToolbar, TextView shopName, ScrollView svContent,
      TextView tvCheckOrder, TextView tvExpressInfo, TextView tvGoodDetail, TextView tvGoodService,
      TextView tvGoodSize, TextView tvLabelAddress, TextView tvLabelCallback,
      TextView tvLabelCheckTime, TextView tvLabelCoinNum, TextView tvLabelCompleteTime,
      TextView tvLabelOrderId, TextView tvLabelPayMode, TextView tvLabelPayTime, TextView tvLabelPrice,
      TextView tvLabelRealPrice, TextView tvLabelSetAddress, TextView tvLabelSetCallback,
      TextView tvLabelSetCheckTime, TextView tvLabelSetCoinNum, TextView tvLabelSetCompleteTime,
      TextView tvLabelSetOrderId, TextView tvLabelSetPayMode, TextView tvLabelSetPayTime,
      TextView tvLabelSetRealPrice, TextView tvRefundDetail, TextView tvRefundRemember,
      TextView tvSubmitAgain, XStateController xContentLayout) {
    // Java requires the base call first; it keeps the component, the root and the slot count that
    // later rebinding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodPic = ivGoodPic;
    this.line = line;
    this.llBottomBar = llBottomBar;
    this.llExpressBar = llExpressBar;
    this.orderDetailToolbar = orderDetailToolbar;
    this.shopName = shopName;
    this.svContent = svContent;
    this.tvCheckOrder = tvCheckOrder;
    this.tvExpressInfo = tvExpressInfo;
    this.tvGoodDetail = tvGoodDetail;
    this.tvGoodService = tvGoodService;
    this.tvGoodSize = tvGoodSize;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLabelCallback = tvLabelCallback;
    this.tvLabelCheckTime = tvLabelCheckTime;
    this.tvLabelCoinNum = tvLabelCoinNum;
    this.tvLabelCompleteTime = tvLabelCompleteTime;
    this.tvLabelOrderId = tvLabelOrderId;
    this.tvLabelPayMode = tvLabelPayMode;
    this.tvLabelPayTime = tvLabelPayTime;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelRealPrice = tvLabelRealPrice;
    this.tvLabelSetAddress = tvLabelSetAddress;
    this.tvLabelSetCallback = tvLabelSetCallback;
    this.tvLabelSetCheckTime = tvLabelSetCheckTime;
    this.tvLabelSetCoinNum = tvLabelSetCoinNum;
    this.tvLabelSetCompleteTime = tvLabelSetCompleteTime;
    this.tvLabelSetOrderId = tvLabelSetOrderId;
    this.tvLabelSetPayMode = tvLabelSetPayMode;
    this.tvLabelSetPayTime = tvLabelSetPayTime;
    this.tvLabelSetRealPrice = tvLabelSetRealPrice;
    this.tvRefundDetail = tvRefundDetail;
    this.tvRefundRemember = tvRefundRemember;
    this.tvSubmitAgain = tvSubmitAgain;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the returned root gets no layout params until the
    // caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the tree detached; the component is handed to
    // the new binding as given.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root before the binding is returned;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in this call, so the layout id here decides which concrete binding
    // class the library builds.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Used when the layout is already inflated, for example by setContentView, so the views are
    // wrapped without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_order_detail, because the library
    // picks the binding class by that layout id.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
