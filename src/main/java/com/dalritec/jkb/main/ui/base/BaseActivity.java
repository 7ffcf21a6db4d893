/*
 * Abstract base activity for the app's screens, built on the ad-capable activity. It fixes
 * portrait orientation, sets up an immersive status bar and replaces three stock layout tags with
 * auto-scaling versions. EventBus stays registered from the first onStart until onDestroy, and its
 * handlers drive most of the behaviour: reload events trigger login, a version check, a user-info
 * refresh or a cache clear; BaseEventModel events show, queue or dismiss one shared red-packet
 * dialog; ad events load and show ads through mAdHandle and report results to a JavaScript
 * callback listener. Red-packet state set by events is consumed in onResume. The version flow runs
 * check, dialog, optional storage permission, download, install.
 */
package com.dalritec.jkb.main.ui.base;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.IPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.jude.swipbackhelper.SwipeListener;
import com.dorrivik.lxkjad.ad.AdShowResultCallback;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.ad.AdActivity;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.constant.NewConstant;
import com.dalritec.jkb.main.event.AdCancelEvent;
import com.dalritec.jkb.main.event.AdHandleEvent;
import com.dalritec.jkb.main.event.BaseEventModel;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.ReloadEvent;
import com.dalritec.jkb.main.event.WebShowAdEvent;
import com.dalritec.jkb.main.kit.ApkHelper;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.IncrementTaskUtils;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.kit.TimerTask;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.ViewLoadingUtils;
import com.dalritec.jkb.main.model.CheckVersionResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.WebCallbackInfo;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivityV2;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.widget.RedBagDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<P extends IPresent> extends AdActivity<P> {

    private static final String LAYOUT_FRAMELAYOUT = "FrameLayout";
    private static final String LAYOUT_LINEARLAYOUT = "LinearLayout";
    private static final String LAYOUT_RELATIVELAYOUT = "RelativeLayout";
    /**
     * These five tags are matched against the ecpm field of RedPackets events and in the onResume
     * switch. getStatus matches the same strings, partly through the literals "task" and "sign".
     */
    private static final String TITLE_SIGN = "sign";//升级领金币
    private static final String TITLE_TASK = "task";//任务赚金币
    private static final String TITLE_TURNTABLE = "turntable";//天天抽好礼
    private static final String TITLE_HANGUP = "hangup";//离线收益
    private static final String TITLE_TIME = "time";//会员金币 会员VIP任务

    /**
     * Time of the last version check, in epoch milliseconds; onEvent(ReloadEvent) uses it to allow
     * at most one check per second.
     */
    private long VersionUpdateTime = 0;
    private P mPresenter;
    protected File tempFile = null;
    /**
     * Defaults to true, and only setCurrentViewNeedLogin changes it; here it is only logged in
     * onResume.
     */
    public Boolean needLogin = true;
    /**
     * Both lists are scratch space that isNeedLogin and gotoLogin fill with package-name fragments
     * on each call.
     */
    private final List<String> needLoginList = new ArrayList<>();
    private final List<String> LoginPageList = new ArrayList<>();
    private boolean isGoto = false;
    private DialogAlert dialogAlert;
    /**
     * Holds the version data only while a storage permission request is pending, so
     * onRequestPermissionsResult can start the download with its URL.
     */
    private CheckVersionResults.DataDTO checkData;
    private RedBagDialog redBagDialog;
    /**
     * shouldShowDialog, ecpm and redType are written by RedCallBack and RedPackets events and read
     * on the next onResume to decide which reward dialog to show.
     */
    private boolean shouldShowDialog = false;
    private String ecpm = "";
    private String redType = "";

    /**
     * Event ids of BaseEventModel events already handled by this activity; entries are added and
     * never removed, so each id is handled at most once per activity instance.
     */
    private final List<String> processEvent = new ArrayList<>();

    String userTenancyId = "";

    public boolean checkLogin() {
        return ShareDataHolder.getInstance().isLogin();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate so the base setup already runs in
        // portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        App.addActivity(this);
        super.onCreate(savedInstanceState);

        //布局延展至状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This first ImmersionBar setup only sets dark status bar text; initImmersionBar below
        // applies a second setup that adds keyboard handling, and runs unless a subclass returns
        // false from isImmersionBarEnabled.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();



        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }

        // isSwipe returns false here, so swipe-back is off unless a subclass overrides it; the
        // same check guards onPostCreate and onDestroy so the helper's three calls stay paired.
        if (isSwipe()) {
            initSwipeBackHelper();
        }



        // The dialog is fetched once per activity through getInstance; every red-packet path below
        // shows, fills or dismisses this one object.
        redBagDialog = RedBagDialog.getInstance();
    }


    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    protected void initImmersionBar() {
        // keyboardEnable lets the immersive layout shift so the soft keyboard does not cover
        // focused inputs.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();

    }

    /**
     * 获取是否使用沉浸状态栏
     * Whether to use immersion bar boolean.
     *
     * @return the boolean
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 是否显示键盘
     *
     * @param show 是
     */
    protected void showKeyboard(boolean show) {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im == null) {
            return;
        }
        // With a focused view the keyboard is shown or hidden for that view. Without one,
        // toggleSoftInput is used instead, which flips the current keyboard state rather than
        // forcing the requested one.
        if (show) {
            if (getCurrentFocus() != null) {
                im.showSoftInput(getCurrentFocus(), 0);
            } else {
                im.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } else {
            if (getCurrentFocus() != null) {
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                im.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }
        }
    }

    /**
     * 获得屏幕宽度
     */
    public static int getDeviceWidth(Activity context) {
        // Returns the default display's width in pixels, as reported by the deprecated
        // Display.getWidth.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getWidth();
    }

    /**
     * 获得屏幕高度
     */
    public static int getDeviceHeight(Activity context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getHeight();
    }

    @Override
    public View onCreateView(@NonNull String name,
                             @NonNull Context context,
                             @NonNull AttributeSet attrs) {
        // Tag names are compared exactly, so only the bare names FrameLayout, LinearLayout and
        // RelativeLayout are swapped for their Auto versions; any other tag falls through to the
        // normal inflater.
        View view = null;
        if (name.equals(LAYOUT_FRAMELAYOUT)) {
            view = new AutoFrameLayout(context, attrs);
        }
        if (name.equals(LAYOUT_LINEARLAYOUT)) {
            view = new AutoLinearLayout(context, attrs);
        }
        if (name.equals(LAYOUT_RELATIVELAYOUT)) {
            view = new AutoRelativeLayout(context, attrs);
        }

        if (view != null) {
            return view;
        }
        return super.onCreateView(name, context, attrs);
    }

    /**
     * 初始化滑动返回。在BaseActivity中初始化，在最上层实现滑动效果
     */
    private void initSwipeBackHelper() {
        // Sensitivity 0.5 is the middle of the 0 to 1 range, the edge percent 0.1 limits the drag
        // start to the left tenth of the screen, and the related page starts offset by 300.
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(true)//设置是否可滑动
                .setSwipeSensitivity(0.5f)//对横向滑动手势的敏感程度。0为迟钝 1为敏感
                .setSwipeRelateEnable(true)//是否与下一级滑动联动
                .setSwipeEdgePercent(0.1f)//可滑动的范围。百分比。0.2表示为左边20%的屏幕
                .setSwipeRelateOffset(300)//关联页面的初始偏移量。
                .addListener(new SwipeListener() {
                    //滑动监听
                    @Override
                    public void onScroll(float percent, int px) {
                        //滑动的百分比与距离
                    }

                    @Override
                    public void onEdgeTouch() {
                        //当开始滑动
                    }

                    @Override
                    public void onScrollToClose() {
                        //滑动到底部，自动结束当前Activity
                    }
                });
    }

    /**
     * 获取当前activity是否可以滑动，用于BaseActivity。需要自己实现左滑效果请在代码中设置false
     */
    public boolean isSwipe() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again after each stop, so the isRegistered check prevents a second
        // registration; unregistering happens only in onDestroy, so a stopped activity still
        // receives events.
        if (useEventBus()) {//如果要使用eventbus请将此方法返回true
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
                XLog.e("BaseActivity EventBus 注册！");
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (isSwipe()) {
            SwipeBackHelper.onDestroy(this);
        }

        if (useEventBus()) {//如果要使用eventbus请将此方法返回true
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        }



        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isSwipe()) {
            SwipeBackHelper.onPostCreate(this);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public P newP() {
        return mPresenter;
    }

    public P getmPresenter() {
        // Returns the presenter held by the base class through getP, not the mPresenter field.
        return getP();
    }

    @Override
    public boolean useAd() {
        return true;
    }

    /**
     * 主要用于显示错误提示
     */
    public void showAlert(String msg) {
        getvDelegate().toastShort(msg);
    }

    /**
     * 主要用于显示错误
     */
    public void showError(NetError error) {
        if (error == null) return;
        // Only error types 0, 1, 2 and 5 produce a toast; any other type is silently ignored.
        switch (error.getType()) {
            case 0:
                getvDelegate().toastShort(getString(R.string.data_net_fail));
                break;
            case 1:
                getvDelegate().toastShort(getString(R.string.net_no_connection));
                break;
            case 2:
                getvDelegate().toastShort(getString(R.string.user_state_time_out));
                break;
            case 5:
                getvDelegate().toastShort(getString(R.string.service_error));
                break;
        }
    }

    /**
     * 用于登录的
     */
    public void SendCode(String UserMobile, String LoginTime, String KeyMd5) {
    }

    /**
     * 判断某个界面是否需要登录
     */
    public void setCurrentViewNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    /**
     * 白名单
     */
    public boolean isNeedLogin() {
        // The list is refilled on each call and cleared on both exits, so entries never pile up.
        // The method returns true when the packge_name string resource contains either fragment,
        // checked in insertion order.
        needLoginList.add("com.dalritec.phld");
        needLoginList.add("com.dalritec.yxzm");

        for (int i = 0; i < needLoginList.size(); i++) {
            if (getResources().getString(R.string.packge_name).contains(needLoginList.get(i))) {
                needLoginList.clear();
                return true;
            }
        }
        needLoginList.clear();
        return false;
    }

    /**
     * 跳转到登录
     */
    public void gotoLogin() {
        // For a fragment found in packge_name, the V2 login screen is launched and the list is
        // cleared, which ends the loop. If no fragment matches, the four entries stay in the list
        // and the next call appends them again.
        LoginPageList.add("com.xiankunwu.gmbm");
        LoginPageList.add("com.dalritec.phld");
        LoginPageList.add("com.dalritec.yxzm");
        LoginPageList.add("com.lxtechco.zhishu");
        for (int i = 0; i < LoginPageList.size(); i++) {
            if (getResources().getString(R.string.packge_name).contains(LoginPageList.get(i))) {
                isGoto = true;
                SmsLoginActivityV2.launch(this);
                LoginPageList.clear();
            }
        }
        // isGoto is never reset, so once the V2 screen has been chosen, later calls on this
        // activity skip SmsLoginActivity as well.
        if (isGoto) return;
        SmsLoginActivity.launch(this);
    }

    /**
     * 判断服务是否运行状态
     */
    public static boolean isServiceRunning(Context context, Class<?> cls) {
        // Finds a service by comparing its class name with each running service's class name. On
        // Android 8 and later, getRunningServices reports only the caller's own services.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Image loading resumes here and is paused again in onPause, so requests follow the
        // activity's visible lifetime.
        ILFactory.getLoader().resume(this);

        // The app-wide timer runs its task for the activity in front, so a finished one is let go.
        TimerTask timerTask = TimerTask.getInstance();
        timerTask.setTask(() -> {
            // is_show_award is set to true just before an award ad is shown and reset when the ad
            // closes, so the increment task only starts while no award ad is on screen.
            Boolean showAward = AppSetting.Initial(App.getContext()).getBooleanPreferences("is_show_award");
            if (!showAward){
                IncrementTaskUtils.getInstance().startTask(this);
            }

        });

        timerTask.start();

        XLog.e("BaseActivity::onResume\n当前页面是否需要登录：" + needLogin + "\n当前用户登录状态：" + ShareDataHolder.getInstance().isLogin());

        // The flag is set by a RedCallBack event, but the dialog type comes from redType, which
        // the earlier RedPackets event stored. Example: redType "task" with ecpm "120" shows the
        // dialog with data ("120", task) and clears the flag. For turntable and hangup the flag is
        // cleared with no dialog. For other redType values, or when canShowDialog fails, the flag
        // stays set and is tried again on the next resume.
        if (shouldShowDialog) {
            if (redBagDialog != null && canShowDialog(redBagDialog)) {
                if (redBagDialog.isAdded()){
                    redBagDialog.dismiss();
                }
                XLog.e("shouldShowDialog====开红包"+shouldShowDialog);
                switch (redType){
                    case TITLE_TURNTABLE:
                    case TITLE_HANGUP:
                        shouldShowDialog = false;
                        break;
                    case TITLE_SIGN:
                        // setData is called after show, so the dialog receives its amount and mode
                        // after it has been scheduled for display.
                        redBagDialog.show(getSupportFragmentManager(), "redBagDialog");
                        redBagDialog.setData(ecpm, TITLE_SIGN);
                        shouldShowDialog = false;
                        break;
                    case TITLE_TASK:
                        redBagDialog.show(getSupportFragmentManager(), "redBagDialog");
                        redBagDialog.setData(ecpm, TITLE_TASK);
                        shouldShowDialog = false;
                        break;
                    case TITLE_TIME:
                        redBagDialog.show(getSupportFragmentManager(), "redBagDialog");
                        redBagDialog.setData(ecpm, TITLE_TIME);
                        shouldShowDialog = false;
                        break;
                }
            }
        }
    }

    /**
     * Rejects a dialog that is already added or visible, an activity that is finishing or
     * destroyed, and a fragment manager whose state is saved or that is destroyed. Showing in any
     * of these cases could throw; any exception during the checks also yields false.
     */
    private boolean canShowDialog(DialogFragment dialog) {
        try {
            if (dialog.isAdded()) return false;
            if (dialog.isVisible()) return false;
            if (isFinishing() || isDestroyed()) return false;
            FragmentManager fragmentManager = getSupportFragmentManager();
            return !fragmentManager.isStateSaved() && !fragmentManager.isDestroyed();
        } catch (Exception e) {
            XLog.e("检查 DialogFragment 状态时出错: " + e.getMessage());
            return false;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 103 is the request code used for the storage permission request in getVersionSuccess.
        // Only the first grant result is checked, and the download resumes with the URL stashed in
        // checkData.
        if (requestCode == 103 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadApk(checkData.getDownloadUrl(), dialogAlert);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ILFactory.getLoader().pause(this);
        // The shared dialog is detached while the activity is paused; onResume may show it again
        // if a reward is still pending.
        if (redBagDialog != null && redBagDialog.isAdded()){
            redBagDialog.dismissAllowingStateLoss();
        }
    }

    private ViewLoadingUtils viewLoadingUtils;

    public void viewLoading(boolean show, String webCode) {
        // Created lazily on first use and reused for later show and hide calls on this activity.
        if (viewLoadingUtils == null) {
            viewLoadingUtils = new ViewLoadingUtils();
        }
        viewLoadingUtils.viewLoading(show, this, webCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReloadEvent event) {
        // The four type checks are independent ifs, so one event acts only on its own type; 100002
        // and 2025001 are literal type codes.
        if (event.getType() == 100002) {
            Tools.getLogin();
        }
        if (event.getType() == MyConstant.VersionOutToRefreshView) {
            // VersionUpdateTime starts at 0, so the first event always passes. Example: a second
            // event 400 ms after the first is dropped, while one 1500 ms later runs a new check.
            if (System.currentTimeMillis() - VersionUpdateTime > 1000) {
                VersionUpdateTime = System.currentTimeMillis();
                dialogVersionUpdate();
            }
        }
        if (event.getType() == MyConstant.UpdateUserInfo){
            getUserInfo();
        }
        if (event.getType() == 2025001){
            XLog.e("收到清除缓存的Event");
            cleanCache();
        }
    }

    private void cleanCache() {
        // Success is judged by comparing the remaining cache size text with exactly "0K"; any
        // other text, even a small size, reports failure, and an exception appends its message to
        // the failure text.
        Tools.clearAllCache(this);

        try {
            if (Tools.getTotalCacheSize(this).equals("0K")) {
                showAlert(getResources().getString(R.string.clear_success));
            } else {
                showAlert(getResources().getString(R.string.clear_fail));
            }
        } catch (Exception e) {
            showAlert(getResources().getString(R.string.clear_fail) + e.getMessage());
            XLog.e(e.getMessage());
        }
    }

    /**
     * 版本更新
     */
    protected void dialogVersionUpdate() {
        // The JSON body carries the version code as a string and the package name from resources.
        // Example: version code 12 gives "versionCode":"12".
        Map<String, String> map = new HashMap<>();
        map.put("versionCode", String.valueOf(Kits.Package.getVersionCode(this)));//版本号
        //包名
        map.put("packageName", getString(R.string.packge_name));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(map));
        Api.getApiService().checkVersion(body)
                .compose(XApi.<CheckVersionResults>getApiTransformer())
                .compose(XApi.<CheckVersionResults>getScheduler())
                .compose(this.<CheckVersionResults>bindToLifecycle())
                .cache()
                .subscribe(new ApiSubscriber<CheckVersionResults>() {
                    @Override
                    public void onNext(CheckVersionResults bean) {
                        // The update dialog opens only for code 0 with data and a non-empty
                        // download URL; every other response, including one without a URL, just
                        // shows the server message as a toast.
                        if (bean.getCode() == 0 && bean.getData() != null) {
                            if (Tools.notEmpty(bean.getData().getDownloadUrl())) {
                                getVersionSuccess(bean.getData());
                            } else {
                                showAlert(bean.getMsg());
                            }
                        } else {
                            showAlert(bean.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        showAlert(error.getMessage());
                    }
                });
    }

    protected void getVersionSuccess(CheckVersionResults.DataDTO data) {
        // The dialog is kept in a field because onRequestPermissionsResult needs it to continue
        // the download after the permission prompt.
        dialogAlert = new DialogAlert(context, 5);
        dialogAlert.setContentView(R.layout.layout_dialog);
        dialogAlert.setTitle(String.format(getString(R.string.update_title), data.getAppName()));
        dialogAlert.setVersion(String.format(getString(R.string.update_version), data.getVersionName()));
        dialogAlert.setMsg(data.getUpdateContent());
        dialogAlert.setSubmitText(getString(R.string.update_now));//立即更新
        dialogAlert.setCancelText(getString(R.string.cancel));//取消
        dialogAlert.show();
        // With isForce equal to 1 the cancel button is hidden, and the back-key listener below
        // finishes the activity, so the user cannot get past a forced update.
        if (data.getIsForce() == 1) {
            dialogAlert.setCancelVisibility(false);
        } else {
            dialogAlert.setCancelVisibility(true);
        }
        dialogAlert.setCanceledOnTouchOutside(false);
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialogAlert) {

                // The submit label doubles as the dialog's state: "update now" starts a download,
                // the label shows a percentage while downloading, and a label containing the
                // download_complete text triggers installation of tempFile.
                if (dialogAlert.getSubmit_text().equals(getResources().getString(R.string.update_now))) {
                    // Without write permission, the data is stashed in checkData and the download
                    // waits for the permission result; with it, the download starts at once.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        checkData = data;
                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 103);
                    } else {
                        //立即更新
                        downloadApk(data.getDownloadUrl(), dialogAlert);
                    }
                }
                if (dialogAlert.getSubmit_text().contains(getString(R.string.download_complete))) {
                    if (tempFile == null) {
                        showAlert(getString(R.string.file_fail));
                        return;
                    }
                    //安装
                    ApkHelper.InstallApk(tempFile, context);
                }

            }

            @Override
            public void onCancelClick(DialogAlert dialogAlert) {
                //继续使用
                EventBus.getDefault().post(new EventModel(MyConstant.SplashContinue));
                // Cancelling first posts SplashContinue for any subscriber waiting on this choice,
                // then closes the dialog.
                dialogAlert.dismiss();
            }
        });
        dialogAlert.setOnKeyListener((dialog, keyCode, event) -> {
            if (data.getIsForce() == 1) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                }
            }
            // Returning false lets the dialog still handle the key itself.
            return false;
        });
    }

    public void downloadApk(String url, DialogAlert dialogAlert) {
        //使用包名加系统时间来命名
        String fileName = App.getContext().getPackageName() + System.currentTimeMillis() + ".apk";
        // Tagging the request with this activity lets OkGo cancel it by tag.
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(fileName) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        dialogAlert.setSubmit_text(getResources().getString(R.string.downloading));
                        dialogAlert.setSubmitEnabled(false);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // The downloaded file is kept in a field because installation happens on a
                        // later submit click.
                        tempFile = response.body();
                        dialogAlert.setSubmit_text(getResources().getString(R.string.download_complete_install));
                        dialogAlert.setSubmitEnabled(true);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // Restoring the "update now" label and re-enabling the button lets the
                        // next click start the download again.
                        dialogAlert.setSubmit_text(getResources().getString(R.string.update_now));
                        dialogAlert.setSubmitEnabled(true);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // The percent format takes a fraction from 0 to 1 with no decimals.
                        // Example: fraction 0.456 shows "46%".
                        NumberFormat numberFormat = NumberFormat.getPercentInstance();
                        String result = numberFormat.format(progress.fraction);
                        dialogAlert.setSubmitEnabled(false);
                        dialogAlert.setSubmit_text(result);

                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventModel baseEventModel) {

        // A null receiver class means the event is for every subscriber; otherwise only instances
        // of that class or its subclasses handle it.
        if (baseEventModel.getReceiverClass() != null && !baseEventModel.getReceiverClass().isInstance(this)) {
            return;
        }
        // Ids are recorded before any handling, so a repeated post of the same event id is ignored
        // even if its first handling threw.
        if (processEvent.contains(baseEventModel.getEventId())) {
            return;
        }
        processEvent.add(baseEventModel.getEventId());

        String content = getString(R.string.title_sign);


        // For RedPackets the ecpm field carries a type tag, not an amount. A known tag picks its
        // title string and is kept in redType for onResume; any other value becomes the title text
        // itself. Example: "turntable" shows title_turntable.
        if (baseEventModel.getKey().equals(MyConstant.RedPackets)) {
            if (baseEventModel.getEcpm() != null) {
                redType = baseEventModel.getEcpm();
                switch (baseEventModel.getEcpm()) {
                    case TITLE_SIGN:
                        content = getString(R.string.title_sign);
                        break;
                    case TITLE_TASK:
                        content = getString(R.string.title_task);
                        break;
                    case TITLE_TURNTABLE:
                        content = getString(R.string.title_turntable);
                        break;
                    case TITLE_HANGUP:
                        content = getString(R.string.title_waiting);
                        break;
                    case TITLE_TIME:
                        content = getString(R.string.title_time);
                        break;
                    default:
                        content = baseEventModel.getEcpm();
                }

            }

            // The dialog is dismissed first when it cannot be shown cleanly, then shown in "start"
            // mode; the whole step is skipped once the fragment state is saved.
            if (redBagDialog != null && !getSupportFragmentManager().isStateSaved()) {
                if (!canShowDialog(redBagDialog)) {
                    redBagDialog.dismiss();
                }
                redBagDialog.show(getSupportFragmentManager(), "redBagDialog");
                redBagDialog.setData(content, "start");
            }
        }
        if (baseEventModel.getKey().equals(MyConstant.RedCallBack)) {
            // RedCallBack carries the reward amount in ecpm; the value "hangup" leaves
            // shouldShowDialog false, so no reward dialog follows on resume.
            ecpm = baseEventModel.getEcpm();
            if (baseEventModel.getEcpm().equals("hangup")){
                shouldShowDialog = false;
            }else {
                shouldShowDialog = true;
            }
            XLog.e("shouldShowDialog====实际红包奖励==="+shouldShowDialog);
        }
        if (baseEventModel.getKey().equals(MyConstant.NotAwardCallBack)) {
            // A NotAwardCallBack opens the dialog at once in task mode with the event's ecpm text,
            // without waiting for onResume.
            if (redBagDialog != null) {
                if (!canShowDialog(redBagDialog)) {
                    redBagDialog.dismiss();
                }
                redBagDialog.show(getSupportFragmentManager(), "redBagDialog");
                redBagDialog.setData(baseEventModel.getEcpm(), TITLE_TASK);
            }
        }
        // ===========h5===========
        if (baseEventModel.getKey().equals(MyConstant.H5TOSHARE)) {
            XLog.e("h5发消息触发分享");
            // Only a non-empty text is shared, through a plain-text send chooser titled share_to.
            if (Tools.notEmpty(baseEventModel.getEcpm())) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");  // 如果是分享图片则是"image/*"
                intent.putExtra(Intent.EXTRA_TEXT, baseEventModel.getEcpm());  // 分享的内容
                startActivity(Intent.createChooser(intent, getString(R.string.share_to)));  // 目标应用选择对话框的标题
            }

        }
        // ===========h5===========

        if (baseEventModel.getKey().equals(MyConstant.RedDismiss)) {
            // The dialog is dismissed only if it is attached; showAd posts this event after every
            // ad load result.
            if (redBagDialog != null)
                if (redBagDialog.isAdded()) {
                    redBagDialog.dismiss();
                }
        }
    }

    public void getUserInfo() {
        // Network failures are ignored; on code 0 the user info is stored and the session is
        // marked logged in.
        Api.getApiService().getUserInfo()
                .compose(XApi.<UserInfoResults>getApiTransformer())
                .compose(XApi.<UserInfoResults>getScheduler())
                .compose(this.<UserInfoResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoResults>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(UserInfoResults results) {
                        if (results.getCode() == 0) {
                            ShareDataHolder.getInstance().setUserInfo(results);
                            ShareDataHolder.getInstance().setLogin(true);
                        }
                    }
                });
    }

    protected void configDialog(){
        // userTenancyId is refreshed only when logged in; otherwise it keeps its previous value,
        // starting as the empty string.
        if (ShareDataHolder.getInstance().isLogin()) {
            userTenancyId = ShareDataHolder.getInstance().getUserData().getTenancyId();
        }
        String app_id = NewConstant.INDEX_App_ID;
        // Builds a dialog listing tenancy, channel, package, device, ad settings and base URL
        // values, one key=value pair per line; both buttons only close it.
        DialogAlert dialogAlert = new DialogAlert(context, 7);
        dialogAlert.setMsg("UserTenancyID=" + userTenancyId
                + "\n" + "PackageTenancyID=" + Tools.getAppMetaData(context, "CHANNEL_NAME")
                + "\n" + "Package_name=" + getPackageName()
                + "\n" + "Platform=" + "app"
                + "\n" + "ClientType=" + getResources().getString(R.string.client_type)
                + "\n" + "MarketChannel=" + getResources().getString(R.string.market_channel)
                + "\n" + "DeviceBrand=" + Build.BRAND
                + "\n" + "DeviceModel=" + Build.MODEL
                + "\n" + "SystemVersion=" + Build.VERSION.RELEASE
                + "\n" + "AD_APP_ID=" + getResources().getString(R.string.gm_appid)
                + "\n" + "Ad_Splash=" + AppSetting.Initial(context).getStringPreferences("ad_splash")
                + "\n" + "Ad_Insert=" + AppSetting.Initial(context).getStringPreferences("ad_insert")
                + "\n" + "Ad_Award=" + AppSetting.Initial(context).getStringPreferences("ad_sign")
                + "\n" + "AD_Info=" + AppSetting.Initial(context).getStringPreferences("ad_info")
                + "\n" + "is_ua=" + AppSetting.Initial(context).getBooleanPreferences("is_ua")

                + "\n" + "app_id=" + app_id
                + "\n" + "base_url=" + getString(R.string.app_base_url)

        );
        dialogAlert.setSubmitText("确定");
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialogAlert1) {

                dialogAlert1.dismiss();
            }

            @Override
            public void onCancelClick(DialogAlert dialogAlert1) {

                dialogAlert1.dismiss();
            }
        });
        dialogAlert.show();

    }



    /**
     * Records whether the last onAdShowResult succeeded, so onAdShowClose can report a skipped ad;
     * it is reset after each close.
     */
    boolean showResult = false;
    /**
     * The Handler is created with the activity on the main thread, so the delayed reward callback
     * runs on that thread.
     */
    private final Handler mHandler = new Handler();
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdHandleEvent eventModel) {
        // Applies the same receiver-class filter as the BaseEventModel handler; events without
        // AdInfo are dropped.
        if (eventModel.getReceiverClass() != null && !eventModel.getReceiverClass().isInstance(this)) {
            return;
        }
        if (eventModel.getAdInfo() != null) {
            showAd(eventModel);
        }
    }
    boolean isHangup = false;

    private void showAd(AdHandleEvent eventModel) {
        // Both values are required: getStatus switches on taskClassic, and switching on a null
        // string throws.
        if (eventModel.getAdInfo() == null || eventModel.getTaskClassic() == null) {
            return;
        }

        AdInfo adInfo = eventModel.getAdInfo();
        JavaScriptInterface.AdCallBackListener adCallBackListener = eventModel.getAdCallBackListener();
        mAdHandle.setAdInfo(adInfo);
        mAdHandle.loadAd();

        // Each load result, success or failure, first posts RedDismiss addressed to this class
        // with a fresh random UUID, so the id check in the BaseEventModel handler never drops it.
        mAdHandle.loadResult((loadResult, loadMessage) -> {

            EventBus.getDefault().post(new BaseEventModel(MyConstant.RedDismiss , "" ,BaseActivity.this.getClass() , UUID.randomUUID().toString()));
            if (eventModel.getAdStatusListener() != null) {
                eventModel.getAdStatusListener().adStatus(getParams("load", loadResult, adInfo, loadMessage));
            }
            if (loadResult) {
                // The ad is shown only if no AD_Load_Close arrived during loading and the task
                // class is not "loadAd", which only loads. is_show_award is set to true just
                // before showing.
                if (isShow) {
                    if (!eventModel.getTaskClassic().equals("loadAd")){
                        mAdHandle.showAd();
                        AppSetting.Initial(context).setBooleanPreferences("is_show_award",true);
                    }
                }
            } else {
                //加载失败
                getStatus(eventModel.getTaskClassic());
                // getStatus runs just before this so notBack reflects this task's class when
                // passed to the failure callback.
                adCallBackListener.adCallBackFail("任务加载失败，请稍后重试~" + loadMessage, adInfo.getTaskId(),notBack);
                if (eventModel.getAdStatusListener() != null) {
                    eventModel.getAdStatusListener().adStatus(getParams("load", loadResult, adInfo, loadMessage));
                }
            }
            // isShow is set back to true after every load result, so an AD_Load_Close cancels only
            // the load in progress.
            isShow =true;
        });
        mAdHandle.showResult(new AdShowResultCallback() {
            @Override
            public void onAdShowResult(boolean success, String taskId, String adMessage, String adRequestId) {
                // The "激励播放成功" message with a status listener is only reported as a "show" status
                // and returns. Without a listener, the same message falls through to the checks
                // below.
                if (eventModel.getAdStatusListener() != null && adMessage.equals("激励播放成功")) {
                    eventModel.getAdStatusListener().adStatus(getParams("show", success, adInfo, adMessage));
                    return;
                }
                // getStatus refreshes notBack and isHangup from this task's class before they are
                // read.
                getStatus(eventModel.getTaskClassic());
                showResult =  success;
                // For task, sign, time and hangup (notBack true), a successful Award-slot ad
                // yields a reward map and a failure yields adCallBackFail; a successful non-Award
                // ad yields nothing. For turntable and loadAd, adCallBackNotCheck gets the raw
                // result. Example: turntable with success true calls adCallBackNotCheck(true,
                // taskId).
                if (notBack && !adMessage.equals("激励播放成功")) {
                    if (success && adInfo.getAdType().equals(SlotType.Award)) {
                        if (isHangup) {
                            adMessage = "hangup";
                        }
                        // For hangup tasks ecpm is replaced by "hangup"; the map goes to the
                        // listener after a 1000 ms delay on mHandler.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("taskId", taskId);
                        hashMap.put("advertisingPlatformId", adInfo.getAdvertisingPlatformId());
                        hashMap.put("positionId", adInfo.getPositionId());
                        hashMap.put("slotId", adInfo.getSlotId());
                        hashMap.put("adRequestId", adRequestId);
                        hashMap.put("ecpm", adMessage);
                        //显示
                        mHandler.postDelayed(() -> adCallBackListener.adCallBackSuccess(hashMap),1000);
                    } else if (!success) {
                        adCallBackListener.adCallBackFail("任务播放失败，请稍后再试~", adInfo.taskId,notBack);
                    }
                }else {
                    adCallBackListener.adCallBackNotCheck(success, adInfo.taskId);
                }
            }
            
            @Override
            public void onAdShowClose(boolean closed, String taskId, String adMessage, String adRequestId) {
                // Closing clears is_show_award so the timer task may run again. If no successful
                // show result was recorded, the close counts as skipped playback and reports a
                // failure.
                AppSetting.Initial(context).setBooleanPreferences("is_show_award",false);
                getStatus(eventModel.getTaskClassic());
                if (!showResult){
                    adCallBackListener.adCallBackFail("播放跳过，未获得奖励~",adInfo.taskId,notBack);
                }
                showResult =false;
            }
        });

    }
    boolean notBack = false;

    /**
     * Maps a task class to two flags: task, sign and time set notBack; turntable and loadAd clear
     * it; hangup sets both notBack and isHangup. Any other value leaves both flags as the previous
     * call set them.
     */
    public void getStatus(String taskClassic) {
        switch (taskClassic) {
            case "task":
            case "sign":
            case TITLE_TIME:
                notBack = true;
                isHangup =false;
                break;
            case TITLE_TURNTABLE:
            case "loadAd":
                notBack = false;
                isHangup =false;
                break;
            case TITLE_HANGUP:
                isHangup =true;
                notBack = true;
                break;
        }
    }

    /**
     * Serialises load or show results for the web side as JSON; the message goes into the ecpm
     * field, and eventType is "load" or "show".
     */
    private String getParams(String eventType, boolean loadResult, AdInfo adInfo, String loadMessage) {
        WebCallbackInfo webCallbackInfo = new WebCallbackInfo();
        webCallbackInfo.setStatus(loadResult);
        webCallbackInfo.setEcpm(loadMessage);
        webCallbackInfo.setTaskId(adInfo.getTaskId());
        webCallbackInfo.setSlotId(adInfo.getSlotId());
        webCallbackInfo.setPositionId(adInfo.getPositionId());
        webCallbackInfo.setRequestId(adInfo.getRequestId());
        webCallbackInfo.setAdvertisingPlatformId(adInfo.getAdvertisingPlatformId());
        webCallbackInfo.setType(eventType);
        return new Gson().toJson(webCallbackInfo);
    }

    /**
     * Cleared by AD_Load_Close and set back to true by each load result in showAd.
     */
    boolean isShow = true;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdCancelEvent adCancelEvent) {
        // AD_Load_Close stops the ad from the load in progress from being shown when its load
        // finishes.
        if (adCancelEvent.getMsg().equals(MyConstant.AD_Load_Close)){
            isShow = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebShowAdEvent event) {
        // Asks mAdHandle to show the ad for a task and request id, only when both ids are
        // non-empty.
        if (Tools.notEmpty(event.getRequestId()) && Tools.notEmpty(event.getTaskId())){
            mAdHandle.showAd(event.getTaskId(),event.getRequestId());
        }
    }


}
