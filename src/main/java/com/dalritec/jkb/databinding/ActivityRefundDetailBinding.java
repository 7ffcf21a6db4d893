/*
 * Holds typed references to the views of the refund detail screen layout and provides static
 * factories that create or attach the binding. inflate inflates R.layout.activity_refund_detail,
 * passing the default DataBindingComponent when none is given. bind wraps a tree that was inflated
 * earlier. The constructor copies each resolved view into a public final field exactly once, so
 * callers read views from the fields rather than looking them up by id. Keeping the fields in step
 * with the layout is the main maintenance rule.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

/**
 * Abstract: obtain instances through inflate or bind, which return the concrete binding registered
 * for this layout.
 */
public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
    /**
     * Three groups, clExpressInfo, layoutBottom, layoutExpress and layoutHead, are typed as
     * ConstraintLayout, so layout-specific parameters can be read from them without a cast.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clExpressInfo;
    /**
     * Most handles are ImageView or TextView. Each must match the widget class the layout declares
     * at that id, or the cast made before this constructor is called fails.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivExpressIcon;
    @NonNull
    public final android.widget.ImageView ivExpressOn;
    /**
     * ivOn1 to ivOn4 and ivOn12, ivOn23 and ivOn34 are seven separate ImageViews, kept as named in
     * the layout.
     */
    @NonNull
    public final android.widget.ImageView ivOn1;
    @NonNull
    public final android.widget.ImageView ivOn12;
    @NonNull
    public final android.widget.ImageView ivOn2;
    @NonNull
    public final android.widget.ImageView ivOn23;
    @NonNull
    public final android.widget.ImageView ivOn3;
    @NonNull
    public final android.widget.ImageView ivOn34;
    @NonNull
    public final android.widget.ImageView ivOn4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutExpress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHead;
    /**
     * The only LinearLayout handle in this class.
     */
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * A TextView, despite lacking the tv prefix used by the other text fields.
     */
    @NonNull
    public final android.widget.TextView refundExpressTips;
    /**
     * tvActualRefundPrice and tvActualRefundSetPrice, like several tvRefund and tvRefundSet pairs
     * below, are distinct views. Swapping two same-typed arguments in the constructor call would
     * compile but update the wrong view.
     */
    @NonNull
    public final android.widget.TextView tvActualRefundPrice;
    @NonNull
    public final android.widget.TextView tvActualRefundSetPrice;
    @NonNull
    public final android.widget.TextView tvExpressShop;
    @NonNull
    public final android.widget.TextView tvExpressStatus;
    @NonNull
    public final android.widget.TextView tvExpressStatusContent;
    @NonNull
    public final android.widget.TextView tvOn1;
    @NonNull
    public final android.widget.TextView tvOn2;
    @NonNull
    public final android.widget.TextView tvOn3;
    @NonNull
    public final android.widget.TextView tvOn4;
    @NonNull
    public final android.widget.TextView tvQuestion;
    @NonNull
    public final android.widget.TextView tvRefundAddressInfo;
    @NonNull
    public final android.widget.TextView tvRefundCancelTime;
    @NonNull
    public final android.widget.TextView tvRefundContent;
    @NonNull
    public final android.widget.TextView tvRefundExpressInfo;
    /**
     * tvRefundId and tvRefundSetId follow the same pairing, as do Info, Num, Price, Time and
     * CancelTime.
     */
    @NonNull
    public final android.widget.TextView tvRefundId;
    @NonNull
    public final android.widget.TextView tvRefundInfo;
    @NonNull
    public final android.widget.TextView tvRefundNum;
    @NonNull
    public final android.widget.TextView tvRefundPrice;
    @NonNull
    public final android.widget.TextView tvRefundSetCancelTime;
    @NonNull
    public final android.widget.TextView tvRefundSetId;
    @NonNull
    public final android.widget.TextView tvRefundSetInfo;
    @NonNull
    public final android.widget.TextView tvRefundSetNum;
    @NonNull
    public final android.widget.TextView tvRefundSetPrice;
    @NonNull
    public final android.widget.TextView tvRefundSetTime;
    @NonNull
    public final android.widget.TextView tvRefundTime;
    @NonNull
    public final android.widget.TextView tvSetExpressNum;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Typed only as View, so any widget-specific call on it needs a cast.
     */
    @NonNull
    public final android.view.View viewBom;
    /**
     * An XStateController from the cn.droidlover library. Like every other field, it is non-null
     * only if the layout defines a view with this id.
     */
    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController xController;

  /**
   * The parameters follow the same order as the fields. Because many share a type, the caller's
   * argument order alone decides which view ends up in which field.
   */
  protected ActivityRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clExpressInfo, android.widget.ImageView ivBack
        , android.widget.ImageView ivExpressIcon, android.widget.ImageView ivExpressOn, android.widget.ImageView ivOn1
        , android.widget.ImageView ivOn12, android.widget.ImageView ivOn2, android.widget.ImageView ivOn23
        , android.widget.ImageView ivOn3, android.widget.ImageView ivOn34, android.widget.ImageView ivOn4
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottom, androidx.constraintlayout.widget.ConstraintLayout layoutExpress
        , androidx.constraintlayout.widget.ConstraintLayout layoutHead, android.widget.LinearLayout llContent
        , android.widget.TextView refundExpressTips, android.widget.TextView tvActualRefundPrice
        , android.widget.TextView tvActualRefundSetPrice, android.widget.TextView tvExpressShop
        , android.widget.TextView tvExpressStatus, android.widget.TextView tvExpressStatusContent
        , android.widget.TextView tvOn1, android.widget.TextView tvOn2, android.widget.TextView tvOn3
        , android.widget.TextView tvOn4, android.widget.TextView tvQuestion, android.widget.TextView tvRefundAddressInfo
        , android.widget.TextView tvRefundCancelTime, android.widget.TextView tvRefundContent
        , android.widget.TextView tvRefundExpressInfo, android.widget.TextView tvRefundId, android.widget.TextView tvRefundInfo
        , android.widget.TextView tvRefundNum, android.widget.TextView tvRefundPrice
        , android.widget.TextView tvRefundSetCancelTime, android.widget.TextView tvRefundSetId
        , android.widget.TextView tvRefundSetInfo, android.widget.TextView tvRefundSetNum
        , android.widget.TextView tvRefundSetPrice, android.widget.TextView tvRefundSetTime
        , android.widget.TextView tvRefundTime, android.widget.TextView tvSetExpressNum
        , android.widget.TextView tvSubmit, android.widget.TextView tvTitle, android.view.View viewBom
        , cn.droidlover.xstatecontroller.XStateController xController
        ) {
    // The base class receives the component, the root and the observable-field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the argument as given; nothing here checks for null or casts.
    this.clExpressInfo = clExpressInfo;
    this.ivBack = ivBack;
    this.ivExpressIcon = ivExpressIcon;
    this.ivExpressOn = ivExpressOn;
    this.ivOn1 = ivOn1;
    this.ivOn12 = ivOn12;
    this.ivOn2 = ivOn2;
    this.ivOn23 = ivOn23;
    this.ivOn3 = ivOn3;
    this.ivOn34 = ivOn34;
    this.ivOn4 = ivOn4;
    this.layoutBottom = layoutBottom;
    this.layoutExpress = layoutExpress;
    this.layoutHead = layoutHead;
    this.llContent = llContent;
    this.refundExpressTips = refundExpressTips;
    this.tvActualRefundPrice = tvActualRefundPrice;
    this.tvActualRefundSetPrice = tvActualRefundSetPrice;
    this.tvExpressShop = tvExpressShop;
    this.tvExpressStatus = tvExpressStatus;
    this.tvExpressStatusContent = tvExpressStatusContent;
    this.tvOn1 = tvOn1;
    this.tvOn2 = tvOn2;
    this.tvOn3 = tvOn3;
    this.tvOn4 = tvOn4;
    this.tvQuestion = tvQuestion;
    this.tvRefundAddressInfo = tvRefundAddressInfo;
    this.tvRefundCancelTime = tvRefundCancelTime;
    this.tvRefundContent = tvRefundContent;
    this.tvRefundExpressInfo = tvRefundExpressInfo;
    this.tvRefundId = tvRefundId;
    this.tvRefundInfo = tvRefundInfo;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundSetCancelTime = tvRefundSetCancelTime;
    this.tvRefundSetId = tvRefundSetId;
    this.tvRefundSetInfo = tvRefundSetInfo;
    this.tvRefundSetNum = tvRefundSetNum;
    this.tvRefundSetPrice = tvRefundSetPrice;
    this.tvRefundSetTime = tvRefundSetTime;
    this.tvRefundTime = tvRefundTime;
    this.tvSetExpressNum = tvSetExpressNum;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewBom = viewBom;
    // The last field assigned; after this point every public handle refers to a view in _root's
    // tree.
    this.xController = xController;
  }
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the new tree is added
    // to it.
    return ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the new tree starts detached.
    return ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, null, false, component);
  }
  public static ActivityRefundDetailBinding bind(@NonNull View view) {
    // Wraps an existing activity_refund_detail tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the generic result is cast to this type.
    return (ActivityRefundDetailBinding)bind(component, view, R.layout.activity_refund_detail);
  }
}
