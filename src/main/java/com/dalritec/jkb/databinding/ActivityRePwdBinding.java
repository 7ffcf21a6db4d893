/*
 * Binding type for the activity_re_pwd layout. It holds final references to three CustomEditText
 * inputs, two TextViews and the binding of an included detail_toolbar layout, and provides static
 * factories. All inflate overloads end in ViewDataBinding.inflateInternal with this layout's id,
 * and the bind overloads wrap an existing view. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRePwdBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText editUser;

  @NonNull
  public final CustomEditText editVcode;

  @NonNull
  public final CustomEditText newPwd;

  /**
   * The toolbar is exposed as its own binding object rather than as a view, so its views are
   * reached through this field.
   */
  @NonNull
  public final DetailToolbarBinding rePwdToolbar;

  @NonNull
  public final TextView resetPwdTitle;

  @NonNull
  public final TextView tvSub;

  /**
   * Subclasses pass the views in this parameter order, which is alphabetical by field name and
   * differs from their slot order in the bindings array; the three CustomEditText parameters can
   * be swapped without a compile error.
   */
  protected ActivityRePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editUser, CustomEditText editVcode, CustomEditText newPwd,
      DetailToolbarBinding rePwdToolbar, TextView resetPwdTitle, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUser = editUser;
    this.editVcode = editVcode;
    this.newPwd = newPwd;
    this.rePwdToolbar = rePwdToolbar;
    this.resetPwdTitle = resetPwdTitle;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ActivityRePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the inflater use the parent's layout parameters
    // without adding the view to it.
    return ViewDataBinding.<ActivityRePwdBinding>inflateInternal(inflater, R.layout.activity_re_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached.
    return ViewDataBinding.<ActivityRePwdBinding>inflateInternal(inflater, R.layout.activity_re_pwd, null, false, component);
  }

  public static ActivityRePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view and layout id.
    return (ActivityRePwdBinding)bind(component, view, R.layout.activity_re_pwd);
  }
}
