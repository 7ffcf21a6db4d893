/*
 * Gives typed access to the view_sku_item layout: a TagFlowLayout rvSku and a TextView tvTitle.
 * The inflate overloads without a component argument pass the default binding component and end in
 * the library inflate call for this layout. bind wraps a view already inflated from it. Both
 * fields are final and set in the constructor.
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

import com.zhy.view.flowlayout.TagFlowLayout;

import com.dalritec.jkb.R;

public abstract class ViewSkuItemBinding extends ViewDataBinding {
  /**
   * Typed as TagFlowLayout, so callers reach that class's own methods without casting.
   */
  @NonNull
  public final TagFlowLayout rvSku;

  @NonNull
  public final TextView tvTitle;

  protected ViewSkuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout rvSku, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSku = rvSku;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; the inflated view joins it only when attachToRoot is true.
    return ViewDataBinding.<ViewSkuItemBinding>inflateInternal(inflater, R.layout.view_sku_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent and no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<ViewSkuItemBinding>inflateInternal(inflater, R.layout.view_sku_item, null, false, component);
  }

  public static ViewSkuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSkuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of view_sku_item.
    return (ViewSkuItemBinding)bind(component, view, R.layout.view_sku_item);
  }
}
