/*
 * Typed holder for the activity_notice_detail layout: an included detail toolbar's binding, three
 * text views for title, time and content, and a state controller. Static factories inflate
 * R.layout.activity_notice_detail or wrap a view already inflated from it; those without a
 * component forward to deprecated overloads using DataBindingUtil's default component. The
 * concrete subclass supplies the fields through the protected constructor.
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

import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not a view, so its views are reached through it.
   */
  public final DetailToolbarBinding noticeToolbar;

  public final TextView tvNoticeContent;

  public final TextView tvNoticeTime;

  public final TextView tvNoticeTitle;

  public final XStateController xContentLayout;

  /**
   * Stores each argument unchanged; the subclass passes the toolbar binding and views found while
   * mapping the tree.
   */
  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailToolbarBinding noticeToolbar, TextView tvNoticeContent, TextView tvNoticeTime,
      TextView tvNoticeTitle, XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeToolbar = noticeToolbar;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root lends only layout parameters and does not receive the layout.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_notice_detail layout; no new inflation
    // happens.
    return ViewDataBinding.<ActivityNoticeDetailBinding>bind(component, view, R.layout.activity_notice_detail);
  }
}
