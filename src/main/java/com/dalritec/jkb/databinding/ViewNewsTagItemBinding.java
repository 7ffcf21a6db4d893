/*
 * Declares the typed handle for the view_news_tag_item layout, which exposes no view fields. The
 * two inflate overloads that take no component pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal with view_news_tag_item. The bind pair wraps a view
 * that is already inflated.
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

public abstract class ViewNewsTagItemBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout has no id-tagged children to expose; callers reach the root
   * through getRoot.
   */
  protected ViewNewsTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNewsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout parameters for the new view.
    return ViewDataBinding.<ViewNewsTagItemBinding>inflateInternal(inflater, R.layout.view_news_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ViewNewsTagItemBinding>inflateInternal(inflater, R.layout.view_news_tag_item, null, false, component);
  }

  public static ViewNewsTagItemBinding bind(@NonNull View view) {
    // Supplies the default component and takes the layout-id bind path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_news_tag_item.
    return (ViewNewsTagItemBinding)bind(component, view, R.layout.view_news_tag_item);
  }
}
