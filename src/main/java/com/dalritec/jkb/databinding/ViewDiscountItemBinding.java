/*
 * Exposes the seven text views of the view_discount_item layout as final fields and provides
 * inflate and bind factories for that layout. The non-deprecated overloads add DataBindingUtil's
 * default component and delegate to deprecated versions that do the actual inflateInternal or bind
 * call. ViewDiscountItemBindingImpl fills the fields through the protected constructor.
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

/**
 * Instances exist only through a subclass such as ViewDiscountItemBindingImpl, reached via the
 * factories below.
 */
public abstract class ViewDiscountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountDesc;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSub;

  /**
   * Parameter order is fixed by the positional super call in the subclass; reordering here without
   * matching it would put views in the wrong fields.
   */
  protected ViewDiscountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDiscount, TextView tvDiscountDesc, TextView tvDiscountName, TextView tvDiscountNum,
      TextView tvDiscountPrice, TextView tvLabel, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscount = tvDiscount;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountNum = tvDiscountNum;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLabel = tvLabel;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ViewDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed and passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise it becomes the parent of the
    // inflated row.
    return ViewDataBinding.<ViewDiscountItemBinding>inflateInternal(inflater, R.layout.view_discount_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewDiscountItemBinding>inflateInternal(inflater, R.layout.view_discount_item, null, false, component);
  }

  public static ViewDiscountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiscountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_discount_item inflation for the cast to succeed.
    return (ViewDiscountItemBinding)bind(component, view, R.layout.view_discount_item);
  }
}
