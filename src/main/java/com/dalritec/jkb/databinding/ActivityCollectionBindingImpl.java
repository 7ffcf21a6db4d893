/*
 * Concrete binding for activity_collection. At construction it walks the inflated tree once, fills
 * the public fields from the resulting array and registers the included toolbar binding as
 * observed local field 0. The layout declares no variables, so the only binding work is passing
 * rebind, lifecycle owner and pending-state calls on to the toolbar binding. mDirtyFlags, guarded
 * by synchronized(this), records pending work: bit 0x1 for a toolbar change and 0x2 for a full
 * invalidation.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Array slots: 0 is the root LinearLayout, 1 is the included detail_toolbar binding, and 2 to
    // 4 are the views found by id, five in all, matching the size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.x_contentLayout, 2);
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.rv_collection, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the toolbar binding, which onFieldChange knows as index 0.
    super(bindingComponent, root, 1
      , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
      , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[4]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
      , (cn.droidlover.xstatecontroller.XStateController) bindings[2]
      );
    // Links the included toolbar binding to this one, so that it counts as part of this binding's
    // tree.
    setContainedBinding(this.collectionToolbar);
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
    collectionToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (collectionToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so both arguments are ignored and true comes back for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    collectionToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeCollectionToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCollectionToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding CollectionToolbar, int fieldId) {
    // Only a whole-object change (BR._all) marks the toolbar bit; any other field id is ignored
    // and yields false.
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
        // signalled during that run sets fresh bits rather than being wiped.
        mDirtyFlags = 0;
    }
    executeBindingsOn(collectionToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): collectionToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
