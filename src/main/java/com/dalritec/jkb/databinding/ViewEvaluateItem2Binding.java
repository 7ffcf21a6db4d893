/*
 * Wraps the view_evaluate_item2 layout and exposes its ten interesting views, including a
 * StarBarView, an XRecyclerView and a LinearLayout, as final fields. Static inflate and bind
 * methods come in pairs. The pair without a component forwards DataBindingUtil's default component
 * to a deprecated twin, which performs the inflateInternal or bind call for this layout id.
 * ViewEvaluateItem2BindingImpl locates the views and passes them to the protected constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.widget.StarBarView;

/**
 * Only subclasses can construct it. Callers obtain instances from inflate or bind and then work
 * with the public view fields.
 */
public abstract class ViewEvaluateItem2Binding extends ViewDataBinding {
  @NonNull
  public final StarBarView RatingBar;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final XRecyclerView rvEvaluate;

  @NonNull
  public final TextView tvCallbackContent;

  @NonNull
  public final TextView tvCallbackTitle;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserEvaluate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout viewCallback;

  /**
   * The subclass passes views positionally, so this parameter order and the subclass argument list
   * must change together.
   */
  protected ViewEvaluateItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StarBarView RatingBar, ImageView ivUserLogo, XRecyclerView rvEvaluate,
      TextView tvCallbackContent, TextView tvCallbackTitle, TextView tvSize, TextView tvTime,
      TextView tvUserEvaluate, TextView tvUserName, LinearLayout viewCallback) {
    // The base receives the root and the number of observable fields; each view is then stored
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.RatingBar = RatingBar;
    this.ivUserLogo = ivUserLogo;
    this.rvEvaluate = rvEvaluate;
    this.tvCallbackContent = tvCallbackContent;
    this.tvCallbackTitle = tvCallbackTitle;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvUserEvaluate = tvUserEvaluate;
    this.tvUserName = tvUserName;
    this.viewCallback = viewCallback;
  }

  @NonNull
  public static ViewEvaluateItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the process-wide default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEvaluateItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated LinearLayout becomes a child of root or just uses
    // root for layout parameters.
    return ViewDataBinding.<ViewEvaluateItem2Binding>inflateInternal(inflater, R.layout.view_evaluate_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEvaluateItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEvaluateItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is unattached and gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<ViewEvaluateItem2Binding>inflateInternal(inflater, R.layout.view_evaluate_item2, null, false, component);
  }

  public static ViewEvaluateItem2Binding bind(@NonNull View view) {
    // Forwards the default component to the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEvaluateItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_evaluate_item2 inflation; the lookup is
    // keyed by that layout id.
    return (ViewEvaluateItem2Binding)bind(component, view, R.layout.view_evaluate_item2);
  }
}
