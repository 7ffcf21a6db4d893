/*
 * Gives typed access to five views of the view_sub_goods_item layout: the ImageView ivOrderImage
 * and the text views tvOrderDesc, tvOrderNumber, tvOrderPrice and tvOrderTitle. The inflate
 * overloads without a component argument pass the default binding component and end in the library
 * inflate call for this layout. bind wraps a view already inflated from it. The fields are final
 * and assigned once in the constructor, in parameter order.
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

public abstract class ViewSubGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrderImage;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Unlike the shop class item bindings, the root view has no field here, so callers reach it
   * through getRoot.
   */
  protected ViewSubGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrderImage, TextView tvOrderDesc, TextView tvOrderNumber, TextView tvOrderPrice,
      TextView tvOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderImage = ivOrderImage;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTitle = tvOrderTitle;
  }

  @NonNull
  public static ViewSubGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; either way, root supplies
    // its layout parameters.
    return ViewDataBinding.<ViewSubGoodsItemBinding>inflateInternal(inflater, R.layout.view_sub_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root without parent layout parameters.
    return ViewDataBinding.<ViewSubGoodsItemBinding>inflateInternal(inflater, R.layout.view_sub_goods_item, null, false, component);
  }

  public static ViewSubGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of view_sub_goods_item.
    return (ViewSubGoodsItemBinding)bind(component, view, R.layout.view_sub_goods_item);
  }
}
