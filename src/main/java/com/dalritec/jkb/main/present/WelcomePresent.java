/*
 * Presenter for the welcome screen: it posts the app type and package name as JSON, and on a
 * code-0 reply with data it first stores the configuration through saveConfig. saveConfig spreads
 * the config across AppSetting preferences, UnitUtils, ShareDataHolder and IncrementTaskUtils. The
 * view then gets an update prompt when appVersion is present, or goes to the index otherwise;
 * other codes and failures only show an alert.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.IncrementTaskUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.UnitUtils;
import com.dalritec.jkb.main.model.AppConfig;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 欢迎页：获取应用初始化配置
 */
public class WelcomePresent extends XPresent<WelcomeActivity> {

    public WelcomePresent(WelcomeActivity v) {
        super(v);
    }

    public void getAppConfig(String type, String packageName) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("packageName", packageName);
        // The map is a HashMap, whose order is not fixed, so the JSON may list packageName before
        // type; OkHttp adds a UTF-8 charset to the media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        Api.getApiService().getAppConfig(body)
                .compose(XApi.<AppConfig>getApiTransformer())
                .compose(XApi.<AppConfig>getScheduler())
                .compose(getV().<AppConfig>bindToLifecycle())
                .subscribe(new ApiSubscriber<AppConfig>() {
                    // No onStart override here, so no loading indicator shows during this request.
                    @Override
                    public void onNext(AppConfig appConfig) {
                        if (appConfig.getCode() == 0 && appConfig.getData() != null) {
                            // Runs before either navigation call, so the stored values are in
                            // place by the time the view moves on.
                            saveConfig(appConfig.getData());
                            if (appConfig.getData().getAppVersion() != null) {
                                getV().updateVersion(appConfig.getData().getAppVersion());
                            } else {
                                getV().gotoIndex();
                            }
                        } else {
                            getV().showAlert(appConfig.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }

    private void saveConfig(AppConfig.DataDTO data) {
        AppSetting setting = AppSetting.Initial(getV());
        Gson gson = new Gson();
        //菜单
        if (data.getMenuList() != null) {
            // All writes share one preference store keyed by plain strings, so later writes win: a
            // default-setting key or slot name equal to menu_list would replace the menu saved
            // here. A null section is skipped and leaves its keys unchanged.
            setting.setStringPreferences("menu_list", gson.toJson(data.getMenuList()));
        }
        if (data.getUrlScheme() != null) {
            setting.setStringPreferences("url_scheme", gson.toJson(data.getUrlScheme()));
        }
        //默认配置：按参数名保存，单位信息交给UnitUtils
        if (data.getDefaultSetting() != null) {
            for (AppConfig.DefaultSetting item : data.getDefaultSetting()) {
                setting.setStringPreferences(item.getParamKey(), item.getParamValue());
                // unit_info is stored like any other setting and also passed as its raw value to
                // UnitUtils.
                if ("unit_info".equals(item.getParamKey())) {
                    UnitUtils.getInstance().initUnit(item.getParamValue());
                }
            }
        }
        setting.setLongPreferences("CompleInterval", data.getIntervalTime());
        // Only a registerFillCode of exactly 1 stores true; 0, 2 or any other value stores false.
        setting.setBooleanPreferences("needInviteCode", data.getRegisterFillCode() == 1);
        //token有效时返回用户信息
        if (data.getUserInfo() != null) {
            // Runs only when the reply carries user info; then the holder gets that data and is
            // marked logged in, and without it the login flag is left as it was.
            ShareDataHolder.getInstance().setUserdata(data.getUserInfo());
            ShareDataHolder.getInstance().getUserInfo().setIsNeedSynchronous(data.getUserInfo().getIsNeedSynchronous());
            ShareDataHolder.getInstance().setLogin(true);
        }
        //增量任务
        if (data.getIncrementList() != null) {
            for (AppConfig.TaskList task : data.getIncrementList()) {
                IncrementTaskUtils.getInstance().addTask(task.getPositionId(), task.getSlotId(), (int) task.getTaskId());
            }
        }
        //普通任务：按广告位名称保存广告id
        if (data.getTaskList() != null) {
            setting.setStringPreferences("normal_task", gson.toJson(data.getTaskList()));
            // Runs after the task list JSON is stored and before the per-slot ids are written.
            Tools.placeIdInit(getV());
            for (AppConfig.TaskList task : data.getTaskList()) {
                if (Tools.notEmpty(task.getSlotName())) {
                    // If two tasks share a slot name, the later one's id is the one kept.
                    setting.setStringPreferences(task.getSlotName(), task.getSlotId());
                    XLog.e(String.format("存入广告位:%s  +广告id:%s", task.getSlotName(), task.getSlotId()));
                    // The ad_splash slot also calls setNeedSplash on the view, passing that task
                    // along.
                    if (task.getSlotName().equals("ad_splash")) {
                        getV().setNeedSplash(true, task);
                    }
                }
            }
        }
    }
}
