/*
 * Exposes methods that a WebView page calls through the JavaScript bridge, and turns each call
 * into an activity launch on the hosting activity or an EventBus post that other components
 * handle. Ad requests from the page are checked against the "IS_SHOW_AD" preference, wrapped in an
 * AdInfo with a fresh request id, and posted together with the two listener fields, so the
 * listeners should be set before the page asks for an ad. Step counts come from a step counter
 * sensor that is registered once; its callback writes the stepCount field, and getStepCount
 * returns that field on later calls. The constructor's context is used for toasts, preferences and
 * the sensor, and its activity for launches and permission requests.
 */
package com.dalritec.jkb.main.kit;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.droidlover.xdroidmvp.log.XLog;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.AdCancelEvent;
import com.dalritec.jkb.main.event.AdHandleEvent;
import com.dalritec.jkb.main.event.BaseEventModel;
import com.dalritec.jkb.main.event.ClearCacheEvent;
import com.dalritec.jkb.main.event.CreatePayModel;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.PayEventModel;
import com.dalritec.jkb.main.event.ReloadEvent;
import com.dalritec.jkb.main.event.WebShowAdEvent;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.model.JsPayModel;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.activity.QuestionActivity;
import com.dalritec.jkb.main.ui.main.AuthActivity;
import com.dalritec.jkb.main.ui.main.FeedBackActivity;
import com.dalritec.jkb.main.ui.main.NoticeActivity;
import com.dalritec.jkb.main.ui.main.NoticeDetailActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.shop.AddressListActivity;
import com.dalritec.jkb.main.ui.shop.ClassicActivity;
import com.dalritec.jkb.main.ui.shop.GoodClassActivity;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;
import com.dalritec.jkb.main.ui.shop.OrderDetailActivity;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;

