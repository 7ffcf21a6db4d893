/*
 * Concrete binding for activity_evaluate. At construction it walks the inflated tree once, fills
 * the public fields from the resulting array and registers the included toolbar binding as
 * observed local field 0. The layout declares no variables, so the work left is passing rebind,
 * lifecycle owner and pending-state calls on to that toolbar binding. mDirtyFlags, guarded by
 * synchronized(this), uses bit 0x1 for a toolbar change and 0x2 for a full invalidation.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivityEvaluateBindingImpl extends ActivityEvaluateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Array slots: 0 is the root LinearLayout, 1 is the included detail_toolbar binding, and 2 to
    // 4 are the views found by id, five in all, the same size given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.x_contentLayout, 2);
    sViewsWithIds.put(R.id.x_swipeRefreshLayout, 3);
    sViewsWithIds.put(R.id.rc_evaluate, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the toolbar binding, which onFieldChange sees as index 0.
    super(bindingComponent, root, 1
      , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
      , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[4]
      , (cn.droidlover.xstatecontroller.XStateController) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
      );
    // Links the included toolbar binding to this one, so that it counts as part of this binding's
    // tree.
    setContainedBinding(this.evaluateToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mapBindings has already located this view, so its tag is cleared.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so later lookups by view find it.
    setRootTag(root);
    // The field initializer sets every dirty bit, and this call narrows it to 0x2, so a new
    // binding reports pending work until its first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    evaluateToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (evaluateToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so both arguments are ignored and true comes back for
    // any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    evaluateToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeEvaluateToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEvaluateToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding EvaluateToolbar, int fieldId) {
    // Only a whole-object change (BR._all) marks the toolbar bit; other field ids are ignored and
    // yield false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the toolbar runs its bindings, so a change
        // signalled during that run sets fresh bits instead of being lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(evaluateToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): evaluateToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
