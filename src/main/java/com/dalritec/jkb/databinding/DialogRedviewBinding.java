/*
 * Exposes nine views of the dialog_redview layout as public final fields: a FrameLayout, four
 * ImageViews and four TextViews. It also offers static inflate and bind methods for that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those inflate R.layout.dialog_redview through
 * ViewDataBinding.inflateInternal or look up a binding with ViewDataBinding.bind.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class DialogRedviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdTags;

  @NonNull
  public final ImageView ivChai;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final ImageView ivRedBagAg;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A subclass passes the nine views in this alphabetical field order; each is assigned as given,
   * with no checks.
   */
  protected DialogRedviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdTags, ImageView ivChai, ImageView ivDialogClose, ImageView ivRedBag,
      ImageView ivRedBagAg, TextView tvGetCoin, TextView tvNotice, TextView tvNotice2,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdTags = flAdTags;
    this.ivChai = ivChai;
    this.ivDialogClose = ivDialogClose;
    this.ivRedBag = ivRedBag;
    this.ivRedBagAg = ivRedBagAg;
    this.tvGetCoin = tvGetCoin;
    this.tvNotice = tvNotice;
    this.tvNotice2 = tvNotice2;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogRedviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree joins root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<DialogRedviewBinding>inflateInternal(inflater, R.layout.dialog_redview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned tree is detached.
    return ViewDataBinding.<DialogRedviewBinding>inflateInternal(inflater, R.layout.dialog_redview, null, false, component);
  }

  public static DialogRedviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_redview.
    return (DialogRedviewBinding)bind(component, view, R.layout.dialog_redview);
  }
}
