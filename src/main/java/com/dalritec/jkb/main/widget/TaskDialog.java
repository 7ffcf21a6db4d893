/*
 * Shows a task prompt as a frameless full-screen dialog whose text, visible views, background and
 * button actions depend on the type given at construction: an ad reward, a device
 * install/uninstall prompt, two update prompts, a download prompt or a data-sync animation.
 * Callers create it with a type (and an ad status), then push data through the public setters and
 * register an OnButtonListener, while onResume rebuilds the whole layout for that type every time
 * the dialog resumes. Setters that only store fields take effect on the next onResume, whereas the
 * setters that write straight into the binding need the view to exist already. The one exception
 * is setTypeUpdate1, which caches its data when no view exists yet and has onResume apply it.
 */
package com.dalritec.jkb.main.widget;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ViewDialogTaskBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.ColorUtils;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;

/**
 * The type constants pick the layout branch in onResume, and the STATUS constants are read only
 * when the type is TYPE_AD_MODE.
 */
public class TaskDialog extends DialogFragment {

    public static final int TYPE_AD_MODE = 1;
    public static final int TYPE_MANAGER = 2;
    public static final int TYPE_UPDATE_1 = 3;
    public static final int TYPE_UPDATE_2 = 4;
    public static final int TYPE_DATA_SYNC = 5;
    public static final int TYPE_DOWNLOAD = 6;

    /**
     * These three values pick the title, content and submit text in changeStatus; any other value
     * leaves the layout's default texts.
     */
    public static final int STATUS_AD_START = 11;//看广告按钮
    public static final int STATUS_AD_SUCCESS = 12;//播放成功 领取成功
    public static final int STATUS_AD_FAILURE = 13;//播放失败

    private int type;
    private int status;

    /**
     * Formatted into the content text of every ad status, so it must be set before the dialog
     * resumes to show a non-zero amount.
     */
    private int ad_coin_num = 0;

    /**
     * Null until onCreateView inflates the layout, and it stays null when a restored instance
     * dismisses itself there.
     */
    private ViewDialogTaskBinding binding;
    /**
     * Points at the same view as binding.tvAppInfo and is assigned in onCreateView, so it is null
     * before that.
     */
    public TextView tv_app_info;
    private OnButtonListener listener;
    /**
     * Holds the size last computed by setIvBg so it can be re-anchored to the constraints of the
     * background view.
     */
    private ConstraintLayout.LayoutParams layoutParams;

    /**
     * Needed so the fragment framework can re-create the dialog; such an instance has type 0 and
     * then matches no branch in onResume.
     */
    public TaskDialog() {
    }

    /**
     * A drawable resource id for the sync animation; 0 means none, and then the sync texts and
     * icons are not applied.
     */
    private int appUri;
    private String firstAppName;
    private String lastAppName;

