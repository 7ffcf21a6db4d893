/*
 * Declares typed handles to the views of the activity_sms_login_v2 layout and the static factories
 * that inflate that layout or bind an existing view to it. A concrete subclass passes the located
 * views to the protected constructor, which stores them in final fields. The overloads without a
 * component fetch the default from DataBindingUtil and then defer to the deprecated overloads.
 * Those call ViewDataBinding with this layout's resource id.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivitySmsLoginV2Binding extends ViewDataBinding {

    /**
     * The five input fields use the app's CustomEditText widget, so code reading them gets that
     * type rather than a plain EditText.
     */
    @NonNull
    public final com.dalritec.jkb.main.widget.CustomEditText etCap;

    @NonNull
    public final com.dalritec.jkb.main.widget.CustomEditText etGetCode;

    @NonNull
    public final com.dalritec.jkb.main.widget.CustomEditText etPassword;

    @NonNull
    public final com.dalritec.jkb.main.widget.CustomEditText etPassword2;

    @NonNull
    public final com.dalritec.jkb.main.widget.CustomEditText etUserid;

    @NonNull
    public final ImageView ivHeaderBg;

    /**
     * Typed as a CheckBox, so its checked state is read with isChecked.
     */
    @NonNull
    public final CheckBox rbAgree;

    @NonNull
    public final TextView tvCap;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRegedit;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final View viewBgBottom;

    @NonNull
    public final View viewLoginBg;

    /**
     * Arguments are stored in the given order; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivitySmsLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalritec.jkb.main.widget.CustomEditText etCap
        , com.dalritec.jkb.main.widget.CustomEditText etGetCode
        , com.dalritec.jkb.main.widget.CustomEditText etPassword
        , com.dalritec.jkb.main.widget.CustomEditText etPassword2
        , com.dalritec.jkb.main.widget.CustomEditText etUserid
        , ImageView ivHeaderBg
        , CheckBox rbAgree
        , TextView tvCap
        , TextView tvForget
        , TextView tvLogin
        , TextView tvRegedit
        , TextView tvSubmit
        , View viewBgBottom
        , View viewLoginBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCap = etCap;
        this.etGetCode = etGetCode;
        this.etPassword = etPassword;
        this.etPassword2 = etPassword2;
        this.etUserid = etUserid;
        this.ivHeaderBg = ivHeaderBg;
        this.rbAgree = rbAgree;
        this.tvCap = tvCap;
        this.tvForget = tvForget;
        this.tvLogin = tvLogin;
        this.tvRegedit = tvRegedit;
        this.tvSubmit = tvSubmit;
        this.viewBgBottom = viewBgBottom;
        this.viewLoginBg = viewLoginBg;
    }

    @NonNull
    public static ActivitySmsLoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsLoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the layout id so the framework returns the binding for this layout.
        return androidx.databinding.ViewDataBinding.<ActivitySmsLoginV2Binding>inflateInternal(inflater, R.layout.activity_sms_login_v2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySmsLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsLoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySmsLoginV2Binding>inflateInternal(inflater, R.layout.activity_sms_login_v2, null, false, component);
    }
    @NonNull
    public static ActivitySmsLoginV2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsLoginV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (ActivitySmsLoginV2Binding)bind(component, view, R.layout.activity_sms_login_v2);
    }
}
