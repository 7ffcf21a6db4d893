/*
 * Gives typed access to the fragment_web layout, exposing its state container and the web view
 * inside it. Every inflate overload ends in inflateInternal with the same layout id, and both bind
 * overloads end in the base bind call. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the ones that take it.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xstatecontroller.XStateController;
import com.tencent.smtt.sdk.WebView;

import com.dalritec.jkb.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the subclass passes the view it mapped from
   * default_web_view.
   */
  @NonNull
  public final WebView defaultWebView;

  /**
   * Assigned once by the constructor from the view mapped to x_contentLayout.
   */
  @NonNull
  public final XStateController xContentLayout;

  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView defaultWebView, XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultWebView = defaultWebView;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated fragment_web layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