    /**
     * The status is kept only for TYPE_AD_MODE; for every other type it stays 0, which
     * changeStatus would ignore anyway.
     */
    public TaskDialog(int type, int status) {
        this.type = type;
        if (type == TYPE_AD_MODE){
            this.status = status;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created so the frameless style and full-screen theme apply
        // to its window.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog that the framework rebuilds after a restore has lost the data and listener that
        // its caller gave, so it closes instead of showing.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_task, container, false);
        tv_app_info = binding.tvAppInfo;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each branch sets visibility for every optional view, so moving from one type to another,
        // or resuming again, never leaves views from an earlier state showing.
        switch (type){
            case TYPE_AD_MODE://广告模式
                setIvBg(1);
                changeStatus(status);
                //恢复初始状态
                binding.ivTheApp.setVisibility(View.GONE);
                binding.ivGoApp.setVisibility(View.GONE);
                binding.ivPointC.setVisibility(View.GONE);
                binding.ivPointR.setVisibility(View.GONE);
                binding.ivPointL.setVisibility(View.GONE);
                binding.tvAppInfo.setVisibility(View.GONE);
                binding.tvSubmit.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.ivClose.setVisibility(View.VISIBLE);

                // The lambdas read the listener field at click time, so setOnButtonListener only
                // has to be called before the user taps.
                binding.tvSubmit.setOnClickListener(v->listener.onSubmitClick());
                binding.ivClose.setOnClickListener(v->dismiss());
                break;
            // The only type that shows the cancel button as uninstall and routes the two buttons
            // to onInstallClick and onUninstallClick.
            case TYPE_MANAGER://设备管理
                setIvBg(2);
                //恢复初始状态
                binding.ivTheApp.setVisibility(View.GONE);
                binding.ivGoApp.setVisibility(View.GONE);
                binding.ivPointC.setVisibility(View.GONE);
                binding.ivPointR.setVisibility(View.GONE);
                binding.ivPointL.setVisibility(View.GONE);
                binding.tvAppInfo.setVisibility(View.GONE);
                binding.tvSubmit.setVisibility(View.VISIBLE);
                binding.tvCancel.setTextColor(getResources().getColor(ColorUtils.getWordColor()));
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);

                binding.tvTitle.setText(R.string.install_un);
                binding.tvContent.setText(R.string.install_notice);
                binding.tvSubmit.setText(R.string.reinstall);
                binding.tvCancel.setText(R.string.uninstall);

                binding.tvSubmit.setOnClickListener(v->listener.onInstallClick());
                binding.tvCancel.setOnClickListener(v->listener.onUninstallClick());
                binding.ivClose.setOnClickListener(v->dismiss());
                break;
            // The same as the second update prompt except that there is no cancel button, so the
            // prompt can only be closed with the close icon or by acting on it.
            case TYPE_UPDATE_1://升级 介绍app页面 必须升级
                setIvBg(3);
                //恢复初始状态
                binding.ivTheApp.setVisibility(View.GONE);
                binding.ivGoApp.setVisibility(View.GONE);
                binding.ivPointC.setVisibility(View.GONE);
                binding.ivPointR.setVisibility(View.GONE);
                binding.ivPointL.setVisibility(View.GONE);
                binding.tvAppInfo.setVisibility(View.VISIBLE);
                binding.tvSubmit.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.ivClose.setVisibility(View.VISIBLE);

                binding.tvTitle.setText(R.string.now_app_low);
                binding.tvContent.setText(R.string.app_more);
                binding.tvSubmit.setText(R.string.task_app_download);

                binding.tvSubmit.setOnClickListener(v->listener.onSubmitClick());
                binding.ivClose.setOnClickListener(v->dismiss());
                break;
            // Here the cancel button ("not now") just dismisses, so the user can leave the update
            // without the listener being told.
            case TYPE_UPDATE_2://升级 介绍app页面
                setIvBg(3);
                //恢复初始状态
                binding.ivTheApp.setVisibility(View.GONE);
                binding.ivGoApp.setVisibility(View.GONE);
                binding.ivPointC.setVisibility(View.GONE);
                binding.ivPointR.setVisibility(View.GONE);
                binding.ivPointL.setVisibility(View.GONE);
                binding.tvAppInfo.setVisibility(View.VISIBLE);
                binding.tvSubmit.setVisibility(View.VISIBLE);
                binding.tvCancel.setTextColor(getResources().getColor(ColorUtils.getWordColor()));
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);

                binding.tvTitle.setText(R.string.now_app_low);
                binding.tvContent.setText(R.string.app_more);
                binding.tvSubmit.setText(R.string.task_app_download);
                binding.tvCancel.setText(R.string.not_now_update);

                binding.tvSubmit.setOnClickListener(v->listener.onSubmitClick());
                binding.ivClose.setOnClickListener(v->dismiss());
                binding.tvCancel.setOnClickListener(v->dismiss());
                break;
            // The sync icons and names from setSyncData are applied only when both names are
            // non-empty and a drawable id is set; otherwise the views keep whatever text and icons
            // they already have.
            case TYPE_DATA_SYNC:
                if (Tools.notEmpty(firstAppName) && Tools.notEmpty(lastAppName) && appUri != 0){
                    binding.ivTheApp.setText(firstAppName);
                    if (appUri != 0){
                        // The one drawable instance is set on both views, so the icon is 60dp
                        // square on each, with a 20dp gap before the text.
                        Drawable drawable = getResources().getDrawable(appUri);
                        drawable.setBounds(0, 0, ScreenUtils.dip2px(getContext(), 60), ScreenUtils.dip2px(getContext(), 60));
                        binding.ivTheApp.setCompoundDrawables(drawable,null,null,null);
                        binding.ivTheApp.setCompoundDrawablePadding(ScreenUtils.dip2px(getContext(), 20));
                        binding.ivGoApp.setCompoundDrawables(drawable,null,null,null);
                        binding.ivGoApp.setCompoundDrawablePadding(ScreenUtils.dip2px(getContext(), 20));
                    }
                    binding.ivGoApp.setText(lastAppName);
                }

                // The sync layout shows the two apps and the three points but hides every button
                // and the close icon, so nothing inside the dialog can close it; the caller has to
                // dismiss it.
                setIvBg(4);
                //恢复初始状态
                binding.ivTheApp.setVisibility(View.VISIBLE);
                binding.ivGoApp.setVisibility(View.VISIBLE);
                binding.ivPointC.setVisibility(View.VISIBLE);
                binding.ivPointR.setVisibility(View.VISIBLE);
                binding.ivPointL.setVisibility(View.VISIBLE);
                binding.tvAppInfo.setVisibility(View.GONE);
                binding.tvSubmit.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.ivClose.setVisibility(View.GONE);
                break;
            case TYPE_DOWNLOAD:
                setIvBg(3);
                //恢复初始状态
                binding.ivTheApp.setVisibility(View.GONE);
                binding.ivGoApp.setVisibility(View.GONE);
                binding.ivPointC.setVisibility(View.GONE);
                binding.ivPointR.setVisibility(View.GONE);
                binding.ivPointL.setVisibility(View.GONE);
                binding.tvAppInfo.setVisibility(View.VISIBLE);
                binding.tvSubmit.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.ivClose.setVisibility(View.VISIBLE);

                binding.tvTitle.setText(R.string.download_app);
                binding.tvContent.setText(R.string.complete_task_coin);
                binding.tvSubmit.setText(R.string.task_app_download);

                binding.tvSubmit.setOnClickListener(v->listener.onSubmitClick());
                binding.ivClose.setOnClickListener(v->dismiss());
                break;
        }

