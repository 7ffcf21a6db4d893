/*
 * Holds the views of the activity_sms_login layout: three CustomEditText inputs, a CheckBox with
 * its label, several TextViews, and a nested binding for the included toolbar. All static inflate
 * and bind overloads reach the data binding library with R.layout.activity_sms_login. The
 * protected constructor stores each located view in a final field.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.widget.CustomEditText;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText editCode;

  @NonNull
  public final CustomEditText editPwd;

  @NonNull
  public final CustomEditText editUser;

  /**
   * This is the binding of the included toolbar layout rather than a View, and the toolbar's views
   * are read through it.
   */
  @NonNull
  public final DetailToolbarBinding loginToolbar;

  @NonNull
  public final CheckBox rbAgree;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvPwdLogin;

  /**
   * Parameters are in alphabetical field order, so the three CustomEditText arguments, being of
   * the same type, could be swapped silently. The impl passes slot 5 for editCode, slot 6 for
   * editPwd and slot 4 for editUser.
   */
  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editCode, CustomEditText editPwd, CustomEditText editUser,
      DetailToolbarBinding loginToolbar, CheckBox rbAgree, TextView tvAgree, TextView tvLogin,
      TextView tvLoginHint, TextView tvLoginTitle, TextView tvPwdLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editPwd = editPwd;
    this.editUser = editUser;
    this.loginToolbar = loginToolbar;
    this.rbAgree = rbAgree;
    this.tvAgree = tvAgree;
    this.tvLogin = tvLogin;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginTitle = tvLoginTitle;
    this.tvPwdLogin = tvPwdLogin;
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through; a null root makes LayoutInflater ignore it.
    return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root stays detached until the caller
    // attaches it.
    return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, null, false, component);
  }

  public static ActivitySmsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_sms_login tree.
    return (ActivitySmsLoginBinding)bind(component, view, R.layout.activity_sms_login);
  }
}
