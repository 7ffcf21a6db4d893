/*
 * Gives typed access to nineteen views of the fragment_pack layout: a hellocharts LineChartView,
 * four ImageViews and fourteen TextViews. It also offers static factories that inflate that layout
 * or bind to a tree already inflated from it. The factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads pass
 * R.layout.fragment_pack to ViewDataBinding's inflateInternal or bind. The concrete subclass
 * resolves the views and hands them to the protected constructor, where they become final public
 * fields.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lecho.lib.hellocharts.view.LineChartView;

import com.dalritec.jkb.R;

/**
 * Holds only view references; none of the fields is written after construction, so any text or
 * chart data must be set by the code that owns the binding.
 */
public abstract class FragmentPackBinding extends ViewDataBinding {
  @NonNull
  public final LineChartView chartsLine;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivMyStarCoin;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeRecord;

  @NonNull
  public final TextView tvMyStarCoin;

  @NonNull
  public final TextView tvPicShowNum;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSendCoin;

  @NonNull
  public final TextView tvSendG;

  @NonNull
  public final TextView tvSetCoin;

  @NonNull
  public final TextView tvSetG;

  @NonNull
  public final TextView tvSetStarCoin;

  @NonNull
  public final TextView tvStarCoin;

  @NonNull
  public final TextView tvStarG;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order by field name, not the order the views appear in the
   * layout, so a subclass must match each argument to its name rather than to layout position.
   */
  protected FragmentPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChartView chartsLine, ImageView ivExchange, ImageView ivMyStarCoin, ImageView ivQa,
      ImageView ivRefresh, TextView tvChange, TextView tvChangeRecord, TextView tvMyStarCoin,
      TextView tvPicShowNum, TextView tvScale, TextView tvSendCoin, TextView tvSendG,
      TextView tvSetCoin, TextView tvSetG, TextView tvSetStarCoin, TextView tvStarCoin,
      TextView tvStarG, TextView tvSubmit, TextView tvTitle) {
    // The local field count goes to ViewDataBinding as given; the nineteen assignments that follow
    // copy each argument into its same-named final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartsLine = chartsLine;
    this.ivExchange = ivExchange;
    this.ivMyStarCoin = ivMyStarCoin;
    this.ivQa = ivQa;
    this.ivRefresh = ivRefresh;
    this.tvChange = tvChange;
    this.tvChangeRecord = tvChangeRecord;
    this.tvMyStarCoin = tvMyStarCoin;
    this.tvPicShowNum = tvPicShowNum;
    this.tvScale = tvScale;
    this.tvSendCoin = tvSendCoin;
    this.tvSendG = tvSendG;
    this.tvSetCoin = tvSetCoin;
    this.tvSetG = tvSetG;
    this.tvSetStarCoin = tvSetStarCoin;
    this.tvStarCoin = tvStarCoin;
    this.tvStarG = tvStarG;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root,
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overload above; the component is typed Object and passed through
    // as given.
    return ViewDataBinding.<FragmentPackBinding>inflateInternal(inflater, R.layout.fragment_pack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned tree has no parent layout parameters.
    return ViewDataBinding.<FragmentPackBinding>inflateInternal(inflater, R.layout.fragment_pack, null, false, component);
  }

  public static FragmentPackBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id links the view to this binding type, so the view should be the root of a
    // fragment_pack tree.
    return (FragmentPackBinding)bind(component, view, R.layout.fragment_pack);
  }
}
