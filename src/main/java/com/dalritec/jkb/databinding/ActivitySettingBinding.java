/*
 * Holds typed references to the views of the activity_setting layout and creates them either by
 * inflating that layout or by attaching to a view already inflated from it. The constructor only
 * stores what it is handed, so a concrete subclass must map the layout and pass each view in the
 * matching parameter slot. Every static factory ends in one of two ViewDataBinding entry points,
 * inflateInternal or bind, with R.layout.activity_setting fixed as the layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and then defer to
 * their deprecated counterparts.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoClear;

  @NonNull
  public final LinearLayout liDebugMode;

  @NonNull
  public final LinearLayout liDebugTheme;

  /**
   * Typed as a CheckBox, so checked-state calls come from CompoundButton.
   */
  @NonNull
  public final CheckBox mySwitch;

  /**
   * A nested binding for the included toolbar layout, not a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final DetailToolbarBinding settingToolbar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeTheme;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields by it;
   * the subclass passes 1 for the toolbar.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutoClear, LinearLayout liDebugMode, LinearLayout liDebugTheme, CheckBox mySwitch,
      DetailToolbarBinding settingToolbar, TextView tvAboutUs, TextView tvChange,
      TextView tvChangeTheme, TextView tvClear, TextView tvLogout, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoClear = cbAutoClear;
    this.liDebugMode = liDebugMode;
    this.liDebugTheme = liDebugTheme;
    this.mySwitch = mySwitch;
    this.settingToolbar = settingToolbar;
    this.tvAboutUs = tvAboutUs;
    this.tvChange = tvChange;
    this.tvChangeTheme = tvChangeTheme;
    this.tvClear = tvClear;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated path; it only adds the default component, so both three-argument and
    // four-argument calls end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root, and no parent layout params are
    // applied to it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the given layout id from the view, and the result is
    // cast to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
