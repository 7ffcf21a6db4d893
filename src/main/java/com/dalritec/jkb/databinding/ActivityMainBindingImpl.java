/*
 * Concrete binding for activity_main: the constructor walks the inflated view tree once, picks out
 * the bound views by id, hands them to the abstract parent and then schedules a first binding
 * pass. One long, mDirtyFlags, records what still needs rebinding; invalidateAll and onChangeUser
 * set bits under the instance lock, hasPendingBindings reads them and executeBindings clears them.
 * The user variable is only stored, and executeBindings sets no view values.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.User;
import com.dalritec.jkb.main.widget.NoTouchViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.ll_login, 2);
        sViewsWithIds.put(R.id.tv_login, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.fl_ad_banner, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the found views can be passed to
        // super; the 6 must stay one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, local field id 0, which onFieldChange treats as
        // the user. Casts read slots by the numbers in sViewsWithIds, e.g. slot 5 is the view with
        // id fl_ad_banner.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (PageNavigationView) bindings[4]
            , (TextView) bindings[3]
            , (NoTouchViewPager) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, now that the view has been found.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the whole-layout flag from the mapping
                // below.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later, so several changes before the next frame
        // cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids yield false so the caller can tell the variable is not declared in this
        // layout.
        boolean variableSet = true;
        // 3 is the id of the "user" variable
        if (3 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, since localFieldCount was 1, so any other id
                // falls through to false.
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User user, int fieldId) {
        // Field id 0 means the whole object changed; any other property id leaves the flags alone
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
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
            // Cleared under the same lock the setters use, so a concurrent update is either seen
            // before the reset or kept after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
