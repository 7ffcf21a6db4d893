/*
 * Declares the typed view references for the activity_normal layout and its static inflate and
 * bind factories. The fields are three FrameLayouts, six TextViews and an included toolbar
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_normal, and every bind overload ends in ViewDataBinding.bind. Overloads
 * lacking a component argument supply DataBindingUtil.getDefaultComponent(). A subclass passes the
 * views in by position.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityNormalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final FrameLayout adDraw;

  @NonNull
  public final FrameLayout adMess;

  @NonNull
  public final TextView addBanner;

  @NonNull
  public final TextView addDraw;

  @NonNull
  public final TextView addMess;

  @NonNull
  public final DetailToolbarBinding normalToolbar;

  @NonNull
  public final TextView showBanner;

  @NonNull
  public final TextView showDraw;

  @NonNull
  public final TextView showMess;

  /**
   * The order matters because the subclass passes views by position. Swapping two TextView
   * parameters, such as addBanner and showBanner, would compile but wire the wrong views to those
   * fields.
   */
  protected ActivityNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBanner, FrameLayout adDraw, FrameLayout adMess, TextView addBanner,
      TextView addDraw, TextView addMess, DetailToolbarBinding normalToolbar, TextView showBanner,
      TextView showDraw, TextView showMess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.adDraw = adDraw;
    this.adMess = adMess;
    this.addBanner = addBanner;
    this.addDraw = addDraw;
    this.addMess = addMess;
    this.normalToolbar = normalToolbar;
    this.showBanner = showBanner;
    this.showDraw = showDraw;
    this.showMess = showMess;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout params.
   */
  @NonNull
  public static ActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalBinding>inflateInternal(inflater, R.layout.activity_normal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent (null root, false), so the caller places the root view.
   */
  @NonNull
  public static ActivityNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalBinding>inflateInternal(inflater, R.layout.activity_normal, null, false, component);
  }

  /**
   * For a view already inflated from activity_normal; uses the default component.
   */
  public static ActivityNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being R.layout.activity_normal.
    return (ActivityNormalBinding)bind(component, view, R.layout.activity_normal);
  }
}
