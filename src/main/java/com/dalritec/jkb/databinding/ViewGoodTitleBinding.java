/*
 * Binds the view_good_title layout, exposing a TagFlowLayout and nine text views as final fields
 * alongside inflate and bind factories. Overloads without a component pass DataBindingUtil's
 * default component to deprecated versions, which do the actual work with the layout id.
 * ViewGoodTitleBindingImpl finds the views in the inflated tree and supplies them through the
 * protected constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import com.dalritec.jkb.R;

/**
 * Abstract; callers get a concrete ViewGoodTitleBindingImpl from the factories and then use the
 * public fields.
 */
public abstract class ViewGoodTitleBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpressTitle;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvShopHint;

  @NonNull
  public final TextView tvTagPrice;

  /**
   * The subclass passes views positionally, so the parameter order must match its super call
   * exactly.
   */
  protected ViewGoodTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout idFlowlayout, TextView tvBuyPrice, TextView tvCoin, TextView tvDiscount,
      TextView tvExpressTitle, TextView tvGoodName, TextView tvOrderCount, TextView tvRefund,
      TextView tvShopHint, TextView tvTagPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idFlowlayout = idFlowlayout;
    this.tvBuyPrice = tvBuyPrice;
    this.tvCoin = tvCoin;
    this.tvDiscount = tvDiscount;
    this.tvExpressTitle = tvExpressTitle;
    this.tvGoodName = tvGoodName;
    this.tvOrderCount = tvOrderCount;
    this.tvRefund = tvRefund;
    this.tvShopHint = tvShopHint;
    this.tvTagPrice = tvTagPrice;
  }

  @NonNull
  public static ViewGoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only influences layout parameters.
    return ViewDataBinding.<ViewGoodTitleBinding>inflateInternal(inflater, R.layout.view_good_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must attach it.
    return ViewDataBinding.<ViewGoodTitleBinding>inflateInternal(inflater, R.layout.view_good_title, null, false, component);
  }

  @NonNull
  public static ViewGoodTitleBinding bind(@NonNull View view) {
    // Both bind overloads here are annotated @NonNull, unlike the matching methods in the other
    // bindings in this package.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_good_title inflation or the cast cannot hold.
    return (ViewGoodTitleBinding)bind(component, view, R.layout.view_good_title);
  }
}
