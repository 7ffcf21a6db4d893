/*
 * Abstract holder for the view_dialog_item layout with no view fields, only static factories.
 * DataBindingUtil's default component fills in for the overloads that omit one. The component
 * overloads call ViewDataBinding.inflateInternal with R.layout.view_dialog_item, either with the
 * caller's parent and attach choice or with null and false. bind casts the result of the base
 * lookup for an existing view, so that view must have been inflated from this layout.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ViewDialogItemBinding extends ViewDataBinding {
  /**
   * Only base-class state is set up, because the layout exposes no named child views.
   */
  protected ViewDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; the layout id decides which concrete binding the
    // base class builds.
    return ViewDataBinding.<ViewDialogItemBinding>inflateInternal(inflater, R.layout.view_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and no attach, so the caller adds the root to a container.
    return ViewDataBinding.<ViewDialogItemBinding>inflateInternal(inflater, R.layout.view_dialog_item, null, false, component);
  }

  public static ViewDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDialogItemBinding)bind(component, view, R.layout.view_dialog_item);
  }
}
