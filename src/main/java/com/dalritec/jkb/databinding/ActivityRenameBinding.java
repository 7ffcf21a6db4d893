/*
 * Binding type for the activity_rename layout, holding an EditText and the binding of an included
 * detail_toolbar. The inflate overloads reach ViewDataBinding.inflateInternal with this layout's
 * id, and the bind overloads wrap an existing view. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  /**
   * The toolbar is kept as a nested binding rather than a view, so its views are reached through
   * this field.
   */
  @NonNull
  public final DetailToolbarBinding renameToolbar;

  /**
   * The subclass passes the EditText first and the toolbar binding second, matching this parameter
   * order.
   */
  protected ActivityRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, DetailToolbarBinding renameToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.renameToolbar = renameToolbar;
  }

  @NonNull
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but does not receive the view.
    return ViewDataBinding.<ActivityRenameBinding>inflateInternal(inflater, R.layout.activity_rename, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it.
    return ViewDataBinding.<ActivityRenameBinding>inflateInternal(inflater, R.layout.activity_rename, null, false, component);
  }

  public static ActivityRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind gives for this view and layout id.
    return (ActivityRenameBinding)bind(component, view, R.layout.activity_rename);
  }
}
