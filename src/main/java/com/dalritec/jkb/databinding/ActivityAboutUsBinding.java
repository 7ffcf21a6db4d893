/*
 * Holds typed references to the views of the about-us layout: five text views plus usToolbar, the
 * binding of an included toolbar layout. The static inflate methods build the view tree from
 * R.layout.activity_about_us, and bind wraps a tree inflated earlier. Both routes go through
 * ViewDataBinding, which creates the concrete subclass and fills these fields through the
 * protected constructor, so callers never construct this type directly.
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUsAppname;

  @NonNull
  public final TextView aboutUsAppversion;

  @NonNull
  public final TextView aboutUsIcp;

  @NonNull
  public final TextView aboutUsPrivatePolicy;

  @NonNull
  public final TextView aboutUsProtocol;

  @NonNull
  public final DetailToolbarBinding usToolbar;

  /**
   * Only a subclass calls this, passing views it has already located; every field is final, so the
   * references cannot change afterwards.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsAppname, TextView aboutUsAppversion, TextView aboutUsIcp,
      TextView aboutUsPrivatePolicy, TextView aboutUsProtocol, DetailToolbarBinding usToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsAppname = aboutUsAppname;
    this.aboutUsAppversion = aboutUsAppversion;
    this.aboutUsIcp = aboutUsIcp;
    this.aboutUsPrivatePolicy = aboutUsPrivatePolicy;
    this.aboutUsProtocol = aboutUsProtocol;
    this.usToolbar = usToolbar;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new tree detached, for the caller to add
    // where it wants.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
