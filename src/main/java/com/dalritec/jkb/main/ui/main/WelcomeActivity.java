/*
 * Runs the app's launch screen. On a normal start it checks the stored version code and the
 * "agree" flag: if they match the current build, it asks the presenter for app config; otherwise
 * it shows the privacy dialog. Agreeing in that dialog starts crash reporting, requests the config
 * and saves the flags. A hot start instead shows a splash ad for the stored "ad_splash" slot.
 * setNeedSplash records the splash slot and an EventBus SplashContinue event calls gotoIndex, so
 * that slot must be set before the event for the ad to appear. Every exit path opens SubActivity
 * when the launch link carries an appId, and MainActivity otherwise.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dorrivik.lxkjad.ad.AdShowResultCallback;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.AdType;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityWelcomeBinding;
import com.dalritec.jkb.main.ad.AdSdkInit;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ColorUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.AppConfig;
import com.dalritec.jkb.main.model.CheckVersionResults;
import com.dalritec.jkb.main.present.WelcomePresent;
import com.dalritec.jkb.main.ui.activity.SubActivity;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc : 欢迎页
 */
public class WelcomeActivity extends BaseActivity<WelcomePresent> {

    private ActivityWelcomeBinding binding;
    /**
     * needSplash and slotId are written only by setNeedSplash; gotoIndex shows the splash only
     * when the flag is true and the slot is non-empty.
     */
    private boolean needSplash = false;
    private String slotId = "";
    private boolean mForceGoMain = false;
    /**
     * These are the values of the "type" extra set by launch; initData treats a missing extra as
     * NORMAL_START.
     */
    public static final int NORMAL_START = 1;
    public static final int HOT_START = 2;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // The view comes from the binding that initView inflates and sets, not from a layout id.
        return 0;
    }

    @Override
    public boolean useAd() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", NORMAL_START);
        if (type == NORMAL_START) {
            // The channel from the manifest metadata is stored again on every normal start.
            AppSetting.Initial(context).setStringPreferences("CHANNEL_NAME", Tools.getAppMetaData(context, "CHANNEL_NAME"));
            if (AppSetting.Initial(context).getStringPreferences("version") != null) {
                // The version is stored as the decimal text of the version code. With a stored
                // "12" and build 12, ""+12 gives "12", so the dialog is skipped if agree is true.
                // After an update to build 13 the texts differ and the dialog shows again.
                if (AppSetting.Initial(context).getStringPreferences("version").equals("" + Kits.Package.getVersionCode(context)) && AppSetting.Initial(context).getBooleanPreferences("agree")) {
                    getP().getAppConfig(String.valueOf(1), getResources().getString(R.string.packge_name));
                } else {
                    showPrivacyDialog();
                }
            } else {
                showPrivacyDialog();
            }
        } else {
            //热启动
            XLog.e("热启动成功，进入开屏页");
            // If no splash slot is stored, a hot start shows nothing and stays on this screen.
            if (Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("ad_splash"))) {
                showSplashAd(AppSetting.Initial(context).getStringPreferences("ad_splash"), true);
            }
        }
    }

    @Override
    protected void onResume() {
        // The IS_SHOW_AD preference is cleared every time this screen resumes.
        AppSetting.Initial(this).setBooleanPreferences("IS_SHOW_AD", false);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    @Override
    public void initView(Context context) {
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCurrentViewNeedLogin(false);
        binding.tvGomain.setTextColor(this.getColor(ColorUtils.getWordColor()));
        AppSetting.Initial(context).setBooleanPreferences("IS_SHOW_AD", false);
        //通过 /zb 链接携带 token 和 appId 跳转进入
        if (getIntent().getData() != null) {
            if (getIntent().getData().getPath() != null) {
                if (getIntent().getData().getPath().equals("/zb")) {
                    if (Tools.notEmpty(getIntent().getData().getQueryParameter("token")) && Tools.notEmpty(getIntent().getData().getQueryParameter("appId"))) {
                        AppSetting.Initial(this).setStringPreferences("TOKEN", getIntent().getData().getQueryParameter("token"));
                        AppSetting.Initial(this).setStringPreferences("app_id", getIntent().getData().getQueryParameter("appId"));
                        String coinUrl = "";
                        if (Tools.notEmpty(getIntent().getData().getQueryParameter("coinUrl"))) {
                            coinUrl = getIntent().getData().getQueryParameter("coinUrl");
                            // getQueryParameter has already decoded the URL once, so a "#" encoded
                            // twice arrives here as "%23". For example "a%23b" becomes "a#b".
                            if (coinUrl.contains("%23")) {
                                coinUrl = coinUrl.replace("%23", "#");
                            }
                        }
                        // With no coinUrl an empty string is stored, which overwrites any earlier
                        // value.
                        AppSetting.Initial(this).setStringPreferences("MINE_COIN_URL", coinUrl);
                        XLog.e("MineFragment ====================" + coinUrl);
                        // The ad SDK starts here only for users who already agreed on this build.
                        // Other users reach it through the privacy dialog.
                        if (AppSetting.Initial(this).getBooleanPreferences("agree") && ("" + Kits.Package.getVersionCode(this)).equals(AppSetting.Initial(this).getStringPreferences("version"))) {
                            initAdSDK();
                        }
                    }
                }
            }
        }
        binding.tvWelcome.setTextColor(this.getColor(ColorUtils.getWordColor()));
    }

    private void initAdSDK() {
        // Returns without action if the SDK is already initialised or its initialisation is under
        // way.
        if (AdSdkInit.isInit() || AdSdkInit.isInitTiming()) {
            //已经初始过了
        } else {
            // Stays the default when the ad_platform resource matches none of the cases.
            AdType adType = AdType.Gromore;
            String adFlag = context.getString(R.string.ad_platform);
            switch (adFlag) {
                case "Gromore":
                    adType = AdType.Gromore;
                    break;
                case "Mediatom":
                    adType = AdType.Mediatom;
                    break;
                case "Taku":
                    adType = AdType.Taku;
                    break;
            }
            AdSdkInit.init(this, adType);
        }
    }

    private void showPrivacyDialog() {
        // agree is reset before the dialog shows, so closing it without agreeing leaves the flag
        // false.
        AppSetting.Initial(this).setBooleanPreferences("agree", false);
        DialogAlert dialogAlert = new DialogAlert(context, 6);
        String privacyService = getResources().getString(R.string.service_notice);
        dialogAlert.setTitle(getResources().getString(R.string.privacy_service));
        dialogAlert.setMsg(privacyService);
        dialogAlert.setCancelText(getResources().getString(R.string.disagree));
        dialogAlert.setSubmitText(getResources().getString(R.string.agree));
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialogAlert) {
                dialogAlert.cancel();
                // On agree, the ad SDK starts only when the "is_mode" preference is true.
                if (AppSetting.Initial(context).getBooleanPreferences("is_mode")) {
                    initAdSDK();
                }
                CrashReport.initCrashReport(getApplicationContext(), getResources().getString(R.string.bugly_id), false);
                getP().getAppConfig(String.valueOf(1), getResources().getString(R.string.packge_name));
                // version and agree are saved together; both must hold for the next normal start
                // to skip this dialog.
                AppSetting.Initial(context).setStringPreferences("version", Kits.Package.getVersionCode(context) + "");
                AppSetting.Initial(context).setBooleanPreferences("agree", true);
            }

            //点击取消
            @Override
            public void onCancelClick(DialogAlert dialogAlert) {
                dialogAlert.cancel();
                finish();
            }
        });
        // The search key is consumed and the dialog stays. Any other key closes the dialog and
        // finishes the activity, so leaving without choosing counts as disagreeing.
        dialogAlert.setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> {
            //搜索键不关闭对话框，其他按键关闭并退出
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return true;
            } else {
                dialogAlert.dismiss();
                finish();
            }
            return false;
        });
        dialogAlert.show();
        // This runs after show(), using the same notice text passed to setMsg.
        dialogAlert.getTextViewMSG(this, getResources().getString(R.string.service_notice), 2);
    }

    public void gotoIndex() {
        // Without a splash slot, the next screen opens at once and this activity finishes.
        if (needSplash && Tools.notEmpty(slotId)) {
            showSplashAd(slotId, false);
        } else {
            if (getIntent().getData() != null && Tools.notEmpty(getIntent().getData().getQueryParameter("appId"))) {
                SubActivity.launch(this);
            } else {
                MainActivity.launch(this);
            }
            finish();
        }
    }

    private void showSplashAd(String adSlotId, boolean isHot) {
        AdInfo adInfo = new AdInfo();
        adInfo.setAdType(SlotType.Spread);
        adInfo.setSlotId(adSlotId);
        // Each load gets a new random request id.
        adInfo.setRequestId(UUID.randomUUID().toString());
        // The ad handle is obtained only once and reused on later calls.
        if (this.mAdHandle == null) {
            this.mAdHandle = getmAdHandle();
        }
        this.mAdHandle.setLayout(binding.splashAdContainer);
        this.mAdHandle.setAdInfo(adInfo);
        this.mAdHandle.loadAd(true);
        // A failed load leaves at once through the same route as gotoIndex. A successful hot-start
        // load adds one to show_splash_number, for example 3 becomes 4.
        this.mAdHandle.loadResult((success, message) -> {
            if (success) {
                if (isHot) {
                    AppSetting.Initial(context).setIntPreferences("show_splash_number", AppSetting.Initial(context).getIntPreferences("show_splash_number") + 1);
                }
            } else {
                if (getIntent().getData() != null && Tools.notEmpty(getIntent().getData().getQueryParameter("appId"))) {
                    SubActivity.launch(this);
                } else {
                    MainActivity.launch(this);
                }
                finish();
            }
        });
        this.mAdHandle.showResult(new AdShowResultCallback() {
            @Override
            public void onAdShowResult(boolean success, String msg, String slotId, String adid) {

            }

            @Override
            public void onAdShowClose(boolean success, String slotId, String msg, String adid) {
                if (getIntent().getData() != null && Tools.notEmpty(getIntent().getData().getQueryParameter("appId"))) {
                    SubActivity.launch(WelcomeActivity.this);
                } else {
                    MainActivity.launch(WelcomeActivity.this);
                }
                finish();
            }
        });
    }

    public static void launch(Activity activity, int acType) {
        Router.newIntent(activity)
                .to(WelcomeActivity.class)
                .putInt("type", acType)
                .requestCode(0)
                .launch();
    }

    @Override
    protected WelcomePresent getP() {
        // Each call builds a new presenter bound to this activity.
        return new WelcomePresent(this);
    }

    /**
     * adPosition must not be null, because its slot id is read before the flag is set.
     */
    public void setNeedSplash(boolean needSplash, AppConfig.TaskList adPosition) {
        this.slotId = adPosition.getSlotId();
        this.needSplash = needSplash;
    }

    public void updateVersion(CheckVersionResults.DataDTO upData) {
        getVersionSuccess(upData);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and reports the key as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel eventModel) {
        // Only SplashContinue messages act here; all other messages are ignored.
        if (eventModel.getMsg().equals(MyConstant.SplashContinue)) {
            gotoIndex();
        }
    }

}
