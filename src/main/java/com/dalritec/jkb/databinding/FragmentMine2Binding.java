/*
 * Holds typed references to the views of the fragment_mine_2 layout and provides static factories
 * that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_mine_2, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. The data binding library then builds the concrete FragmentMine2BindingImpl, and the
 * caller gets this abstract type back. That subclass fills every field once through the protected
 * constructor. Callers then read the fields to reach views instead of looking each one up by id.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

/**
 * Abstract because view discovery and the rebind cycle live in FragmentMine2BindingImpl; this type
 * only fixes which view fields exist and the order in which the constructor receives them.
 */
public abstract class FragmentMine2Binding extends ViewDataBinding {
  @NonNull
  public final GridLayout glCenter;

  @NonNull
  public final GridLayout glOrderInfo;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivLabel1;

  @NonNull
  public final ImageView ivLabel2;

  @NonNull
  public final ImageView ivLabel3;

  @NonNull
  public final ImageView ivLabelBg;

  @NonNull
  public final ImageView ivLevelBg2;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivMineOrderBg;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llMenuList;

  @NonNull
  public final ConstraintLayout mineContent;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelContent;

  @NonNull
  public final TextView tvLevelLabel;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvMineOrderLabel;

  @NonNull
  public final TextView tvMineOrderLabelAll;

  @NonNull
  public final TextView tvOrderEvaluate;

  @NonNull
  public final TextView tvOrderExpress;

  @NonNull
  public final TextView tvOrderExpress2;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderRefund;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout userInfoContainer;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLineHead;

  /**
   * The first three arguments go to ViewDataBinding, and the rest are views in a fixed order that
   * FragmentMine2BindingImpl must match argument by argument. Many arguments share a type, such as
   * the TextViews and ImageViews. A swap between two of them would still compile but would point a
   * field at the wrong view.
   */
  protected FragmentMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout glCenter, GridLayout glOrderInfo, ImageView ivBottomBg, ImageView ivHead,
      ImageView ivHeadBg, ImageView ivLabel1, ImageView ivLabel2, ImageView ivLabel3,
      ImageView ivLabelBg, ImageView ivLevelBg2, ImageView ivLevelIcon, ImageView ivMineOrderBg,
      ImageView ivUserAvatar, LinearLayout llMenuList, ConstraintLayout mineContent,
      TextView tvCollection, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3,
      TextView tvLevel, TextView tvLevelContent, TextView tvLevelLabel, TextView tvLevelTitle,
      TextView tvMineOrderLabel, TextView tvMineOrderLabelAll, TextView tvOrderEvaluate,
      TextView tvOrderExpress, TextView tvOrderExpress2, TextView tvOrderPay, TextView tvOrderRefund,
      TextView tvTitle, TextView tvUserId, TextView tvUserName, RelativeLayout userInfoContainer,
      View viewLineHead) {
    // The super call must come first under Java rules; fields are assigned only after
    // ViewDataBinding has stored the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.glCenter = glCenter;
    this.glOrderInfo = glOrderInfo;
    this.ivBottomBg = ivBottomBg;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivLabel1 = ivLabel1;
    this.ivLabel2 = ivLabel2;
    this.ivLabel3 = ivLabel3;
    this.ivLabelBg = ivLabelBg;
    this.ivLevelBg2 = ivLevelBg2;
    this.ivLevelIcon = ivLevelIcon;
    this.ivMineOrderBg = ivMineOrderBg;
    this.ivUserAvatar = ivUserAvatar;
    this.llMenuList = llMenuList;
    this.mineContent = mineContent;
    this.tvCollection = tvCollection;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLevel = tvLevel;
    this.tvLevelContent = tvLevelContent;
    this.tvLevelLabel = tvLevelLabel;
    this.tvLevelTitle = tvLevelTitle;
    this.tvMineOrderLabel = tvMineOrderLabel;
    this.tvMineOrderLabelAll = tvMineOrderLabelAll;
    this.tvOrderEvaluate = tvOrderEvaluate;
    this.tvOrderExpress = tvOrderExpress;
    this.tvOrderExpress2 = tvOrderExpress2;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderRefund = tvOrderRefund;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.userInfoContainer = userInfoContainer;
    this.viewLineHead = viewLineHead;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent as the binding component. As with LayoutInflater,
   * root may be null, and when attachToRoot is false root only supplies layout params for the new
   * view.
   */
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what the library uses to pick the concrete binding class, so it must stay
    // R.layout.fragment_mine_2 for the cast to this type to hold.
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached and gets no parent layout params.
   */
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated root is returned detached.
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine_2, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating, using the default component; the
   * view is expected to be the root of a fragment_mine_2 inflation.
   */
  public static FragmentMine2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMine2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type and resolves the concrete class from the layout
    // id, so the cast here depends on that id matching this class.
    return (FragmentMine2Binding) bind(component, view, R.layout.fragment_mine_2);
  }
}
