/*
 * Holds typed references to the two text views of the view_price_info_item layout, tvInfo and
 * tvTitle, with static factories around them. The inflate overloads without a component argument
 * supply the default binding component and end in the library inflate call for this layout. bind
 * wraps a view already inflated from it. Both fields are final and set in the constructor.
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

public abstract class ViewPriceInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  protected ViewPriceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; only a true value adds the
    // inflated view to it.
    return ViewDataBinding.<ViewPriceInfoItemBinding>inflateInternal(inflater, R.layout.view_price_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPriceInfoItemBinding>inflateInternal(inflater, R.layout.view_price_info_item, null, false, component);
  }

  public static ViewPriceInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPriceInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of view_price_info_item.
    return (ViewPriceInfoItemBinding)bind(component, view, R.layout.view_price_info_item);
  }
}
