/*
 * Holds typed references to the five views of the activity_main layout plus a bindable User, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, and that twin asks ViewDataBinding to build the concrete subclass for
 * R.layout.activity_main. Subclasses fill the view fields through the protected constructor and
 * supply setUser.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.User;
import com.dalritec.jkb.main.widget.NoTouchViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout flAdBanner;

  public final LinearLayout llLogin;

  public final PageNavigationView tab;

  public final TextView tvLogin;

  public final NoTouchViewPager viewPager;

  /**
   * Backing value for getUser; only subclasses write it, through setUser.
   */
  @Bindable
  protected User mUser;

  /**
   * Each view argument is stored unchanged in its public final field, so the subclass must pass
   * views already found in the inflated tree; _localFieldCount sizes the base class's table of
   * observed objects.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdBanner, LinearLayout llLogin, PageNavigationView tab, TextView tvLogin,
      NoTouchViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdBanner = flAdBanner;
    this.llLogin = llLogin;
    this.tab = tab;
    this.tvLogin = tvLogin;
    this.viewPager = viewPager;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated layout is not
    // added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout gets no parent layout parameters and stays detached
    // until the caller adds it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_main layout; the binding is built
    // around it instead of inflating anew.
    return ViewDataBinding.<ActivityMainBinding>bind(component, view, R.layout.activity_main);
  }
}