import java.util.HashMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class JavaScriptInterface {

    Context context;
    Activity activity;
    /**
     * Copied into each AdHandleEvent as it is at request time, so it is null there if
     * setAdCallBackListener was never called.
     */
    public AdCallBackListener adCallBackListener;
    public AdStatusListener adStatusListener;
    /**
     * Null until the sensor's first event, or "-1" when the device has no step counter sensor;
     * getStepCount returns it unchanged.
     */
    String stepCount;
    /**
     * Doubles as a once-only guard: while it is non-null, getSensor returns early and does not
     * register a second listener.
     */
    SensorEventListener stepCounterListener;

    /**
     * Time of the last "no sensor" toast, used to space those toasts at least one second apart.
     */
    long lastTime = 0L;

    public JavaScriptInterface(Context context, Activity activity) {
        super();
        this.context = context;
        this.activity = activity;
    }

    @JavascriptInterface
    public void webGoBack() {
        XLog.e("webGoBack:");
        activity.finish();
    }

    @JavascriptInterface
    public void webGoTo(String url) {
        // Adds toolbar=0 as an extra query parameter, or starts the query if there is none:
        // "a.html" becomes "a.html?toolbar=0" and "a.html?x=1" becomes "a.html?x=1&toolbar=0".
        url += url.contains("?") ? "&toolbar=0" : "?toolbar=0";
        XLog.e("webGoTo url = " + url);
        WebViewActivity.launch(activity, url);
    }

    @JavascriptInterface
    public void getADInfo(String adId, String codeId, String taskId, String advertisingPlatformId, String positionId, String isRedbag, String taskClassic) {
        XLog.e("获取到h5传来的广告信息:\n" +
                        "slotName=" + adId + "\n" +
                        "slotId=" + codeId + "\n" +
                        "taskId=" + taskId + "\n" +
                        "advertisingPlatformId=" + advertisingPlatformId + "\n" +
                        "positionId=" + positionId + "\n" +
                        "isRedbag=" + isRedbag + "\n" +
                        "taskClassic=" + taskClassic
        );
        // Both the slot name (adId) and the slot id (codeId) are required. If either is empty, the
        // page only gets a toast.
        if (Tools.isEmpty(codeId) || Tools.isEmpty(adId)) {
            Toast.makeText(context, "任务有些小问题，请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the exact string "true" counts; "True", "1" or any other value is false.
        boolean isredbag = isRedbag.equals("true");
        boolean isShowAD = AppSetting.Initial(context).getBooleanPreferences("IS_SHOW_AD");
        // The ad and the red packet event both go ahead only when the preference is false. When it
        // is true, the call does nothing further.
        if (!isShowAD) {
            if (isredbag) {
                // Posted before the ad request. It carries taskClassic, the current activity's
                // class and a random id.
                EventBus.getDefault().post(new BaseEventModel(MyConstant.RedPackets, taskClassic, activity.getClass(),
                        UUID.randomUUID().toString()));
            }
            showAD(adId, codeId, taskId, advertisingPlatformId, positionId, taskClassic);
        }
    }

    //调用原生广告
    @JavascriptInterface
    public void loadWebAd(String slotName, String slotId, String rewardTaskId, String advertisingPlatformId, String positionId) {
        XLog.e(String.format("新的广告请求信息:\n广告位名称:%s\n广告位ID:%S\n任务ID:%s\nadvertisingPlatformId:%s\npositionId:%s", slotName, slotId, rewardTaskId, advertisingPlatformId, positionId));
        // Same gate as getADInfo, but it posts no red packet event and always uses "loadAd" as
        // taskClassic.
        if (!Tools.isEmpty(slotId) && !Tools.isEmpty(slotName)) {
            boolean isShowAD = AppSetting.Initial(context).getBooleanPreferences("IS_SHOW_AD");
            if (isShowAD) return;
            showAD(slotName, slotId, rewardTaskId, advertisingPlatformId, positionId, "loadAd");
        } else {
            Toast.makeText(context, "任务有些小问题，请稍后再试!", Toast.LENGTH_SHORT).show();
        }
    }

    //显示自定义广告
    @JavascriptInterface
    public void showAD(String taskType, String url) {
        // This two-argument overload is the one the page can call. The six-argument overload below
        // has no @JavascriptInterface annotation, so it is reachable only from Java.
        EventBus.getDefault().post(new WebShowAdEvent(taskType, url));
    }


    //发起广告请求
    public void showAD(String slotName, String slotId, String rewardTaskId, String advertisingPlatformId, String positionId, String taskClassic) {
        // Only the name "ad_insert" selects an insert ad. Any other name, including an empty one,
        // gets the award type.
        SlotType slotType = SlotType.Award;
        if (slotName.equals("ad_insert")) {
            slotType = SlotType.Insert;
        }
        AdInfo adInfo = new AdInfo();
        adInfo.setAdType(slotType);
        adInfo.setSlotId(slotId);
        adInfo.setTaskId(rewardTaskId);
        adInfo.setAdvertisingPlatformId(advertisingPlatformId);
        adInfo.setPositionId(positionId);
        // Each request gets its own random UUID, so two requests for the same slot and task can
        // still be told apart.
        adInfo.setRequestId(UUID.randomUUID().toString());
        // The listener fields are passed with the values they hold now; setting a listener later
        // does not change an event already posted.
        EventBus.getDefault().post(new AdHandleEvent(adInfo, adCallBackListener, taskClassic, activity.getClass(), adStatusListener));
    }

    //调登录
    @JavascriptInterface
    public void GotoLogin(String code) {
        // Any code other than "login" is ignored.
        if (code.equals("login")) {
            EventBus.getDefault().post(new EventModel("login_page"));
        }
    }

    //清除缓存
    @JavascriptInterface
    public void clearCache() {
        EventBus.getDefault().post(new ReloadEvent(2025001));
    }


    //优惠券跳转
    @JavascriptInterface
    public void GotoDiscount(String type, String couponId, String catId) {
        // Only type "couponId" is handled. The two ids are joined with a comma, so couponId "12"
        // and catId "5" become "12,5".
        if (type.equals("couponId")) {
            GoodClassActivity.launch(activity, String.format("%s,%s", couponId, catId), 3);
        }
    }

    //路由跳转
    @JavascriptInterface
    public void routerGoto(String gotoName, String data) {
        XLog.e("routerGoto:name=" + gotoName + "\n+params=" + data);
        // Unknown names fall through with no effect. Most routes pass data unchanged as the launch
        // or event argument.
        switch (gotoName) {
            case "class":
                ClassicActivity.launch(activity, data);
                break;
            case "qa":
                QuestionActivity.launch(activity);
                break;
            case "notice":
                NoticeActivity.launch(activity);
                break;
            case "noticeDetail":
                NoticeDetailActivity.launch(activity, data);
                break;
            case "order":
                OrderListActivity.launch(activity, data);
                break;
            case "orderDetail":
                OrderDetailActivity.launch(activity, data, OrderDetailActivity.ORIGIN_H5);
                break;
            case "addressList":
                AddressListActivity.launch(activity);//收货地址
                break;
            case "auth":
                AuthActivity.launch(activity);
                break;
            case "feedback":
                FeedBackActivity.launch(activity);
                break;
            case "web":
                WebViewActivity.launch(activity, data);
                break;
            case "search":
                GoodClassActivity.launch(activity, "search", 3);
                break;
            case "jumBrowser":
                UrlUtils.jumBrowser(activity, data);
                break;
            case "share":
                // The share event targets WebViewActivity.class, not the current activity's class
                // as the ad events do.
                EventBus.getDefault().post(new BaseEventModel(MyConstant.H5TOSHARE, data, WebViewActivity.class,
                        UUID.randomUUID().toString()));
                break;
            case "updateUserInfo":
                EventBus.getDefault().post(new ReloadEvent(MyConstant.UpdateUserInfo));
                break;
            // Each route "main-N" selects fragment index N-1, so "main-1" through "main-5" map to
            // 0 through 4.
            case "main-1":
                EventBus.getDefault().post(new changeFragmentEvent(0));
                break;
            case "main-2":
                EventBus.getDefault().post(new changeFragmentEvent(1));
                break;
            case "main-3":
                EventBus.getDefault().post(new changeFragmentEvent(2));
                break;
            case "main-4":
                EventBus.getDefault().post(new changeFragmentEvent(3));
                break;
            case "main-5":
                EventBus.getDefault().post(new changeFragmentEvent(4));
                break;
            case "adLoadClose":
                EventBus.getDefault().post(new AdCancelEvent(MyConstant.AD_Load_Close));
                break;
            case "classShop":
                GoodClassActivity.launch(activity, data, 3);
                break;
            case "classShopPid":
                GoodClassActivity.launch(activity, data, 2);
                break;
            case "clearCash":
                EventBus.getDefault().post(new ClearCacheEvent(MyConstant.ClearCache));
                break;
        }
    }


    //拉起支付弹层
    @JavascriptInterface
    public void getPayBottomSheet(String orderId, String orderPrice, String redDiscount, String orderActuallyPrice, String createTime, String cancelOrderTime) {
        // All three amounts go through Double.parseDouble, so a non-numeric or null string throws
        // and no pay event is posted.
        JsPayModel model = new JsPayModel();
        model.setOrderId(orderId);
        model.setOrderPrice(Double.parseDouble(orderPrice));
        model.setRedDiscount(Double.parseDouble(redDiscount));
        model.setOrderActuallyPrice(Double.parseDouble(orderActuallyPrice));
        model.setCreateTime(createTime);
        // cancelOrderTime must be a whole number, because Long.parseLong rejects "1.5". createTime
        // is kept as the raw string.
        model.setCancelOrderTime(Long.parseLong(cancelOrderTime));
        EventBus.getDefault().post(new PayEventModel("H5TOPAY", model, WebViewActivity.class));
    }

    //创建支付的通知
    @JavascriptInterface
    public void getCreatePay(String orderId, String payPrice, String payWay) {
        // Unlike getPayBottomSheet, payPrice is passed on as a string without parsing.
        EventBus.getDefault().post(new CreatePayModel(orderId, payPrice, payWay, WebViewActivity.class));
    }

    //通知是否认证
    @JavascriptInterface
    public int isAuth() {
        return ShareDataHolder.getInstance().getUserData().getRealStatus();
    }

    //上传图片或者视频
    @JavascriptInterface
    public void getUploadFile(String type) {
        XLog.e("getUploadFile:type=" + type);
        // The picker opens only when the permissions are already granted. Otherwise
        // isCameraPermission only asks for them, and the page has to call again after the user
        // answers. Request codes 101 (photo) and 201 (video) let the activity's result handler
        // tell the two pickers apart. Any other type does nothing.
        switch (type) {
            case "photo":
                if (PermissionUtils.isCameraPermission(activity, MyConstant.REQUEST_PREMISS_PHOTO)) {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.startActivityForResult(Intent.createChooser(photoPickerIntent, activity.getResources().getString(R.string.check_photo)), 101);
                }
                break;
            case "video":
                if (PermissionUtils.isCameraPermission(activity, MyConstant.REQUEST_PREMISS_VIDEO)) {
                    Intent videoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    activity.startActivityForResult(Intent.createChooser(videoPickerIntent, activity.getResources().getString(R.string.check_photo)), 201);
                }
                break;
        }
    }

    //h5直接跳转商品详情
    @JavascriptInterface
    public void getGoodsDetail(String goodsId) {
        XLog.e("收到JS消息，跳转商品详情:goodsId=" + goodsId);
        GoodsDetailActivity.launch(activity, goodsId);
    }

    //判断是否有应用能打开该scheme
    @JavascriptInterface
    public boolean isAppInstalled(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(packageName));
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        //如果没有找到应用程序，就会返回null
        return resolveInfo != null;
    }

    //h5直接打开scheme协议
    @JavascriptInterface
    public void getUrlScheme(String urlScheme) {
        XLog.e("getUrlScheme:urlSc=" + urlScheme);
        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme));
        // Requiring BROWSABLE and clearing any component and selector limits the target to
        // activities that accept links opened from a browser.
        intent1.addCategory(Intent.CATEGORY_BROWSABLE);
        intent1.setComponent(null);
        intent1.setSelector(null);
        // A scheme that no app handles is only logged and not thrown back to the page.
        try {
            activity.startActivity(intent1);
        } catch (ActivityNotFoundException e) {
            XLog.e("getUrlScheme: no activity found for " + urlScheme);
        }
    }

    //h5获取当前的步数
    @JavascriptInterface
    public String getStepCount() {
        // Registration is asynchronous, so this call returns whatever an earlier sensor event
        // stored, which is null on the first call. Below Android 10 the sensor is never started
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getSensor();
        }
        XLog.e("getStepCount:~~~！！~~" + stepCount);
        return stepCount;
    }

    public void getSensor() {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION);
        // The permission request does not block, and registration below goes ahead whether or not
        // the permission is granted.
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                    MyConstant.REQUEST_PREMISS_STEP);

        }
        if (stepCounterListener != null) {
            return;
        }
        // 创建SensorEventListener实现类
        stepCounterListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                    // TYPE_STEP_COUNTER reports a running total of steps since boot, as a float in
                    // values[0].
                    final int steps = (int) event.values[0];
                    XLog.e("StepCounter", "Steps: " + steps);
                    // Subtracts the stored "step" baseline: a sensor total of 12500 with a
                    // baseline of 10000 gives 2500.
                    int num1 = steps - AppSetting.Initial(context).getIntPreferences("step");
                    XLog.e("StepCounter: " + num1);
                    // When "step_first" is false and the difference is above 3000, only the
                    // remainder modulo 1000 is kept, so 4250 becomes 250.
                    if (!AppSetting.Initial(context).getBooleanPreferences("step_first") && num1 > 3000) {
                        num1 = num1 % 1000;
                    }
                    stepCount = String.valueOf(num1);
                    // Stored under "step_num" as well as in the field.
                    AppSetting.Initial(context).setStringPreferences("step_num", stepCount);

                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };


        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);

        // 检查设备是否支持计步器传感器
        if (stepCounterSensor != null) {
            // If registration fails, clearing the listener lets the next getStepCount call try
            // again.
            if (!sensorManager.registerListener(stepCounterListener, stepCounterSensor, SensorManager.SENSOR_DELAY_UI)) {
                stepCounterListener = null;
            }
        } else {
            // In this branch the listener stays assigned, so later calls return at the guard above
            // and stepCount stays "-1".
            if (System.currentTimeMillis() - lastTime > 1000) {
                Toast.makeText(context, "设备不支持计步器", Toast.LENGTH_SHORT).show();
                stepCount = "-1";
                lastTime = System.currentTimeMillis();
            }
        }

    }

    //h5直接跳转浏览器
    @JavascriptInterface
    public void jumBrowser(String packageName) {
        // The argument is a URL despite its name, passed straight to UrlUtils.jumBrowser.
        XLog.e("jumBrowser:url=" + packageName);
        UrlUtils.jumBrowser(activity, packageName);
    }


    /**
     * The ad handler receives this inside each AdHandleEvent and reports the outcome through one
     * of these three callbacks.
     */
    public interface AdCallBackListener {
        void adCallBackSuccess(HashMap<String, String> adData);

        void adCallBackFail(String adType, String orderId, boolean isVideoComplete);

        void adCallBackNotCheck(boolean isVideoComplete, String message);
    }

    /**
     * Passed into each AdHandleEvent together with AdCallBackListener.
     */
    public interface AdStatusListener {
        void adStatus(String status);
    }

    /**
     * Call before the page requests an ad; otherwise a null listener goes into the AdHandleEvent.
     */
    public void setAdCallBackListener(AdCallBackListener adCallBackListener) {
        this.adCallBackListener = adCallBackListener;
    }

    public void setAdStatusListener(AdStatusListener adStatusListener) {
        this.adStatusListener = adStatusListener;
    }
}
