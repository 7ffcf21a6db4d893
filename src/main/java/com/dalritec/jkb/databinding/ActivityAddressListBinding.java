/*
 * Typed view references for the address-list layout: an included toolbar binding, a RecyclerView,
 * a SwipeRefreshLayout, an XStateController and an add button. The inflate overloads and bind all
 * lead to ViewDataBinding, which creates the concrete subclass for R.layout.activity_address_list
 * and fills the fields through the protected constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final DetailToolbarBinding addressListToolbar;

  @NonNull
  public final RecyclerView addressRecyclerview;

  @NonNull
  public final Button btAddressAdd;

  @NonNull
  public final XStateController contentLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for the toolbar.
   */
  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailToolbarBinding addressListToolbar, RecyclerView addressRecyclerview,
      Button btAddressAdd, XStateController contentLayout, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressListToolbar = addressListToolbar;
    this.addressRecyclerview = addressRecyclerview;
    this.btAddressAdd = btAddressAdd;
    this.contentLayout = contentLayout;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only one overload builds the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params from the root element are not applied against a container.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) is the base lookup; the cast is to this layout's type because the
    // layout id passed is activity_address_list.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
