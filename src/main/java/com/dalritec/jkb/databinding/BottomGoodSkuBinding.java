/*
 * Gives typed access to the bottom_good_sku layout: an EditText, four ImageViews, a RecyclerView
 * and three TextViews. The static inflate overloads create the view tree and bind attaches to an
 * existing one; both route through ViewDataBinding and cast the result to this type. A subclass
 * supplies the views to the constructor, which only stores them.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;

public abstract class BottomGoodSkuBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSetNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodPic;

  @NonNull
  public final ImageView ivUseLose;

  @NonNull
  public final ImageView ivUsePlus;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvSubDialog;

  @NonNull
  public final TextView tvTips;

  /**
   * The parameters follow alphabetical field order, not slot order, so the subclass must pass each
   * slot to the matching parameter.
   */
  protected BottomGoodSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSetNum, ImageView ivClose, ImageView ivGoodPic, ImageView ivUseLose,
      ImageView ivUsePlus, RecyclerView rvTab, TextView tvGoodPrice, TextView tvSubDialog,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSetNum = etSetNum;
    this.ivClose = ivClose;
    this.ivGoodPic = ivGoodPic;
    this.ivUseLose = ivUseLose;
    this.ivUsePlus = ivUsePlus;
    this.rvTab = rvTab;
    this.tvGoodPrice = tvGoodPrice;
    this.tvSubDialog = tvSubDialog;
    this.tvTips = tvTips;
  }

  /**
   * Uses the default component. With attachToRoot true, the new root is added to root; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static BottomGoodSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomGoodSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomGoodSkuBinding>inflateInternal(inflater, R.layout.bottom_good_sku, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller decides where the root goes.
   */
  @NonNull
  public static BottomGoodSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomGoodSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomGoodSkuBinding>inflateInternal(inflater, R.layout.bottom_good_sku, null, false, component);
  }

  /**
   * Casts the result, so view must be the root of a bottom_good_sku tree.
   */
  public static BottomGoodSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomGoodSkuBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomGoodSkuBinding)bind(component, view, R.layout.bottom_good_sku);
  }
}
