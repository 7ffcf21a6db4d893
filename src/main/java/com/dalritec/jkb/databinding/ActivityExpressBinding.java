/*
 * Declares the typed view references for the activity_express layout and the static factories that
 * create or attach a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_express, and each bind overload ends in ViewDataBinding.bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The views
 * themselves are supplied by a subclass constructor, which passes them up by position in the order
 * of this constructor's parameters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;

public abstract class ActivityExpressBinding extends ViewDataBinding {
  @NonNull
  public final DetailToolbarBinding expressToolbar;

  @NonNull
  public final RecyclerView rvExpressDetail;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressCopyId;

  @NonNull
  public final TextView tvExpressSendCompany;

  @NonNull
  public final TextView tvExpressSendId;

  @NonNull
  public final TextView tvExpressSendState;

  /**
   * Parameter order is fixed, because the subclass passes views by position. Reordering parameters
   * of the same type, such as the five TextViews, would silently swap which view each field holds.
   */
  protected ActivityExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailToolbarBinding expressToolbar, RecyclerView rvExpressDetail, TextView tvExpressCompany,
      TextView tvExpressCopyId, TextView tvExpressSendCompany, TextView tvExpressSendId,
      TextView tvExpressSendState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressToolbar = expressToolbar;
    this.rvExpressDetail = rvExpressDetail;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressCopyId = tvExpressCopyId;
    this.tvExpressSendCompany = tvExpressSendCompany;
    this.tvExpressSendId = tvExpressSendId;
    this.tvExpressSendState = tvExpressSendState;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root is used only for
   * layout params, and it may be null.
   */
  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressBinding>inflateInternal(inflater, R.layout.activity_express, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must attach the
   * returned binding's root view itself.
   */
  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressBinding>inflateInternal(inflater, R.layout.activity_express, null, false, component);
  }

  /**
   * For a view already inflated from activity_express; binds to it using the default component.
   */
  public static ActivityExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding class for R.layout.activity_express, the
    // layout id passed in.
    return (ActivityExpressBinding)bind(component, view, R.layout.activity_express);
  }
}
