/*
 * Declares the typed handle for the view_menu_list layout and exposes its RecyclerView as rvMenu
 * and its title TextView as tvMenuTitle. Two inflate overloads call inflateInternal with that
 * layout id, and the other two delegate to them. The bind pair wraps a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;

public abstract class ViewMenuListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvMenuTitle;

  protected ViewMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenu, TextView tvMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
    // Both views come from the subclass's bindings array, which has tvMenuTitle in slot 1 and
    // rvMenu in slot 2.
    this.tvMenuTitle = tvMenuTitle;
  }

  @NonNull
  public static ViewMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so this overload reaches the same inflateInternal call as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new root is added to root or only measured against it.
    return ViewDataBinding.<ViewMenuListBinding>inflateInternal(inflater, R.layout.view_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewMenuListBinding>inflateInternal(inflater, R.layout.view_menu_list, null, false, component);
  }

  public static ViewMenuListBinding bind(@NonNull View view) {
    // Uses the default component and then the layout-id bind path below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from view_menu_list.
    return (ViewMenuListBinding)bind(component, view, R.layout.view_menu_list);
  }
}
