/*
 * Abstract holder for the view_bottom_pay layout that exposes twelve views as public final fields:
 * a close ImageView, a RecyclerView, nine TextViews and an XStateController. Its static factories
 * all reach ViewDataBinding with R.layout.view_bottom_pay, either inflating a new tree through
 * inflateInternal or wrapping an existing view through bind. The overloads without a component
 * supply DataBindingUtil's default component. The constructor only stores the views it is given,
 * so a subclass must resolve them from the mapped tree first.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

public abstract class ViewBottomPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tvPayExpressPrice;

  @NonNull
  public final TextView tvPayExpressTitle;

  @NonNull
  public final TextView tvPayOldPrice;

  @NonNull
  public final TextView tvPayOldPriceSend;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPaySalePrice;

  @NonNull
  public final TextView tvPaySaleTitle;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A child view resolved like the others, not the root; it is typed with the XStateController
   * class from the droidlover library.
   */
  @NonNull
  public final XStateController xContentLayout;

  /**
   * Parameters follow alphabetical field order, not layout order. Nine share the TextView type, so
   * passing two of them in swapped positions still compiles but wires each field to the wrong
   * view.
   */
  protected ViewBottomPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvPay, TextView tvPayExpressPrice, TextView tvPayExpressTitle,
      TextView tvPayOldPrice, TextView tvPayOldPriceSend, TextView tvPayPrice,
      TextView tvPaySalePrice, TextView tvPaySaleTitle, TextView tvPayTime, TextView tvSubmit,
      XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvPay = rvPay;
    this.tvPayExpressPrice = tvPayExpressPrice;
    this.tvPayExpressTitle = tvPayExpressTitle;
    this.tvPayOldPrice = tvPayOldPrice;
    this.tvPayOldPriceSend = tvPayOldPriceSend;
    this.tvPayPrice = tvPayPrice;
    this.tvPaySalePrice = tvPaySalePrice;
    this.tvPaySaleTitle = tvPaySaleTitle;
    this.tvPayTime = tvPayTime;
    this.tvSubmit = tvSubmit;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static ViewBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent; with false, the parent only
    // supplies layout params.
    return ViewDataBinding.<ViewBottomPayBinding>inflateInternal(inflater, R.layout.view_bottom_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its root params are not
    // resolved.
    return ViewDataBinding.<ViewBottomPayBinding>inflateInternal(inflater, R.layout.view_bottom_pay, null, false, component);
  }

  public static ViewBottomPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call checks the view against view_bottom_pay through the layout id before this cast
    // narrows the result.
    return (ViewBottomPayBinding)bind(component, view, R.layout.view_bottom_pay);
  }
}
