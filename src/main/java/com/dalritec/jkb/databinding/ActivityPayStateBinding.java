/*
 * Gives typed access to the views of the activity_pay_state layout, including a nested binding for
 * its toolbar, and provides static inflate and bind factories. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. Those pass
 * R.layout.activity_pay_state to ViewDataBinding, which builds the layout's concrete subclass and
 * fills the fields through the protected constructor.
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

public abstract class ActivityPayStateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdTags;

  @NonNull
  public final ImageView ivPayState;

  /**
   * Binding of the included toolbar layout, not a plain View; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final DetailToolbarBinding payStateToolbar;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvGoOdderDetail;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPayStateMsg;

  @NonNull
  public final View viewBg;

  /**
   * Views arrive in field order; four share the TextView type, so a swapped pair would still
   * compile but attach a name to the wrong view.
   */
  protected ActivityPayStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdTags, ImageView ivPayState, DetailToolbarBinding payStateToolbar,
      TextView tvGoHome, TextView tvGoOdderDetail, TextView tvPayState, TextView tvPayStateMsg,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdTags = flAdTags;
    this.ivPayState = ivPayState;
    this.payStateToolbar = payStateToolbar;
    this.tvGoHome = tvGoHome;
    this.tvGoOdderDetail = tvGoOdderDetail;
    this.tvPayState = tvPayState;
    this.tvPayStateMsg = tvPayStateMsg;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the tree detached from any parent.
    return ViewDataBinding.<ActivityPayStateBinding>inflateInternal(inflater, R.layout.activity_pay_state, null, false, component);
  }

  @NonNull
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayStateBinding>inflateInternal(inflater, R.layout.activity_pay_state, root, attachToRoot, component);
  }

  public static ActivityPayStateBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_pay_state, because that layout id
    // selects the binding class.
    return (ActivityPayStateBinding)bind(component, view, R.layout.activity_pay_state);
  }
}
