/*
 * Gives a typed handle on the item_level_2 layout, reachable only through getRoot() because no
 * view fields are declared. All inflate overloads end in inflateInternal with this layout id, and
 * both bind overloads end in the base bind call. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate.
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

public abstract class ItemLevel2Binding extends ViewDataBinding {
  protected ItemLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLevel2Binding>inflateInternal(inflater, R.layout.item_level_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are dropped, and the caller must attach
    // getRoot().
    return ViewDataBinding.<ItemLevel2Binding>inflateInternal(inflater, R.layout.item_level_2, null, false, component);
  }

  public static ItemLevel2Binding bind(@NonNull View view) {
    // Expects the root of an already inflated item_level_2 view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLevel2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLevel2Binding)bind(component, view, R.layout.item_level_2);
  }
}
