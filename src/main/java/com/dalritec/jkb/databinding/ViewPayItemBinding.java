/*
 * Holds typed references to the four views of the view_pay_item layout and offers static ways to
 * create them. Each inflate overload without a component argument forwards the default binding
 * component, so both routes end in one library inflate call for this layout. bind instead wraps a
 * view that is already inflated. The fields are final and set once in the constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ViewPayItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ivItemArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout payItem;

  @NonNull
  public final TextView tvItemTitle;

  protected ViewPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ivItemArrow, ImageView ivLogo, ConstraintLayout payItem, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemArrow = ivItemArrow;
    this.ivLogo = ivLogo;
    this.payItem = payItem;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static ViewPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ViewPayItemBinding>inflateInternal(inflater, R.layout.view_pay_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root view with no parent and no parent layout parameters.
    return ViewDataBinding.<ViewPayItemBinding>inflateInternal(inflater, R.layout.view_pay_item, null, false, component);
  }

  public static ViewPayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands layout view_pay_item to the library bind and narrows the result, so view must be the
    // root of that layout.
    return (ViewPayItemBinding)bind(component, view, R.layout.view_pay_item);
  }
}
