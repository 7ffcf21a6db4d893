/*
 * Declares the typed handle for the view_label_title layout and exposes its one TextView as
 * tvTitle. The two inflate overloads that take no component pass DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal with view_label_title. The bind
 * pair does the same for a view that is already inflated.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ViewLabelTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ViewLabelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes slot 0 of its bindings, the layout's root, so this TextView is the root
    // view.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this call matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ViewLabelTitleBinding>inflateInternal(inflater, R.layout.view_label_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLabelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it.
    return ViewDataBinding.<ViewLabelTitleBinding>inflateInternal(inflater, R.layout.view_label_title, null, false, component);
  }

  public static ViewLabelTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLabelTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_label_title, the layout id passed here.
    return (ViewLabelTitleBinding)bind(component, view, R.layout.view_label_title);
  }
}
