/*
 * Binding type for the activity_refund_express layout. It holds final references to three
 * EditTexts, an ImageView, two TextViews and the binding of an included detail_toolbar, and offers
 * static factories. The inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout's id, while bind wraps a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityRefundExpressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etExpressId;

  @NonNull
  public final ImageView ivContentPic;

  /**
   * Held as a binding object, so the toolbar's own views are reached through it, and its
   * invalidation and lifecycle are driven by the subclass.
   */
  @NonNull
  public final DetailToolbarBinding refundExpressToolbar;

  @NonNull
  public final TextView tvCheckExpressCompany;

  @NonNull
  public final TextView tvRefundSubmit;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass each view at the
   * matching position, because the types alone do not tell the three EditTexts apart.
   */
  protected ActivityRefundExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContact, EditText etContent, EditText etExpressId, ImageView ivContentPic,
      DetailToolbarBinding refundExpressToolbar, TextView tvCheckExpressCompany,
      TextView tvRefundSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContent = etContent;
    this.etExpressId = etExpressId;
    this.ivContentPic = ivContentPic;
    this.refundExpressToolbar = refundExpressToolbar;
    this.tvCheckExpressCompany = tvCheckExpressCompany;
    this.tvRefundSubmit = tvRefundSubmit;
  }

  @NonNull
  public static ActivityRefundExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundExpressBinding>inflateInternal(inflater, R.layout.activity_refund_express, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundExpressBinding>inflateInternal(inflater, R.layout.activity_refund_express, null, false, component);
  }

  public static ActivityRefundExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this view and layout id.
    return (ActivityRefundExpressBinding)bind(component, view, R.layout.activity_refund_express);
  }
}
