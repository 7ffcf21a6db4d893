/*
 * Holds typed references to every view of the activity_shop_refund layout that has an id: input
 * fields, text labels, an image, plain background and divider views, and the included toolbar
 * binding. The protected constructor stores each argument once into a final field, so a concrete
 * subclass must map the layout and pass each view in the matching parameter slot. The static
 * inflate and bind overloads pass R.layout.activity_shop_refund to ViewDataBinding.inflateInternal
 * or bind. The forms without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated forms taking one.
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

public abstract class ActivityShopRefundBinding extends ViewDataBinding {
  /**
   * Both content and price inputs are EditText, so their text is editable while most other fields
   * are display-only TextViews.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etRefundPrice;

  @NonNull
  public final ImageView ivContentPic;

  /**
   * A nested binding for the included toolbar layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final DetailToolbarBinding refundToolbar;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvContact;

  /**
   * Declared as EditText despite the tv prefix, so it takes input like the other EditText fields.
   */
  @NonNull
  public final EditText tvContactCheck;

  @NonNull
  public final TextView tvGetGood;

  @NonNull
  public final TextView tvGetGoodGoto;

  @NonNull
  public final TextView tvNumText;

  @NonNull
  public final TextView tvRefundCoin;

  @NonNull
  public final TextView tvRefundContent;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvRefundInfoCheck;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundPriceMark;

  @NonNull
  public final TextView tvRefundSubmit;

  @NonNull
  public final TextView tvRefundTips;

  /**
   * The background, line and tips fields are typed as plain View, so only generic View calls such
   * as visibility or background are available on them.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final View viewBg3Bottom;

  @NonNull
  public final View viewBg4;

  @NonNull
  public final View viewBg4Bom;

  @NonNull
  public final View viewBgTip3Bom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTips2;

  @NonNull
  public final View viewTips3;

  @NonNull
  public final View viewTipsBg;

  /**
   * Parameters are in alphabetical field order rather than layout order, so each must be matched
   * by name; _localFieldCount is passed through to ViewDataBinding to size its observed-field
   * table.
   */
  protected ActivityShopRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etRefundPrice, ImageView ivContentPic,
      DetailToolbarBinding refundToolbar, TextView tvCoinNum, TextView tvContact,
      EditText tvContactCheck, TextView tvGetGood, TextView tvGetGoodGoto, TextView tvNumText,
      TextView tvRefundCoin, TextView tvRefundContent, TextView tvRefundInfo,
      TextView tvRefundInfoCheck, TextView tvRefundPrice, TextView tvRefundPriceMark,
      TextView tvRefundSubmit, TextView tvRefundTips, View viewBg1, View viewBg2, View viewBg3,
      View viewBg3Bottom, View viewBg4, View viewBg4Bom, View viewBgTip3Bom, View viewLine,
      View viewTips2, View viewTips3, View viewTipsBg) {
    // The parent constructor runs first, and only then are the final fields assigned, each exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etRefundPrice = etRefundPrice;
    this.ivContentPic = ivContentPic;
    this.refundToolbar = refundToolbar;
    this.tvCoinNum = tvCoinNum;
    this.tvContact = tvContact;
    this.tvContactCheck = tvContactCheck;
    this.tvGetGood = tvGetGood;
    this.tvGetGoodGoto = tvGetGoodGoto;
    this.tvNumText = tvNumText;
    this.tvRefundCoin = tvRefundCoin;
    this.tvRefundContent = tvRefundContent;
    this.tvRefundInfo = tvRefundInfo;
    this.tvRefundInfoCheck = tvRefundInfoCheck;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundPriceMark = tvRefundPriceMark;
    this.tvRefundSubmit = tvRefundSubmit;
    this.tvRefundTips = tvRefundTips;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewBg3Bottom = viewBg3Bottom;
    this.viewBg4 = viewBg4;
    this.viewBg4Bom = viewBg4Bom;
    this.viewBgTip3Bom = viewBgTip3Bom;
    this.viewLine = viewLine;
    this.viewTips2 = viewTips2;
    this.viewTips3 = viewTips3;
    this.viewTipsBg = viewTipsBg;
  }

  @NonNull
  public static ActivityShopRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so every inflate path ends in a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivityShopRefundBinding>inflateInternal(inflater, R.layout.activity_shop_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root whose layout params are not taken
    // from any parent.
    return ViewDataBinding.<ActivityShopRefundBinding>inflateInternal(inflater, R.layout.activity_shop_refund, null, false, component);
  }

  public static ActivityShopRefundBinding bind(@NonNull View view) {
    // Uses the default component, so binding an existing view goes through the same path as the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the given view, and the result is cast to this
    // type.
    return (ActivityShopRefundBinding)bind(component, view, R.layout.activity_shop_refund);
  }
}
