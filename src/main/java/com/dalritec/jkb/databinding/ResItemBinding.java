/*
 * Abstract holder for the res_item layout: it exposes an image, a LinearLayout container and a
 * text view as final fields, with static factories to create or attach a binding. The
 * three-argument inflate and the one-argument inflate add DataBindingUtil's default component and
 * delegate to the matching component overload. Those overloads hand R.layout.res_item to
 * ViewDataBinding.inflateInternal, with either the caller's parent and attach flag or null and
 * false. bind(View) wraps a view that already exists, so it must have been inflated from res_item.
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

import com.dalritec.jkb.R;

public abstract class ResItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout liItem;

  @NonNull
  public final TextView tvItem;

  /**
   * The three views are stored exactly as given; subclasses are responsible for pulling them from
   * the mapped bindings array in this argument order.
   */
  protected ResItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, LinearLayout liItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.liItem = liItem;
    this.tvItem = tvItem;
  }

  @NonNull
  public static ResItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResItemBinding>inflateInternal(inflater, R.layout.res_item, root, attachToRoot, component);
  }

  @NonNull
  public static ResItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ResItemBinding>inflateInternal(inflater, R.layout.res_item, null, false, component);
  }

  public static ResItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to choose the concrete class; a view from another layout
    // gives a result that does not fit this cast.
    return (ResItemBinding)bind(component, view, R.layout.res_item);
  }
}
