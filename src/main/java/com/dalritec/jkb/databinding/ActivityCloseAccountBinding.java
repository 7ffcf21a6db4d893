/*
 * Typed view references for the close-account layout: a back ImageView, an agreement CheckBox and
 * two TextViews named for cancel and submit. The static inflate methods create the tree from
 * R.layout.activity_close_account, and bind wraps an existing one. ViewDataBinding does the work
 * in both cases, building the concrete subclass that fills these fields through the protected
 * constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CheckBox rbAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSub;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observed-field tracking
   * by it.
   */
  protected ActivityCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, CheckBox rbAgree, TextView tvCancel, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rbAgree = rbAgree;
    this.tvCancel = tvCancel;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component; the four-argument form that takes an
    // explicit Object component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, R.layout.activity_close_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, R.layout.activity_close_account, null, false, component);
  }

  @NonNull
  public static ActivityCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) is the base-class lookup, keyed here by activity_close_account.
    return (ActivityCloseAccountBinding)bind(component, view, R.layout.activity_close_account);
  }
}
