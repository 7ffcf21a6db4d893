/*
 * Starts the ad SDK for a given AdType and records the outcome in two static flags that other code
 * can poll. init sets the timing flag and builds the app id from resources and the channel id from
 * manifest metadata. Only the Gromore branch creates a loader; if the loader, app id or channel id
 * is missing, the call logs and returns. When the SDK reports back, the callback stores the result
 * and clears the timing flag. On success it also saves the returned OAID in preferences.
 */
package com.dalritec.jkb.main.ad;

import android.content.Context;

import com.droidlover.xdroidmvp.log.XLog;
import com.dorrivik.lxkjad.ad.AdInit;
import com.dorrivik.lxkjad.entity.AdConfig;
import com.dorrivik.lxkjad.gromore.AdGromoreInit;
import com.dorrivik.lxkjad.type.AdType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;

public class AdSdkInit {
    // SDK 启动标志
    static boolean sdkIsInit = false;
    // SDK 启动 计时标志
    static boolean sdkInit_time = false;

    /**
     * 广告渠道参数初始化 并尝试启动广告SDK
     *
     * @param context
     */
    public static void init(Context context, AdType type) {
        sdkInit_time = true;
        String appId = null;
        String tenancyId = null;
        AdInit adVideo = null;
        if (type == AdType.Gromore) {
            //有穿山甲加载器
            adVideo = new AdGromoreInit();
            appId = context.getResources().getString(R.string.gm_appid);
            XLog.e("=======appid=======:" + appId);
            // 处理渠道信息
            String tenancy = context.getResources().getString(R.string.me);
            // When the me resource is "1", the channel name gets a "-ua" suffix, so a channel xyz
            // becomes xyz-ua. Otherwise the raw channel name is used.
            if (tenancy.equals("1")) {
                tenancyId = String.format("%s-%s", Tools.getAppMetaData(context, "CHANNEL_NAME"), "ua");
            } else {
                tenancyId = Tools.getAppMetaData(context, "CHANNEL_NAME");
            }
            XLog.e("=======tenancyId=======:" + tenancyId);
        } else if (type == AdType.Mediatom) {
            XLog.e("=======tenancyId=======:" + tenancyId);
        } else if (type == AdType.Taku) {

        }
        // Mediatom and Taku leave the loader, app id and channel id null, so those types end here
        // without starting anything. So does any null channel value.
        if (adVideo == null || appId == null || tenancyId == null) {
            XLog.e("=======AdSdkInit=======:失败");
            return;
        }
        AdConfig config = new AdConfig(appId, tenancyId);
        adVideo.init(context, config, App.isDebug());
        adVideo.start(context, config);
        adVideo.setAdInitResult((sdkIsInit, oaid) -> {
            XLog.e("=======ad平台 启动结果=======: " + sdkIsInit + " msg: " + oaid);
            // The lambda parameter shadows the static field, so the class-qualified name is needed
            // to store the result.
            AdSdkInit.sdkIsInit = sdkIsInit;
            sdkInit_time = false;
            if (sdkIsInit) {
                AppSetting.Initial(App.getContext()).setStringPreferences("OAID", oaid);
            }
        });
    }

    public static boolean isInit() {
        return sdkIsInit;
    }
    /**
     * Becomes true when init begins and is cleared only by the SDK result callback.
     */
    public static boolean isInitTiming() {
        return sdkInit_time;
    }

}
