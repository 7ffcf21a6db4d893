/*
 * Gives typed access to four views of the view_express_item layout and static helpers to inflate
 * or bind it. Each helper without a component argument supplies DataBindingUtil's default
 * component and delegates to a deprecated overload. That overload does the inflateInternal or bind
 * call with R.layout.view_express_item. ViewExpressItemBindingImpl passes the located views to the
 * protected constructor.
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

import com.dalritec.jkb.R;

/**
 * Abstract; concrete instances come from ViewExpressItemBindingImpl via the factory methods.
 */
public abstract class ViewExpressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpressIcon;

  @NonNull
  public final ImageView ivExpressLine;

  @NonNull
  public final TextView tvExpressDesc;

  @NonNull
  public final TextView tvExpressTime;

  /**
   * The subclass fills these by position, so the parameter order is part of the contract with it.
   */
  protected ViewExpressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpressIcon, ImageView ivExpressLine, TextView tvExpressDesc,
      TextView tvExpressTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpressIcon = ivExpressIcon;
    this.ivExpressLine = ivExpressLine;
    this.tvExpressDesc = tvExpressDesc;
    this.tvExpressTime = tvExpressTime;
  }

  @NonNull
  public static ViewExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<ViewExpressItemBinding>inflateInternal(inflater, R.layout.view_express_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view is detached and must be added by the caller.
    return ViewDataBinding.<ViewExpressItemBinding>inflateInternal(inflater, R.layout.view_express_item, null, false, component);
  }

  public static ViewExpressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of this layout, because the lookup uses the layout
    // id.
    return (ViewExpressItemBinding)bind(component, view, R.layout.view_express_item);
  }
}
