/*
 * Abstract holder for the view_collention_item layout, exposing an icon ImageView and four
 * TextViews as public final fields. Static inflate and bind factories produce the concrete
 * binding. Overloads without a component add DataBindingUtil's default component. The component
 * overloads send R.layout.view_collention_item to ViewDataBinding.inflateInternal or to the base
 * bind, which choose the concrete class from that layout id. The constructor stores the views as
 * given, so the caller decides which view lands in which field.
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

public abstract class ViewCollentionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvGoodDelete;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * The four TextViews arrive in alphabetical order by field name: buy price, delete, name, sell
   * price. Swapping two of them compiles but mislabels them.
   */
  protected ViewCollentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvBuyPrice, TextView tvGoodDelete, TextView tvGoodName,
      TextView tvSellPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBuyPrice = tvBuyPrice;
    this.tvGoodDelete = tvGoodDelete;
    this.tvGoodName = tvGoodName;
    this.tvSellPrice = tvSellPrice;
  }

  @NonNull
  public static ViewCollentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCollentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id keeps this factory tied to view_collention_item; a renamed layout file would
    // change R.layout and break this reference at build time.
    return ViewDataBinding.<ViewCollentionItemBinding>inflateInternal(inflater, R.layout.view_collention_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCollentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCollentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewCollentionItemBinding>inflateInternal(inflater, R.layout.view_collention_item, null, false, component);
  }

  public static ViewCollentionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCollentionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from view_collention_item.
    return (ViewCollentionItemBinding)bind(component, view, R.layout.view_collention_item);
  }
}
