/*
 * Exposes the back image, the container layout and four radio buttons of the
 * view_goods_header_tools layout as final fields. Inflate and bind helpers come in pairs, where
 * the pair without a component passes DataBindingUtil's default component to a deprecated
 * overload. That overload calls inflateInternal or bind with R.layout.view_goods_header_tools.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

/**
 * Abstract; instances come from a subclass through the static factories below.
 */
public abstract class ViewGoodsHeaderToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final LinearLayout llGoodsHeaderTools;

  @NonNull
  public final RadioButton rbEvaluate;

  @NonNull
  public final RadioButton rbGoods;

  @NonNull
  public final RadioButton rbGoodsDetail;

  @NonNull
  public final RadioButton rbShowPic;

  /**
   * The parameter order is the positional contract a subclass must follow when passing the located
   * views.
   */
  protected ViewGoodsHeaderToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolBack, LinearLayout llGoodsHeaderTools, RadioButton rbEvaluate,
      RadioButton rbGoods, RadioButton rbGoodsDetail, RadioButton rbShowPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolBack = ivToolBack;
    this.llGoodsHeaderTools = llGoodsHeaderTools;
    this.rbEvaluate = rbEvaluate;
    this.rbGoods = rbGoods;
    this.rbGoodsDetail = rbGoodsDetail;
    this.rbShowPic = rbShowPic;
  }

  @NonNull
  public static ViewGoodsHeaderToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is passed through as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsHeaderToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewGoodsHeaderToolsBinding>inflateInternal(inflater, R.layout.view_goods_header_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodsHeaderToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsHeaderToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ViewGoodsHeaderToolsBinding>inflateInternal(inflater, R.layout.view_goods_header_tools, null, false, component);
  }

  @NonNull
  public static ViewGoodsHeaderToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsHeaderToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_goods_header_tools inflation for the cast to succeed.
    return (ViewGoodsHeaderToolsBinding)bind(component, view, R.layout.view_goods_header_tools);
  }
}
