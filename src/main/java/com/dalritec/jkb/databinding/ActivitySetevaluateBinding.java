/*
 * Exposes the views of the activity_setevaluate layout: a nested binding for the included toolbar,
 * three StarBarView bars, a text field, an image with name and size labels, three numbered groups
 * of picture, check and delete images, and a submit label. All static inflate and bind overloads
 * resolve through the data binding library with R.layout.activity_setevaluate. Subclasses supply
 * the located views through the protected constructor, which stores each one in a final field.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.widget.StarBarView;

public abstract class ActivitySetevaluateBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a View. The included toolbar layout has its own binding, and its
   * views and rebinds are reached through this field.
   */
  @NonNull
  public final DetailToolbarBinding SubToolbar;

  @NonNull
  public final StarBarView barExpressRating;

  @NonNull
  public final StarBarView barGoodRating;

  @NonNull
  public final StarBarView barServiceRating;

  @NonNull
  public final EditText etGoodContent;

  /**
   * Check, Delete and Pic images come with suffixes 1 to 3. The impl maps each suffix's three
   * views to consecutive slots; for example, pic1, check1 and delete1 go to 9, 10 and 11.
   */
  @NonNull
  public final ImageView ivGoodCheck1;

  @NonNull
  public final ImageView ivGoodCheck2;

  @NonNull
  public final ImageView ivGoodCheck3;

  @NonNull
  public final ImageView ivGoodDelete1;

  @NonNull
  public final ImageView ivGoodDelete2;

  @NonNull
  public final ImageView ivGoodDelete3;

  /**
   * The unsuffixed ivGoodPic is a separate view, mapped to slot 2 next to the name and size
   * labels.
   */
  @NonNull
  public final ImageView ivGoodPic;

  @NonNull
  public final ImageView ivGoodPic1;

  @NonNull
  public final ImageView ivGoodPic2;

  @NonNull
  public final ImageView ivGoodPic3;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSize;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters are in alphabetical field order, and callers must match that order exactly. Views
   * of the same type, such as the three StarBarView bars or the eleven ImageViews, would otherwise
   * be swapped without any compile error.
   */
  protected ActivitySetevaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailToolbarBinding SubToolbar, StarBarView barExpressRating, StarBarView barGoodRating,
      StarBarView barServiceRating, EditText etGoodContent, ImageView ivGoodCheck1,
      ImageView ivGoodCheck2, ImageView ivGoodCheck3, ImageView ivGoodDelete1,
      ImageView ivGoodDelete2, ImageView ivGoodDelete3, ImageView ivGoodPic, ImageView ivGoodPic1,
      ImageView ivGoodPic2, ImageView ivGoodPic3, TextView tvGoodName, TextView tvGoodSize,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SubToolbar = SubToolbar;
    this.barExpressRating = barExpressRating;
    this.barGoodRating = barGoodRating;
    this.barServiceRating = barServiceRating;
    this.etGoodContent = etGoodContent;
    this.ivGoodCheck1 = ivGoodCheck1;
    this.ivGoodCheck2 = ivGoodCheck2;
    this.ivGoodCheck3 = ivGoodCheck3;
    this.ivGoodDelete1 = ivGoodDelete1;
    this.ivGoodDelete2 = ivGoodDelete2;
    this.ivGoodDelete3 = ivGoodDelete3;
    this.ivGoodPic = ivGoodPic;
    this.ivGoodPic1 = ivGoodPic1;
    this.ivGoodPic2 = ivGoodPic2;
    this.ivGoodPic3 = ivGoodPic3;
    this.tvGoodName = tvGoodName;
    this.tvGoodSize = tvGoodSize;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySetevaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetevaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; with a null root, LayoutInflater ignores it.
    return ViewDataBinding.<ActivitySetevaluateBinding>inflateInternal(inflater, R.layout.activity_setevaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetevaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and, through the overload below, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetevaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is left detached for the caller to
    // attach.
    return ViewDataBinding.<ActivitySetevaluateBinding>inflateInternal(inflater, R.layout.activity_setevaluate, null, false, component);
  }

  public static ActivitySetevaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetevaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_setevaluate tree.
    return (ActivitySetevaluateBinding)bind(component, view, R.layout.activity_setevaluate);
  }
}
