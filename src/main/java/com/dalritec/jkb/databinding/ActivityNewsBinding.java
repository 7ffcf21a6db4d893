/*
 * Typed holder for the views of the activity_news layout, including the binding of an included
 * detail toolbar, with static factories that inflate R.layout.activity_news or wrap a view already
 * inflated from it. Factories without a component forward to deprecated ones with
 * DataBindingUtil's default component, which call ViewDataBinding to create the concrete subclass.
 * The content view is the com.tencent.smtt.sdk WebView, not android.webkit.WebView.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  public final FrameLayout adTag;

  /**
   * Not a view but the child binding of the included toolbar layout; the toolbar's own views are
   * reached through it.
   */
  public final DetailToolbarBinding newsToolbar;

  public final WebView tvNewsContent;

  public final TextView tvTag;

  public final TextView tvTitle;

  public final XStateController xContentLayout;

  /**
   * Stores each argument unchanged; the subclass passes views it found and the toolbar binding
   * created during inflation.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adTag, DetailToolbarBinding newsToolbar, WebView tvNewsContent, TextView tvTag,
      TextView tvTitle, XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTag = adTag;
    this.newsToolbar = newsToolbar;
    this.tvNewsContent = tvNewsContent;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated layout out of root, which only lends layout
    // parameters.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_news; nothing new is inflated.
    return ViewDataBinding.<ActivityNewsBinding>bind(component, view, R.layout.activity_news);
  }
}
