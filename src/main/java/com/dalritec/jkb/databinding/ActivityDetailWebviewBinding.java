/*
 * Typed view references for the web-detail layout: a com.tencent.smtt.sdk WebView, a
 * SwipeRefreshLayout and the binding of an included toolbar. The inflate overloads create the tree
 * from R.layout.activity_detail_webview, and the bind overloads wrap an existing one. Each goes
 * through ViewDataBinding, which builds the concrete subclass that fills these fields through the
 * protected constructor.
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

import com.tencent.smtt.sdk.WebView;

import com.dalritec.jkb.R;

public abstract class ActivityDetailWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webDetail;

  @NonNull
  public final SwipeRefreshLayout webSw;

  @NonNull
  public final DetailToolbarBinding webToolbar;

  /**
   * Only a subclass calls this, supplying views already found in the tree.
   */
  protected ActivityDetailWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webDetail, SwipeRefreshLayout webSw, DetailToolbarBinding webToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webDetail = webDetail;
    this.webSw = webSw;
    this.webToolbar = webToolbar;
  }

  @NonNull
  public static ActivityDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailWebviewBinding>inflateInternal(inflater, R.layout.activity_detail_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds the returned root itself.
    return ViewDataBinding.<ActivityDetailWebviewBinding>inflateInternal(inflater, R.layout.activity_detail_webview, null, false, component);
  }

  public static ActivityDetailWebviewBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_detail_webview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base lookup uses this layout id.
    return (ActivityDetailWebviewBinding)bind(component, view, R.layout.activity_detail_webview);
  }
}
