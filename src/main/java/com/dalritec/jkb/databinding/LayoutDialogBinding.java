/*
 * Gives typed access to the eleven id-tagged views of the layout_dialog layout: eight TextViews,
 * an EditText, an ImageView, a ScrollView and a LinearLayout among them. The constructor stores
 * each view once into a final field. The inflate overloads end in inflateInternal with this layout
 * id and the bind overloads in the base bind call; the overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class LayoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView capChange;

  @NonNull
  public final EditText editCap;

  @NonNull
  public final ImageView imCap;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvContext2;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views arrive in field order, not in slot order; the subclass reorders its bindings array to
   * match these parameters.
   */
  protected LayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView capChange, EditText editCap, ImageView imCap, TextView submit,
      ScrollView svContent, TextView title, LinearLayout titleLayout, TextView tvContext,
      TextView tvContext2, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.capChange = capChange;
    this.editCap = editCap;
    this.imCap = imCap;
    this.submit = submit;
    this.svContent = svContent;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvContext = tvContext;
    this.tvContext2 = tvContext2;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, null, false, component);
  }

  public static LayoutDialogBinding bind(@NonNull View view) {
    // Expects the root of an already inflated layout_dialog view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogBinding)bind(component, view, R.layout.layout_dialog);
  }
}
