/*
 * Gives typed access to four views of the fragment_talk layout, an XRecyclerView list and three
 * TextViews. Static factories either inflate that layout or wrap an inflated tree. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * give R.layout.fragment_talk to ViewDataBinding. A subclass finds the views and passes them
 * through the protected constructor.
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

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritec.jkb.R;

/**
 * Callers hold this abstract type and read the final fields; the subclass decides how the views
 * are found.
 */
public abstract class FragmentTalkBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView rvTalkList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views are stored exactly as passed, and the local field count goes to
   * ViewDataBinding.
   */
  protected FragmentTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView rvTalkList, TextView tvAdd, TextView tvService, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTalkList = rvTalkList;
    this.tvAdd = tvAdd;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTalkBinding>inflateInternal(inflater, R.layout.fragment_talk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentTalkBinding>inflateInternal(inflater, R.layout.fragment_talk, null, false, component);
  }

  public static FragmentTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from fragment_talk, since that layout id decides this binding type.
    return (FragmentTalkBinding)bind(component, view, R.layout.fragment_talk);
  }
}
