/*
 * Exposes typed handles for the real-name screen layout: a button, the ad container, an image, a
 * content column, two DelEditText inputs, a text view and the included toolbar binding. Static
 * inflate overloads produce the binding from R.layout.activity_real, and the bind overloads wrap a
 * tree that is already inflated. The concrete subclass resolves the views and performs the binding
 * work; this class only stores them.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

/**
 * Abstract: use inflate or bind to obtain the concrete binding for this layout.
 */
public abstract class ActivityRealBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAgree;
    @NonNull
    public final android.widget.FrameLayout flAdTags;
    @NonNull
    public final android.widget.ImageView ivReal;
    @NonNull
    public final android.widget.LinearLayout liContent;
    /**
     * This is the child binding of the included toolbar, not a View.
     */
    @NonNull
    public final com.dalritec.jkb.databinding.DetailToolbarBinding realToolbar;
    @NonNull
    public final android.widget.TextView tvAgree;
    /**
     * Both inputs use the app's DelEditText type, so the layout must declare that widget at
     * tv_cardid and tv_name, or the subclass's cast fails.
     */
    @NonNull
    public final com.dalritec.jkb.main.widget.DelEditText tvCardid;
    @NonNull
    public final com.dalritec.jkb.main.widget.DelEditText tvName;

  /**
   * Each argument is stored unchanged in the matching final field; _localFieldCount sizes the base
   * class's observer table.
   */
  protected ActivityRealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAgree, android.widget.FrameLayout flAdTags, android.widget.ImageView ivReal
        , android.widget.LinearLayout liContent, com.dalritec.jkb.databinding.DetailToolbarBinding realToolbar
        , android.widget.TextView tvAgree, com.dalritec.jkb.main.widget.DelEditText tvCardid
        , com.dalritec.jkb.main.widget.DelEditText tvName
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.flAdTags = flAdTags;
    this.ivReal = ivReal;
    this.liContent = liContent;
    this.realToolbar = realToolbar;
    this.tvAgree = tvAgree;
    this.tvCardid = tvCardid;
    this.tvName = tvName;
  }
  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree.
    return ViewDataBinding.<ActivityRealBinding>inflateInternal(inflater, R.layout.activity_real, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealBinding>inflateInternal(inflater, R.layout.activity_real, null, false, component);
  }
  /**
   * Wraps an existing activity_real view tree with the default component.
   */
  public static ActivityRealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRealBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the result is cast to this class.
    return (ActivityRealBinding)bind(component, view, R.layout.activity_real);
  }
}
