/*
 * Typed holder for the activity_notice layout: an included detail toolbar's binding, a state
 * controller wrapping a SwipeRefreshLayout and an XRecyclerView list. Static factories inflate
 * R.layout.activity_notice or wrap a view already inflated from it, the component-free ones
 * forwarding to deprecated overloads with DataBindingUtil's default component. The concrete
 * subclass fills the fields through the protected constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  /**
   * Child binding of the included toolbar layout, not a view; its views are reached through it.
   */
  public final DetailToolbarBinding noticeToolbar;

  public final XRecyclerView rvNotice;

  public final SwipeRefreshLayout swLayout;

  public final XStateController xContentLayout;

  /**
   * Arguments are stored as given; the subclass passes the toolbar binding and the views found
   * during mapping.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailToolbarBinding noticeToolbar, XRecyclerView rvNotice, SwipeRefreshLayout swLayout,
      XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeToolbar = noticeToolbar;
    this.rvNotice = rvNotice;
    this.swLayout = swLayout;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the layout is not added to
    // it.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the layout detached and without parent layout parameters.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an already inflated activity_notice layout and builds the binding around
    // it.
    return ViewDataBinding.<ActivityNoticeBinding>bind(component, view, R.layout.activity_notice);
  }
}
