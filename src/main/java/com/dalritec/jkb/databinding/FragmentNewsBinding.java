/*
 * Gives typed access to five views of the fragment_news layout: a search container, a plain
 * RecyclerView, an XRecyclerView inside a SwipeRefreshLayout, and an XStateController. It also
 * offers static factories that inflate the layout or wrap an inflated view. The non-deprecated
 * factories add DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which pass R.layout.fragment_news to ViewDataBinding. The concrete subclass supplies the views
 * through the protected constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

/**
 * Callers use this abstract type and read the final view fields; how the views are located is left
 * to the subclass.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final XRecyclerView rvNewsContentList;

  @NonNull
  public final RecyclerView rvNewsTitleList;

  @NonNull
  public final SwipeRefreshLayout swNewsContent;

  @NonNull
  public final XStateController xContentLayout;

  /**
   * The two lists come in as distinct types, XRecyclerView for the content list and RecyclerView
   * for the title list, so each field keeps its own API.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearchContainer, XRecyclerView rvNewsContentList, RecyclerView rvNewsTitleList,
      SwipeRefreshLayout swNewsContent, XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchContainer = llSearchContainer;
    this.rvNewsContentList = rvNewsContentList;
    this.rvNewsTitleList = rvNewsTitleList;
    this.swNewsContent = swNewsContent;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still gives the inflated tree its layout parameters without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_news tree, because that layout id is what links it
    // to this binding class.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
