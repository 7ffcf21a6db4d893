/*
 * Declares typed handles to every id-bearing view of the question screen layout, including a child
 * binding for the nested toolbar, and offers the static entry points that produce them. The
 * inflate overloads all reach inflateInternal with R.layout.activity_question, using either the
 * default component or one supplied by the caller. bind wraps a view tree that was inflated
 * elsewhere. Every field is final and is set once in the constructor from views the subclass has
 * already resolved.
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
 * Abstract: instances come from the inflate and bind factories, which return the concrete binding
 * for this layout.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivContentBg;
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.ImageView ivQuestionBg;
    @NonNull
    public final android.widget.ImageView ivQuestionIcon;
    /**
     * Holds the child binding of the included toolbar layout, not a View; the subclass keeps it in
     * step with this binding.
     */
    @NonNull
    public final com.dalritec.jkb.databinding.DetailToolbarBinding questionToolbar;
    /**
     * Both lists are typed as XRecyclerView, so the layout must declare that widget at these ids,
     * or the subclass's cast fails with ClassCastException.
     */
    @NonNull
    public final cn.droidlover.xrecyclerview.XRecyclerView rvContentLabel;
    @NonNull
    public final cn.droidlover.xrecyclerview.XRecyclerView rvContentList;
    @NonNull
    public final android.widget.TextView tvContentTitle;
    @NonNull
    public final android.widget.TextView tvLabel1;
    @NonNull
    public final android.widget.TextView tvLabel2;
    @NonNull
    public final android.widget.TextView tvQuestionTitle;
    @NonNull
    public final android.widget.ImageView viewBgBottom;
    /**
     * Typed only as View, so widget-specific calls on it need a cast.
     */
    @NonNull
    public final android.view.View viewFinal;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views arrive already cast, in the order the subclass passes them.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivContentBg, android.widget.ImageView ivEmpty, android.widget.ImageView ivQuestionBg
        , android.widget.ImageView ivQuestionIcon, com.dalritec.jkb.databinding.DetailToolbarBinding questionToolbar
        , cn.droidlover.xrecyclerview.XRecyclerView rvContentLabel, cn.droidlover.xrecyclerview.XRecyclerView rvContentList
        , android.widget.TextView tvContentTitle, android.widget.TextView tvLabel1, android.widget.TextView tvLabel2
        , android.widget.TextView tvQuestionTitle, android.widget.ImageView viewBgBottom, android.view.View viewFinal
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContentBg = ivContentBg;
    this.ivEmpty = ivEmpty;
    this.ivQuestionBg = ivQuestionBg;
    this.ivQuestionIcon = ivQuestionIcon;
    this.questionToolbar = questionToolbar;
    this.rvContentLabel = rvContentLabel;
    this.rvContentList = rvContentList;
    this.tvContentTitle = tvContentTitle;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewBgBottom = viewBgBottom;
    this.viewFinal = viewFinal;
  }
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes have no parent to apply them
    // until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, null, false, component);
  }
  /**
   * Wraps an already inflated activity_question tree instead of inflating a new one.
   */
  public static ActivityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, and the result is cast to this type.
    return (ActivityQuestionBinding)bind(component, view, R.layout.activity_question);
  }
}
