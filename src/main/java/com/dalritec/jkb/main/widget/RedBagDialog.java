/*
 * Shows a full-screen red-packet dialog whose content is chosen by a callback type and an info
 * string passed to setData before it is shown. getInstance hands out one shared instance. setData
 * stores the values and raises isShow, and onViewCreated builds the content through changeUI only
 * while that flag is set, then lowers it. changeUI may load a banner through the AdHandle taken
 * from the host in onAttach, then either runs a timed button countdown or fills in reward text and
 * images. The handler and its runnable are cancelled in onDestroyView and onDetach, and onDismiss
 * resets state and posts an event.
 */
package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorrivik.lxkjad.ad.AdHandle;
import com.dorrivik.lxkjad.ad.AdShowResultCallback;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.DialogRedviewBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.ad.AdHandleProvider;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.AdCancelEvent;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.UnitUtils;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class RedBagDialog extends DialogFragment {

    public static final String CALLBACK_TYPE_Start = "start";
    public static final String CALLBACK_TYPE_Task = "task";
    //连续签到
    public static final String CALLBACK_TYPE_Sign = "sign";
    //倒计时
    public static final String CALLBACK_TYPE_Time = "time";
    /**
     * One shared dialog object, so info, callbackType and countdownSeconds carry over from one
     * show to the next unless setData or onDismiss changes them.
     */
    private static RedBagDialog instance;
    DialogRedviewBinding binding;
    /**
     * Doubles as the amount shown in the text and as a switch key: "0" and "-1" pick special
     * branches, and any other value is shown as an amount. The empty default falls to the default
     * branch.
     */
    private String info = "";
    private Handler handler;
    private Runnable runnable;
    /**
     * Raised only by setData and read once in onViewCreated, so a view created without a fresh
     * setData call keeps the inflated layout unchanged.
     */
    boolean isShow = false;
    private String callbackType;
    /**
     * Stays null when the host context does not implement AdHandleProvider, and is cleared again
     * in onDetach.
     */
    protected AdHandle<?> mAdHandle;
    /**
     * Counts 3, 2, 1, 0 across countdown ticks. It goes back to 3 on the final tick and in
     * onDismiss, so each show of the start type begins at image 3.
     */
    private int countdownSeconds = 3;

    /**
     * Lazy creation under the class lock, so concurrent callers get the same instance.
     */
    public static synchronized RedBagDialog getInstance() {
        if (instance == null) {
            instance = new RedBagDialog();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, plus the full-screen theme, so the inflated layout fills the window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host that provides an ad handle enables the banner path in changeUI.
        if (context instanceof AdHandleProvider) {
            mAdHandle = ((AdHandleProvider) context).getAdHandle();
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogRedviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the content once per setData call, then lowers the flag so a rebuilt view does
        // not repeat it without new data.
        if (isShow){
            changeUI();
            isShow = false;
        }
        //取消
        binding.ivDialogClose.setOnClickListener(view1 -> {
            // The close icon reports a cancel with the close constant before dismissing, and
            // onDismiss then runs as well.
            EventBus.getDefault().post(new AdCancelEvent(MyConstant.AD_Load_Close));
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void changeUI(){
        // binding is null before onCreateView and after onDestroyView, and nothing can be updated
        // then.
        if (binding == null)return;
        TextView tvSubmit = binding.tvSubmit;
        TextView tvNotice = binding.tvNotice;
        TextView tvGetCoin = binding.tvGetCoin;
        FrameLayout flAdTags = binding.flAdTags;
        // The banner slot id comes from preferences, and the ad is requested only when
        // Tools.notEmpty accepts it.
        String bannerId = AppSetting.Initial(getActivity()).getStringPreferences("ad_banner");
        //广告位
        if (Tools.notEmpty(bannerId)) showBannerAd(bannerId,flAdTags);
        // A type that matches no case leaves the inflated layout as it is, apart from the banner.
        switch (callbackType){
            case CALLBACK_TYPE_Start:
                tvNotice.setText(String.format(getString(R.string.redbag_tips),info));
                // The button is locked until the countdown runnable reaches its final tick, which
                // enables it.
                tvSubmit.setEnabled(false);
                tvSubmit.setClickable(false);
                // The no-argument Handler binds to the calling thread's looper, which here is the
                // main thread from onViewCreated, so the ticks may touch views.
                handler = new Handler();
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Ticks that fire after the fragment has been removed do nothing and post
                        // nothing further.
                        if (isAdded()) {
                        // Each tick swaps the button image and reposts itself 1200 ms later: image
                        // 3 at 0 ms, 2 at 1200 ms, 1 at 2400 ms, the final image at 3600 ms. The
                        // submit button stays disabled until the final image, which closes the
                        // dialog when tapped.
                        switch (countdownSeconds) {
                            case 3:
                                tvSubmit.setBackground(requireContext().getResources().getDrawable(R.mipmap.ic_dialog_submit_3));
                                countdownSeconds--;
                                handler.postDelayed(this, 1200);  // Set a new delay after each tick
                                break;
                            case 2:
                                tvSubmit.setBackground(requireContext().getResources().getDrawable(R.mipmap.ic_dialog_submit_2));
                                countdownSeconds--;
                                handler.postDelayed(this, 1200);  // Set a new delay after each tick
                                break;
                            case 1:
                                tvSubmit.setBackground(requireContext().getResources().getDrawable(R.mipmap.ic_dialog_submit_1));
                                countdownSeconds--;
                                handler.postDelayed(this, 1200);  // Set a new delay after each tick
                                break;
                            case 0:
                                tvSubmit.setBackground(requireContext().getResources().getDrawable(R.mipmap.ic_dialog_submit));
                                tvSubmit.setEnabled(true);
                                // Only the final image becomes tappable, and tapping it just
                                // closes the dialog.
                                tvSubmit.setOnClickListener(view1 -> dismiss());
                                countdownSeconds = 3;  // Reset the countdownSeconds
                                break;
                        }
                    } else {
                        handler.removeCallbacks(this);  // Stop the task if the fragment is not attached
                    }
                    }
                };
                // post runs the first tick at once, so image 3 appears without delay.
                handler.post(runnable);  // Start the countdown

                break;
            case CALLBACK_TYPE_Sign:
            // Sign and Task share one layout. info "0" means no reward, "-1" means the task is not
            // finished, and any other value is an amount: info "50" shows "50个" followed by the
            // coin unit.
            case CALLBACK_TYPE_Task:
                binding.ivRedBagAg.setVisibility(View.VISIBLE);
                binding.tvNotice2.setVisibility(View.GONE);
                binding.ivChai.setVisibility(View.GONE);
                tvGetCoin.setVisibility(View.VISIBLE);
                switch (info){
                    case "0":
                        binding.ivRedBag.setImageDrawable(requireContext().getResources().getDrawable(R.mipmap.ic_redbag_3));
                        // For info "0" the text reads "0个" followed by the coin unit name.
                        tvGetCoin.setText(String.format("%s个%s", info, UnitUtils.getInstance().getCoin()));
                        tvNotice.setText(R.string.redbag_0);
                        // Builds whose packge_name resource contains either of these two
                        // substrings get the tips image, and their button posts EventModel("AD")
                        // before dismissing. Other builds get the close image, and their button
                        // only dismisses.
                        if (App.getContext().getResources().getString(R.string.packge_name).contains("com.lxtechco.zhishu")
                                ||App.getContext().getResources().getString(R.string.packge_name).contains("com.dalritec.xybh")) {
                            tvSubmit.setBackground(requireContext().getResources().getDrawable(R.mipmap.ic_dialog_tips));
                        }else {
                            tvSubmit.setBackground(requireContext().getResources().getDrawable(R.mipmap.ic_dialog_submit_close));
                        }
                        tvSubmit.setOnClickListener(view1 ->{
                            if (App.getContext().getResources().getString(R.string.packge_name).contains("com.lxtechco.zhishu")
                                    ||App.getContext().getResources().getString(R.string.packge_name).contains("com.dalritec.xybh")) {
                                EventBus.getDefault().post(new EventModel("AD"));
                            }
                            dismiss();
                        });


                        break;
                    case "-1":
                        //任务
                        binding.ivRedBag.setImageDrawable(requireContext().getResources().getDrawable(R.mipmap.ic_redbag_3));
                        // The text ends with the coin unit name from UnitUtils.
                        tvGetCoin.setText(String.format("请继续完成才能获得%s", UnitUtils.getInstance().getCoin()));
                        tvNotice.setText("任务尚未全部完成");
                        if (App.getContext().getResources().getString(R.string.packge_name).contains("com.lxtechco.zhishu")
                                ||App.getContext().getResources().getString(R.string.packge_name).contains("com.dalritec.xybh")) {
                            tvSubmit.setBackground(requireContext().getResources().getDrawable(R.mipmap.ic_dialog_tips));
                        }else {
                            tvSubmit.setBackground(requireContext().getResources().getDrawable(R.mipmap.ic_dialog_submit_close));
                        }
                        tvSubmit.setOnClickListener(view1 ->{
                            if (App.getContext().getResources().getString(R.string.packge_name).contains("com.lxtechco.zhishu")
                                    ||App.getContext().getResources().getString(R.string.packge_name).contains("com.dalritec.xybh")) {
                                EventBus.getDefault().post(new EventModel("AD"));
                            }
                            dismiss();
                        });
                        break;
                    // Any other info is treated as a won amount: "120" gives "120个" plus the unit
                    // and the redbag_get notice.
                    default:
                        binding.ivRedBag.setImageDrawable(requireContext().getResources().getDrawable(R.mipmap.ic_redbag_2));
                        tvGetCoin.setText(String.format("%s个%s", info, UnitUtils.getInstance().getCoin()));
                        tvNotice.setText(R.string.redbag_get);
                        // The reward case uses the submit_off image, and tapping only dismisses,
                        // with no ad event.
                        tvSubmit.setBackground(requireContext().getResources().getDrawable(R.mipmap.ic_dialog_submit_off));
                        tvSubmit.setOnClickListener(view1 ->{
                            dismiss();
                        });
                }
                break;
            // Timer type: "0" shows the try-later texts, and any other value shows the amount.
            // Both use the tips image and the same package-name check on tap.
            case CALLBACK_TYPE_Time:
                tvGetCoin.setVisibility(View.VISIBLE);
                binding.ivChai.setVisibility(View.GONE);
                binding.tvNotice2.setVisibility(View.GONE);
                binding.ivRedBagAg.setVisibility(View.VISIBLE);
                if (info.equals("0")) {
                    binding.ivRedBag.setImageDrawable(requireContext().getResources().getDrawable(R.mipmap.ic_redbag_3));
                    tvGetCoin.setText(R.string.check_other_people);
                    tvSubmit.setBackground(requireContext().getResources().getDrawable(R.mipmap.ic_dialog_tips));
                    tvNotice.setText(getString(R.string.check_later));
                } else {
                    binding.ivRedBag.setImageDrawable(requireContext().getResources().getDrawable(R.mipmap.ic_redbag_2));
                    tvGetCoin.setText(String.format("%s个%s", info, UnitUtils.getInstance().getCoin()));
                    tvNotice.setText(R.string.redbag_get);
                    tvSubmit.setBackground(requireContext().getResources().getDrawable(R.mipmap.ic_dialog_tips));
                }
                tvSubmit.setOnClickListener(view1 ->{
                    if (App.getContext().getResources().getString(R.string.packge_name).contains("com.lxtechco.zhishu")
                            ||App.getContext().getResources().getString(R.string.packge_name).contains("com.dalritec.xybh")) {
                        EventBus.getDefault().post(new EventModel("AD"));
                    }
                    dismiss();
                });
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes pending ticks so no runnable reaches views of the destroyed binding. Both are
        // nulled so the next changeUI creates a fresh pair.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
        // Cleared so a view recreated later does not rebuild stale content without a new setData
        // call.
        isShow = false;
        binding = null;
        // The isRegistered check makes the unregister call run only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs again on detach in case onDestroyView skipped the cleanup because runnable was
        // null.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
        mAdHandle = null;
    }

    /**
     * Must be called before the dialog's view is created. The values persist on the shared
     * instance until the next call.
     */
    public void setData(String info,String callbackType){
       this.info =info;
       this.callbackType = callbackType;
       isShow=true;
    }
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also covers a dismiss in the middle of the countdown: if closed at 1, the next show
        // still starts at 3.
        countdownSeconds = 3;
        // Clears the shared preference flag whenever the dialog closes, by any path, and ends the
        // red-packet flow of the chat feed.
        AppSetting.Initial(getContext()).setBooleanPreferences("IS_SHOW_AD",false);
        EventBus.getDefault().post(new EventModel(MyConstant.RESUME_TALK_LIST));
    }

    /**
     * 显示 Banner 广告
     */
    private void showBannerAd(String slotId,FrameLayout container) {
        // 广告参数
        AdInfo adInfo = new AdInfo();
        // A new random request id for each banner load.
        adInfo.setRequestId(UUID.randomUUID().toString());
        adInfo.setSlotId(slotId);
        adInfo.setAdType(SlotType.Banner);

        // The handle gets the activity, the target container and the slot info before loadAd,
        // which receives the container's current width and height.
        mAdHandle.setActivity(getActivity());
        mAdHandle.setLayout(container);
        mAdHandle.setAdInfo(adInfo);
        mAdHandle.loadAd(container.getWidth(), container.getHeight(), true);

        // 请求广告
        mAdHandle.loadResult((success, message) -> {
            if(success) {
                container.setVisibility(View.VISIBLE);
                mAdHandle.showAd();
            }
        });

        // 显示广告后的回调
        mAdHandle.showResult(new AdShowResultCallback() {
            @Override
            public void onAdShowResult(boolean success, String adType, String message, String code) {

            }

            @Override
            public void onAdShowClose(boolean success, String adType, String message, String code) {
                // The container is hidden when the shown ad is closed.
                container.setVisibility(View.GONE);
            }
        });
    }

}
