/*
 * Gives typed access to six views of the view_shop_class_item layout: the ConstraintLayout
 * consResearch, the image ivIcon and the text views tvBuyPrice, tvGoodName, tvOrderNum and
 * tvSellPrice. Its fields and factories mirror those for view_shop_class_item2 but target this
 * layout id. Overloads without a component argument supply the default binding component and reach
 * the library inflate call. bind wraps a view that was already inflated from this layout. Each
 * field is final and set once by the constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ViewShopClassItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consResearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvSellPrice;

  protected ViewShopClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consResearch, ImageView ivIcon, TextView tvBuyPrice, TextView tvGoodName,
      TextView tvOrderNum, TextView tvSellPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consResearch = consResearch;
    this.ivIcon = ivIcon;
    this.tvBuyPrice = tvBuyPrice;
    this.tvGoodName = tvGoodName;
    this.tvOrderNum = tvOrderNum;
    this.tvSellPrice = tvSellPrice;
  }

  @NonNull
  public static ViewShopClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false leaves that to the caller, while
    // root is still used for layout parameters.
    return ViewDataBinding.<ViewShopClassItemBinding>inflateInternal(inflater, R.layout.view_shop_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no parent layout parameters, so its own width and
    // height attributes are not applied until it is added to a parent.
    return ViewDataBinding.<ViewShopClassItemBinding>inflateInternal(inflater, R.layout.view_shop_class_item, null, false, component);
  }

  public static ViewShopClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShopClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShopClassItemBinding)bind(component, view, R.layout.view_shop_class_item);
  }
}
