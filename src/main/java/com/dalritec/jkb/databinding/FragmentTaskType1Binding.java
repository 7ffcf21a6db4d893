/*
 * Gives typed access to nine views of the fragment_task_type_1 layout: an ImageView, an
 * XRecyclerView, a SwipeRefreshLayout, an XStateController and five TextViews. It also offers
 * static factories that inflate that layout or wrap a tree already inflated from it. Factories
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which hand R.layout.fragment_task_type_1 to ViewDataBinding. The concrete subclass supplies each
 * view through the protected constructor, where it is stored in a final public field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

/**
 * Holds only references to views; nothing in the binding writes values into them, so the owning
 * code sets their contents.
 */
public abstract class FragmentTaskType1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEarningsBg;

  /**
   * Typed as XRecyclerView rather than RecyclerView, so callers get that library's list API
   * without casting.
   */
  @NonNull
  public final XRecyclerView rvAppManager;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEarningsAllNum;

  @NonNull
  public final TextView tvEarningsNowNum;

  @NonNull
  public final TextView tvEarningsOldNum;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as the XStateController from the xstatecontroller library, so its API is available
   * without a cast.
   */
  @NonNull
  public final XStateController xContentLayout;

  /**
   * Parameters come in alphabetical order by name, so a subclass must pair each argument with its
   * field name, not its position in the layout.
   */
  protected FragmentTaskType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEarningsBg, XRecyclerView rvAppManager, SwipeRefreshLayout swipeLayout,
      TextView tvBack, TextView tvEarningsAllNum, TextView tvEarningsNowNum,
      TextView tvEarningsOldNum, TextView tvInfo, XStateController xContentLayout) {
    // The local field count is passed up unchanged, and each view is then copied into its matching
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEarningsBg = ivEarningsBg;
    this.rvAppManager = rvAppManager;
    this.swipeLayout = swipeLayout;
    this.tvBack = tvBack;
    this.tvEarningsAllNum = tvEarningsAllNum;
    this.tvEarningsNowNum = tvEarningsNowNum;
    this.tvEarningsOldNum = tvEarningsOldNum;
    this.tvInfo = tvInfo;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static FragmentTaskType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree is not added to root; root then only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed through as given.
    return ViewDataBinding.<FragmentTaskType1Binding>inflateInternal(inflater, R.layout.fragment_task_type_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout parameters.
    return ViewDataBinding.<FragmentTaskType1Binding>inflateInternal(inflater, R.layout.fragment_task_type_1, null, false, component);
  }

  public static FragmentTaskType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what ties the view to this binding type, so the view should be the root of
    // a fragment_task_type_1 tree.
    return (FragmentTaskType1Binding)bind(component, view, R.layout.fragment_task_type_1);
  }
}
