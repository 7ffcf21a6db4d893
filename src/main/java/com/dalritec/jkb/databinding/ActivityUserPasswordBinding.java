/*
 * Gives typed access to the views of the activity_user_password layout: two CustomEditText fields,
 * a TextView and the binding of the included toolbar layout. Callers get an instance from an
 * inflate overload, which builds a new view tree, or from bind, which wraps a tree that is already
 * inflated. Both paths end in ViewDataBinding, which returns the concrete subclass cast to this
 * type.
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
import com.dalritec.jkb.main.widget.CustomEditText;

public abstract class ActivityUserPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText checkPwd;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final DetailToolbarBinding loginToolbar;

  @NonNull
  public final CustomEditText pwd;

  @NonNull
  public final TextView tvSub;

  protected ActivityUserPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText checkPwd, DetailToolbarBinding loginToolbar, CustomEditText pwd,
      TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPwd = checkPwd;
    this.loginToolbar = loginToolbar;
    this.pwd = pwd;
    this.tvSub = tvSub;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated root is also added
   * to root.
   */
  @NonNull
  public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPasswordBinding>inflateInternal(inflater, R.layout.activity_user_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPasswordBinding>inflateInternal(inflater, R.layout.activity_user_password, null, false, component);
  }

  /**
   * The result is cast to this type, so view should be the root of an activity_user_password tree.
   */
  public static ActivityUserPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserPasswordBinding)bind(component, view, R.layout.activity_user_password);
  }
}
