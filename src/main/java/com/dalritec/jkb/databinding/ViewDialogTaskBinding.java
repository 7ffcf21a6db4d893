/*
 * Holds typed references to the twelve views of the view_dialog_task layout and offers static
 * factories that either inflate that layout or wrap an already inflated root. Each overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. The inflate twin calls inflateInternal with the layout id, and the bind twin calls
 * the base bind. ViewDialogTaskBindingImpl supplies the views through the protected constructor
 * after locating them in the inflated tree.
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

import com.dalritec.jkb.R;

/**
 * Abstract, so instances come from the factories below through a subclass. Every view field is
 * final and set once in the constructor, so a binding stays tied to the one tree it was built
 * from.
 */
public abstract class ViewDialogTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivGoApp;

  @NonNull
  public final ImageView ivPointC;

  @NonNull
  public final ImageView ivPointL;

  @NonNull
  public final ImageView ivPointR;

  @NonNull
  public final TextView ivTheApp;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters must keep this order, because the subclass passes array entries
   * positionally. _localFieldCount is handed straight to the base as the number of observable
   * fields to watch.
   */
  protected ViewDialogTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivClose, TextView ivGoApp, ImageView ivPointC, ImageView ivPointL,
      ImageView ivPointR, TextView ivTheApp, TextView tvAppInfo, TextView tvCancel,
      TextView tvContent, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivGoApp = ivGoApp;
    this.ivPointC = ivPointC;
    this.ivPointL = ivPointL;
    this.ivPointR = ivPointR;
    this.ivTheApp = ivTheApp;
    this.tvAppInfo = tvAppInfo;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewDialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil.setDefaultComponent,
    // or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ViewDialogTaskBinding>inflateInternal(inflater, R.layout.view_dialog_task, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent-derived
    // layout parameters; the caller has to add it to a container.
    return ViewDataBinding.<ViewDialogTaskBinding>inflateInternal(inflater, R.layout.view_dialog_task, null, false, component);
  }

  public static ViewDialogTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_dialog_task inflation, since the base
    // lookup is keyed by that layout id.
    return (ViewDialogTaskBinding)bind(component, view, R.layout.view_dialog_task);
  }
}
