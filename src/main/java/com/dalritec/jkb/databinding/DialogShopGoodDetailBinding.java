/*
 * Exposes the dialog_shop_good_detail layout's close ImageView and its RecyclerView as public
 * final fields. It also gives static inflate and bind methods for that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_shop_good_detail
 * and cast the result.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;

public abstract class DialogShopGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  /**
   * The two views are stored exactly as the subclass passes them.
   */
  protected DialogShopGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView serviceRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.serviceRecyclerView = serviceRecyclerView;
  }

  @NonNull
  public static DialogShopGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShopGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root; if false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogShopGoodDetailBinding>inflateInternal(inflater, R.layout.dialog_shop_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShopGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogShopGoodDetailBinding>inflateInternal(inflater, R.layout.dialog_shop_good_detail, null, false, component);
  }

  public static DialogShopGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShopGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from dialog_shop_good_detail.
    return (DialogShopGoodDetailBinding)bind(component, view, R.layout.dialog_shop_good_detail);
  }
}
