/*
 * Exposes the views of the activity_order_list layout as public final fields and supplies static
 * factories that inflate that layout or wrap an existing tree. The non-deprecated inflate and bind
 * methods fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads.
 * Those pass R.layout.activity_order_list to the ViewDataBinding helpers, which build the concrete
 * subclass and fill the fields through the protected constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView rvOrderList;

  @NonNull
  public final HorizontalScrollView svOrderState;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Binding of the included toolbar layout; the toolbar's own views are reached through it rather
   * than from this class.
   */
  @NonNull
  public final DetailToolbarBinding toolbar;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderComment;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderReceive;

  @NonNull
  public final TextView tvOrderSend;

  @NonNull
  public final XStateController xContentLayout;

  /**
   * View arguments arrive in field order. Six of them are TextViews, so two swapped arguments
   * would still compile but attach a name to the wrong view.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView rvOrderList, HorizontalScrollView svOrderState, SwipeRefreshLayout swLayout,
      DetailToolbarBinding toolbar, TextView tvOrderAll, TextView tvOrderCancel,
      TextView tvOrderComment, TextView tvOrderPay, TextView tvOrderReceive, TextView tvOrderSend,
      XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderList = rvOrderList;
    this.svOrderState = svOrderState;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderComment = tvOrderComment;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderReceive = tvOrderReceive;
    this.tvOrderSend = tvOrderSend;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params until the caller places
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the tree detached.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root before returning; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_order_list, because the layout id
    // selects the binding class built.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
