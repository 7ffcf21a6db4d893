/*
 * Exposes typed references to the views of the activity_shop_class layout: a search bar, a
 * discount row, order totals, and a list wrapped in refresh and state containers. The fields are
 * final and filled once by the protected constructor, which a concrete subclass calls after
 * mapping the layout. The static inflate and bind overloads pass R.layout.activity_shop_class to
 * ViewDataBinding.inflateInternal or bind. The forms without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms taking one.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.widget.DelEditText;

public abstract class ActivityShopClassBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView classRecyclerview;

  /**
   * Typed as the app's own DelEditText, so the layout must declare that widget class at this id
   * for the cast in the subclass to hold.
   */
  @NonNull
  public final DelEditText etSearch;

  @NonNull
  public final ImageView ivChangePic;

  @NonNull
  public final ConstraintLayout layoutHost;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llSearchContainer;

  /**
   * The binding of the included toolbar layout rather than a view; its views are reached through
   * it.
   */
  @NonNull
  public final DetailToolbarBinding showClassToolbar;

  /**
   * A separate field from xContentLayout and classRecyclerview, even though the three views sit
   * together in one layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDiscountInfo;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final XStateController xContentLayout;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must map each one
   * by name and not by position in the tree.
   */
  protected ActivityShopClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView classRecyclerview, DelEditText etSearch, ImageView ivChangePic,
      ConstraintLayout layoutHost, LinearLayout llDiscount, LinearLayout llSearchContainer,
      DetailToolbarBinding showClassToolbar, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvDiscountInfo, TextView tvOrderNumber, TextView tvOrderPrice, TextView tvRecommend,
      TextView tvSearch, XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classRecyclerview = classRecyclerview;
    this.etSearch = etSearch;
    this.ivChangePic = ivChangePic;
    this.layoutHost = layoutHost;
    this.llDiscount = llDiscount;
    this.llSearchContainer = llSearchContainer;
    this.showClassToolbar = showClassToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDiscountInfo = tvDiscountInfo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvRecommend = tvRecommend;
    this.tvSearch = tvSearch;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static ActivityShopClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; both overloads end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the returned binding still
    // refers to the layout's own views.
    return ViewDataBinding.<ActivityShopClassBinding>inflateInternal(inflater, R.layout.activity_shop_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached view tree with no parent layout params.
    return ViewDataBinding.<ActivityShopClassBinding>inflateInternal(inflater, R.layout.activity_shop_class, null, false, component);
  }

  public static ActivityShopClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the given view and casts it to this type.
    return (ActivityShopClassBinding)bind(component, view, R.layout.activity_shop_class);
  }
}
