/*
 * Gives typed access to the single FragmentContainerView of the activity_sub layout, plus static
 * factories that inflate that layout or bind it to an existing view. The component-free overloads
 * fetch DataBindingUtil's default component and pass it on to the deprecated ones.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalritec.jkb.R;

public abstract class ActivitySubBinding extends ViewDataBinding {

    /**
     * The container that hosts fragments; it is the only view this binding exposes.
     */
    @NonNull
    public final FragmentContainerView fragment;

    /**
     * Stores the container; _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ActivitySubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
    }

    @NonNull
    public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id so the framework returns the binding for activity_sub.
        return androidx.databinding.ViewDataBinding.<ActivitySubBinding>inflateInternal(inflater, R.layout.activity_sub, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving attachment to the caller.
        return androidx.databinding.ViewDataBinding.<ActivitySubBinding>inflateInternal(inflater, R.layout.activity_sub, null, false, component);
    }
    @NonNull
    public static ActivitySubBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the general binding type returned by the inherited bind.
        return (ActivitySubBinding)bind(component, view, R.layout.activity_sub);
    }
}
