/*
 * Holds typed references to the views of the activity_evaluate layout. Its static factories either
 * inflate that layout or attach to an existing view built from it. Each factory without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates, so all paths
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

public abstract class ActivityEvaluateBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not a plain view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final DetailToolbarBinding evaluateToolbar;

  @NonNull
  public final XRecyclerView rcEvaluate;

  @NonNull
  public final XStateController xContentLayout;

  @NonNull
  public final SwipeRefreshLayout xSwipeRefreshLayout;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields; the four
   * remaining arguments become the final fields.
   */
  protected ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailToolbarBinding evaluateToolbar, XRecyclerView rcEvaluate,
      XStateController xContentLayout, SwipeRefreshLayout xSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateToolbar = evaluateToolbar;
    this.rcEvaluate = rcEvaluate;
    this.xContentLayout = xContentLayout;
    this.xSwipeRefreshLayout = xSwipeRefreshLayout;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; root may be null.
    return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate, null, false, component);
  }

  public static ActivityEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the activity_evaluate layout id and narrows
    // it to this type.
    return (ActivityEvaluateBinding)bind(component, view, R.layout.activity_evaluate);
  }
}
