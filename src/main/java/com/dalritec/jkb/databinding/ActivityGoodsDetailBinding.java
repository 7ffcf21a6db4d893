/*
 * Holds typed references to the views of the activity_goods_detail layout. The layout has a
 * banner, evaluation and picture lists, a web content view, a bottom action bar and two included
 * sub-layouts. Its static factories inflate that layout or attach to a view already built from it.
 * Factories without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate, so every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;
import com.tencent.smtt.sdk.WebView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final TextView evaluateHead;

  @NonNull
  public final FrameLayout footView;

  @NonNull
  public final MZBannerView goodBanner;

  @NonNull
  public final TextView goodContentHead;

  /**
   * Binding of the included header tools layout rather than a view; its inner views are reached
   * through it.
   */
  @NonNull
  public final ViewGoodsHeaderToolsBinding goodsToolbar;

  /**
   * Flow layout of tags shown above the evaluation list.
   */
  @NonNull
  public final TagFlowLayout idEvaluateLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivShare;

  /**
   * Two separate recycler views: this one for evaluations, the next for pictures.
   */
  @NonNull
  public final XRecyclerView rvEvaluate;

  @NonNull
  public final XRecyclerView rvShowPic;

  @NonNull
  public final NestedScrollView scrollViewGoodsDetail;

  @NonNull
  public final TextView showPcHead;

  /**
   * Binding of the included title layout rather than a view; its inner views are reached through
   * it.
   */
  @NonNull
  public final ViewGoodTitleBinding titleHead;

  @NonNull
  public final TextView tvCollect;

  /**
   * Despite the tv prefix, this field is a WebView from the Tencent smtt SDK, not a TextView.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvShopCar;

  @NonNull
  public final TextView tvSubmitOrder;

  /**
   * The state controller wrapping the page content; the subclass passes the root view here.
   */
  @NonNull
  public final XStateController xContentLayout;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields. Each of the 21
   * remaining arguments, 19 views and 2 nested bindings, becomes the final field of the same name.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomToolbar, TextView evaluateHead, FrameLayout footView,
      MZBannerView goodBanner, TextView goodContentHead,
      ViewGoodsHeaderToolsBinding goodsToolbar, TagFlowLayout idEvaluateLabel, ImageView ivBack,
      ImageView ivGoTop, ImageView ivShare, XRecyclerView rvEvaluate, XRecyclerView rvShowPic,
      NestedScrollView scrollViewGoodsDetail, TextView showPcHead, ViewGoodTitleBinding titleHead,
      TextView tvCollect, WebView tvContent, TextView tvQuestion, TextView tvShopCar,
      TextView tvSubmitOrder, XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.evaluateHead = evaluateHead;
    this.footView = footView;
    this.goodBanner = goodBanner;
    this.goodContentHead = goodContentHead;
    this.goodsToolbar = goodsToolbar;
    this.idEvaluateLabel = idEvaluateLabel;
    this.ivBack = ivBack;
    this.ivGoTop = ivGoTop;
    this.ivShare = ivShare;
    this.rvEvaluate = rvEvaluate;
    this.rvShowPic = rvShowPic;
    this.scrollViewGoodsDetail = scrollViewGoodsDetail;
    this.showPcHead = showPcHead;
    this.titleHead = titleHead;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
    this.tvShopCar = tvShopCar;
    this.tvSubmitOrder = tvSubmitOrder;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; root may be null.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the activity_goods_detail layout id and
    // narrows it to this type.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