        // A setTypeUpdate1 call made before the view existed only cached its data; this applies it
        // once the layout for the current type is in place.
        if (needToUpdateType1 && binding != null) {
            applyTypeUpdate1();
        }
    }
    /**
     * 修改状态
     * */
    private void changeStatus(int status){
        // All three states format ad_coin_num into the same content string; for example, with a
        // count of 50 the content is task_coin_num filled with 50, and only the title and submit
        // label differ.
        switch (status){
            case STATUS_AD_START:
                binding.tvTitle.setText(R.string.task_ad_title);
                binding.tvContent.setText(String.format(getString(R.string.task_coin_num),ad_coin_num));
                binding.tvSubmit.setText(R.string.show_ad);
                break;
            case STATUS_AD_SUCCESS:
                binding.tvTitle.setText(R.string.show_ad_success);
                binding.tvContent.setText(String.format(getString(R.string.task_coin_num),ad_coin_num));
                binding.tvSubmit.setText(R.string.show_complete);
                break;
            case STATUS_AD_FAILURE:
                binding.tvTitle.setText(R.string.task_ad_fali);
                binding.tvContent.setText(String.format(getString(R.string.task_coin_num),ad_coin_num));
                binding.tvSubmit.setText(R.string.coin_fail);
                break;
        }
    }

    /**
     * Must be set before any button that calls the listener is tapped, because the click handlers
     * in onResume use this field directly.
     */
    public void setOnButtonListener(OnButtonListener listener) {
        this.listener = listener;
    }

    /**
     * 设置确定 内容
     * */
    public void setSubmit_text(String submit_text) {
        // Writes into the binding directly, so it works only after onCreateView and is overwritten
        // on the next onResume for types that set the submit text.
        binding.tvSubmit.setText(submit_text);
    }

    public void setSubmitEnabled(boolean enabled) {
        // Also needs the view to exist; the enabled flag is not reset by onResume, so it persists
        // across resumes.
        binding.tvSubmit.setEnabled(enabled);
    }

    /**
     * The cache lets setTypeUpdate1 be called before the dialog is shown; the flag records that
     * the cache still has to be applied.
     */
    private String cachedAppName;
    private String cachedAppIconUrl;
    private boolean needToUpdateType1 = false;

    /**
     * Called before show, binding is null, so only the cache is filled and onResume applies it;
     * called while showing, it applies at once.
     */
    public void setTypeUpdate1(String appName, String appIconUrl) {
        this.cachedAppName = appName;
        this.cachedAppIconUrl = appIconUrl;
        this.needToUpdateType1 = true;

        if (binding != null) {
            applyTypeUpdate1();
        }
    }
    private void applyTypeUpdate1() {
        // Clearing the flag at the end means each call is applied once, so later resumes do not
        // reload the icon.
        if (!needToUpdateType1) return;

        binding.tvAppInfo.setText(cachedAppName);
        if (Tools.notEmpty(cachedAppIconUrl)) {
            // Glide bound to this fragment ties the request to the dialog's lifecycle; an empty
            // URL skips loading and leaves any earlier icon in place.
            Glide.with(this)
                    .asDrawable()
                    .load(cachedAppIconUrl)
                    .into(new CustomTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            // The icon is drawn 64dp square above the app name with 15dp of
                            // padding, sized with explicit bounds because setCompoundDrawables
                            // does not size it.
                            drawable.setBounds(0, 0, ScreenUtils.dip2px(getContext(), 64), ScreenUtils.dip2px(getContext(), 64));
                            binding.tvAppInfo.setCompoundDrawables(null, drawable, null, null);
                            binding.tvAppInfo.setCompoundDrawablePadding(ScreenUtils.dip2px(getContext(), 15));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Removes the icon when Glide releases the resource, so the view never
                            // keeps a drawable Glide has recycled.
                            binding.tvAppInfo.setCompoundDrawables(null, null, null, null);
                        }
                    });
        }

        needToUpdateType1 = false;
    }

    /**
     * Fills the two sync views from remote icons, each drawn 60dp square to the left of its name;
     * needs the view to exist, and an empty URL leaves that view's icon unchanged.
     */
    public void setTypeUpdate2(String appName1,String appIconUrl1,String appName2,String appIconUrl2){
        binding.ivTheApp.setText(appName1);
        if (Tools.notEmpty(appIconUrl1)) {
            Glide.with(this)
                    .asDrawable()
                    .load(appIconUrl1)
                    .into(new CustomTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            drawable.setBounds(0, 0, ScreenUtils.dip2px(getContext(), 60), ScreenUtils.dip2px(getContext(), 60));
                            binding.ivTheApp.setCompoundDrawables(drawable,null,null,null);
                            binding.ivTheApp.setCompoundDrawablePadding(ScreenUtils.dip2px(getContext(), 20));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            binding.ivTheApp.setCompoundDrawables(null,null,null,null);
                        }
                    });
        }
        binding.ivGoApp.setText(appName2);
        if (Tools.notEmpty(appIconUrl2)){
            Glide.with(this)
                    .asDrawable()
                    .load(appIconUrl2)
                    .into(new CustomTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            drawable.setBounds(0, 0, ScreenUtils.dip2px(getContext(), 60), ScreenUtils.dip2px(getContext(), 60));
                            binding.ivGoApp.setCompoundDrawables(drawable,null,null,null);
                            binding.ivGoApp.setCompoundDrawablePadding(ScreenUtils.dip2px(getContext(), 20));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            binding.ivGoApp.setCompoundDrawables(null,null,null,null);
                        }
                    });
        }

    }

    /**
     * Only stores the values; they show on the next onResume for TYPE_DATA_SYNC and only when all
     * three are set.
     */
    public void setSyncData(int appUri,String firstAppName,String lastAppName){
        this.appUri = appUri;
        this.firstAppName = firstAppName;
        this.lastAppName = lastAppName;
    }

    /**
     * 设置广告金币数
     * */
    public void setAd_coin_num(int ad_coin_num) {
        this.ad_coin_num = ad_coin_num;
    }

    /**
     * 设置背景图
     * */
    private void setIvBg(int type){
        // The first branch runs when the package-name resource contains one fixed identifier or
        // the app-name resource contains another; it draws a plain shape background and sizes it
        // from the screen, while the other branch uses a per-type image and keeps the layout size.
        if (App.getContext().getResources().getString(R.string.packge_name).contains("com.lxtechco.zhishu") || App.getContext().getResources().getString(R.string.app_name).contains("com.dalritec.xybh")){
            binding.ivBg.setBackground(getResources().getDrawable(R.drawable.shape_dialog_task));
            switch (type){
                // Sizes use integer arithmetic, multiplying before dividing; on a 1080x1920 screen
                // type 1 gives 756x576, type 2 756x720, type 3 756x853 and type 4 756x768.
                case 1:
                    binding.ivBg.setImageDrawable(null);
                    layoutParams = new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth(App.getContext())*7/10, ScreenUtils.getScreenHeight(App.getContext())*3/10);
                    break;
                case 2:
                    binding.ivBg.setImageDrawable(null);
                    layoutParams = new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth(App.getContext())*7/10, ScreenUtils.getScreenHeight(App.getContext())*3/8);
                    break;
                case 3:
                    binding.ivBg.setImageDrawable(null);
                    layoutParams = new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth(App.getContext())*7/10, ScreenUtils.getScreenHeight(App.getContext())*4/9);
                    break;
                case 4:
                    binding.ivBg.setImageDrawable(null);
                    layoutParams = new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth(App.getContext())*7/10, ScreenUtils.getScreenHeight(App.getContext())*4/10);
                    break;
            }
            // New LayoutParams carry no constraints, so the four anchors are copied from the
            // current ones to keep the background placed as in the layout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivBg.getLayoutParams();
            layoutParams.topToTop = params.topToTop;
            layoutParams.leftToLeft = params.leftToLeft;
            layoutParams.rightToRight = params.rightToRight;
            layoutParams.bottomToBottom = params.bottomToBottom;
            binding.ivBg.setLayoutParams(layoutParams);
        }else {
            // Type 1 is the ad prompt, 2 the device prompt, 3 the update and download prompts and
            // 4 the sync prompt, matching the calls in onResume.
            switch (type){
                case 1:
                    binding.ivBg.setImageDrawable(getResources().getDrawable(R.mipmap.ic_dialog_task_1));
                    break;
                case 2:
                    binding.ivBg.setImageDrawable(getResources().getDrawable(R.mipmap.ic_dialog_task_2));
                    break;
                case 3:
                    binding.ivBg.setImageDrawable(getResources().getDrawable(R.mipmap.ic_dialog_task_3));
                    break;
                case 4:
                    binding.ivBg.setImageDrawable(getResources().getDrawable(R.mipmap.ic_dialog_task_4));
                    break;
            }
        }
    }

    /**
     * onSubmitClick serves the ad, both update and the download prompts; onInstallClick and
     * onUninstallClick are called only by the device prompt.
     */
    public interface OnButtonListener{
        void onSubmitClick();
        void onInstallClick();
        void onUninstallClick();
    }
}
