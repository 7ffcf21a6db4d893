/*
 * Declares typed handles to the views of the activity_shop_submit_order layout and the static
 * entry points that inflate that layout or attach to an already inflated view. The fields are
 * filled once by the protected constructor, which a concrete subclass calls with the views it
 * located, so every field is fixed for the binding's life. The inflate and bind overloads without
 * a component argument fetch the default component from DataBindingUtil and pass it to the
 * deprecated overloads. Those call ViewDataBinding with this layout's resource id to build the
 * concrete binding.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityShopSubmitOrderBinding extends ViewDataBinding {

    @NonNull
    public final Button btOrderSubmit;

    @NonNull
    public final ImageView ivDefaultAddicon;

    /**
     * Binding of the included toolbar layout, not a plain view; the toolbar's own views are
     * reached through its fields.
     */
    @NonNull
    public final DetailToolbarBinding toolbar;

    @NonNull
    public final TextView tvAddAddress;

    @NonNull
    public final TextView tvBadge;

    @NonNull
    public final TextView tvBadgeInfo;

    @NonNull
    public final TextView tvCallback;

    @NonNull
    public final TextView tvCallbackInfo;

    @NonNull
    public final TextView tvGoodPriceTotal;

    @NonNull
    public final TextView tvGoodTotal;

    @NonNull
    public final TextView tvOrderAddress;

    @NonNull
    public final TextView tvOrderDetail;

    @NonNull
    public final TextView tvOrderH5;

    @NonNull
    public final TextView tvOrderNameMobile;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderNum2;

    @NonNull
    public final TextView tvOrderProvince;

    @NonNull
    public final TextView tvRedbag;

    @NonNull
    public final TextView tvRedbagInfo;

    @NonNull
    public final TextView tvSubmitTotal;

    @NonNull
    public final TextView tvYunfei;

    @NonNull
    public final TextView tvYunfeiInfo;

    /**
     * List widget and state container from the cn.droidlover libraries, referenced by full name
     * since they are not imported.
     */
    @NonNull
    public final cn.droidlover.xrecyclerview.XRecyclerView xRecyclerView;

    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController xStateController;

    /**
     * Parameters arrive in the same order as the fields and are stored unchanged; _localFieldCount
     * tells ViewDataBinding how many observed fields the subclass tracks.
     */
    protected ActivityShopSubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btOrderSubmit
        , ImageView ivDefaultAddicon
        , DetailToolbarBinding toolbar
        , TextView tvAddAddress
        , TextView tvBadge
        , TextView tvBadgeInfo
        , TextView tvCallback
        , TextView tvCallbackInfo
        , TextView tvGoodPriceTotal
        , TextView tvGoodTotal
        , TextView tvOrderAddress
        , TextView tvOrderDetail
        , TextView tvOrderH5
        , TextView tvOrderNameMobile
        , TextView tvOrderNum
        , TextView tvOrderNum2
        , TextView tvOrderProvince
        , TextView tvRedbag
        , TextView tvRedbagInfo
        , TextView tvSubmitTotal
        , TextView tvYunfei
        , TextView tvYunfeiInfo
        , cn.droidlover.xrecyclerview.XRecyclerView xRecyclerView
        , cn.droidlover.xstatecontroller.XStateController xStateController
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOrderSubmit = btOrderSubmit;
        this.ivDefaultAddicon = ivDefaultAddicon;
        this.toolbar = toolbar;
        this.tvAddAddress = tvAddAddress;
        this.tvBadge = tvBadge;
        this.tvBadgeInfo = tvBadgeInfo;
        this.tvCallback = tvCallback;
        this.tvCallbackInfo = tvCallbackInfo;
        this.tvGoodPriceTotal = tvGoodPriceTotal;
        this.tvGoodTotal = tvGoodTotal;
        this.tvOrderAddress = tvOrderAddress;
        this.tvOrderDetail = tvOrderDetail;
        this.tvOrderH5 = tvOrderH5;
        this.tvOrderNameMobile = tvOrderNameMobile;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderNum2 = tvOrderNum2;
        this.tvOrderProvince = tvOrderProvince;
        this.tvRedbag = tvRedbag;
        this.tvRedbagInfo = tvRedbagInfo;
        this.tvSubmitTotal = tvSubmitTotal;
        this.tvYunfei = tvYunfei;
        this.tvYunfeiInfo = tvYunfeiInfo;
        this.xRecyclerView = xRecyclerView;
        this.xStateController = xStateController;
    }

    @NonNull
    public static ActivityShopSubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopSubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout resource id so the data binding framework returns a binding typed for
        // this layout; component is allowed to be null.
        return androidx.databinding.ViewDataBinding.<ActivityShopSubmitOrderBinding>inflateInternal(inflater, R.layout.activity_shop_submit_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShopSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopSubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityShopSubmitOrderBinding>inflateInternal(inflater, R.layout.activity_shop_submit_order, null, false, component);
    }
    @NonNull
    public static ActivityShopSubmitOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopSubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (ActivityShopSubmitOrderBinding)bind(component, view, R.layout.activity_shop_submit_order);
    }
}
