package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

/**
 * Binding for R.layout.activity_classic. liHead is the layout root, and classicToolbar is the
 * binding of the included detail_toolbar.
 */
public abstract class ActivityClassicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adCourse;

  @NonNull
  public final DetailToolbarBinding classicToolbar;

  @NonNull
  public final XRecyclerView leftRv;

  @NonNull
  public final LinearLayout liHead;

  @NonNull
  public final XRecyclerView rightRv;

  @NonNull
  public final SwipeRefreshLayout rightSr;

  @NonNull
  public final XStateController xContentLayout;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 1 for the toolbar.
   */
  protected ActivityClassicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adCourse, DetailToolbarBinding classicToolbar, XRecyclerView leftRv,
      LinearLayout liHead, XRecyclerView rightRv, SwipeRefreshLayout rightSr,
      XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCourse = adCourse;
    this.classicToolbar = classicToolbar;
    this.leftRv = leftRv;
    this.liHead = liHead;
    this.rightRv = rightRv;
    this.rightSr = rightSr;
    this.xContentLayout = xContentLayout;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make bindingComponent param to have default value
   * to keep backward compatibility.
   */
  @NonNull
  @Deprecated
  public static ActivityClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id is fixed, so this always inflates activity_classic.
    return ViewDataBinding.<ActivityClassicBinding>inflateInternal(inflater, R.layout.activity_classic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityClassicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make bindingComponent param to have default value
   * to keep backward compatibility.
   */
  @NonNull
  @Deprecated
  public static ActivityClassicBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflated with a null parent and not attached.
    return ViewDataBinding.<ActivityClassicBinding>inflateInternal(inflater, R.layout.activity_classic, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated activity_classic layout.
   */
  public static ActivityClassicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make bindingComponent param to have default value
   * to keep backward compatibility.
   */
  @Deprecated
  public static ActivityClassicBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only when the layout id matches activity_classic.
    return (ActivityClassicBinding)bind(bindingComponent, view, R.layout.activity_classic);
  }
}
