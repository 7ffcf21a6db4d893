/*
 * Decides when the app may show its ordinary interstitial, rewarded and splash ads, and counts
 * what has been shown. A process-wide instance parses the task list cached under 'normal_task'
 * into a required count per slot and the ids a rewarded ad reports back. Shown counts live in
 * preferences, so they survive restarts until clearNormalNum zeroes them. startNormalAd picks the
 * slot, passes the time gap and quota check in isShowNormalAd, then loads and shows the ad and
 * counts it once it is reported shown. isSplashAdShow compares the splash quota with its stored
 * count.
 */
package com.dalritec.jkb.main.ad;

import android.content.Context;

import com.droidlover.xdroidmvp.log.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrivik.lxkjad.ad.AdHandle;
import com.dorrivik.lxkjad.ad.AdShowResultCallback;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.AppConfig;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

public class AdLogic {

    /**
     * Created by the first getInstance call, which fixes that call's context for the life of the
     * process.
     */
    private static AdLogic instance;
    private final Context mContext;

    /**
     * Millis of the last approved ad; starting at 0 makes the first interval check pass.
     */
    private long AdTimeStamp = 0;


    // 普通任务ID
    private String normalTaskId = "";
    // 普通任务广告平台ID
    private String normalAdvertisingPlatformId = "";
    // 普通任务广告平台的应用位
    private String normalPositionId = "";
    String normalSlotId;
    // 普通任务插屏需求
    private int NEED_INSERT_NUMBER = 0;
    // 普通任务激励需求
    private int NEED_AWARD_NUMBER = 0;
    //普通 开屏需求次数
    private int NEED_SPLASH_NUMBER = 0;

    // 本地保存的普通任务列表
    List<AppConfig.TaskList> taskResults1;

    public AdLogic(Context context) {
        mContext = context;
        getAdData();
    }

    public static synchronized AdLogic getInstance(Context context) {
        if (instance == null) {
            instance = new AdLogic(context);
        }
        return instance;
    }

    /**
     * A later entry with the same slot name overwrites an earlier one, and counts for a slot
     * absent from the list keep their previous values. A parse failure returns and leaves every
     * field as it was.
     */
    private void getAdData() {
        String normalString = AppSetting.Initial(mContext).getStringPreferences("normal_task");
        if (Tools.notEmpty(normalString)) {
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<List<AppConfig.TaskList>>() {
                }.getType();
                taskResults1 = gson.fromJson(normalString, type);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            if (!taskResults1.isEmpty()) {
                XLog.e("Main 任务间隔:" + taskResults1.get(0).getCompleInterval());
                XLog.e("Main 任务数量:" + taskResults1.size());
                for (int i = 0; i < taskResults1.size(); i++) {
                    if (Tools.notEmpty(taskResults1.get(i).getSlotName())) {
                        switch (taskResults1.get(i).getSlotName()) {
                            case "ad_insert":
                                NEED_INSERT_NUMBER = taskResults1.get(i).getNeedCompleteCount();
                                break;
                            // Only the ad_sign task supplies the task, platform and position ids,
                            // which startNormalAd copies into rewarded ad requests.
                            case "ad_sign":
                                //回调时需要
                                normalTaskId = String.valueOf(taskResults1.get(i).getTaskId());
                                normalAdvertisingPlatformId = String.valueOf(taskResults1.get(i).getAdvertisingPlatformId());
                                normalPositionId = String.valueOf(taskResults1.get(i).getPositionId());
                                normalSlotId = taskResults1.get(i).getSlotId();
                                NEED_AWARD_NUMBER = taskResults1.get(i).getNeedCompleteCount();
                                break;
                            case "ad_splash":
                                NEED_SPLASH_NUMBER = taskResults1.get(i).getNeedCompleteCount();
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否可以展示普通广告
     * */
    public Boolean isShowNormalAd(String type) {
        // The gap comes from the CompleInterval preference in seconds, default 3. With the last ad
        // at 10 000 ms and now 12 500 ms, 2 500 is not over 3 000, so the result is false. Past
        // the gap, rewarded and interstitial slots also need their shown count below the quota;
        // splash needs only the gap.
        long newTimeStamp = System.currentTimeMillis();
        long interval = AppSetting.Initial(mContext).getLongPreferences("CompleInterval", 3L);

        long IntervalTime = interval * 1000L;
        if ((newTimeStamp - AdTimeStamp) > IntervalTime) {
            switch (type) {
                case "ad_sign":
                    if (AppSetting.Initial(mContext).getIntPreferences("normal_task_awarded") >= NEED_AWARD_NUMBER){
                        return false;
                    }
                    // The timestamp moves only on approval, so a refusal does not restart the gap;
                    // an unknown type returns false without touching it.
                    AdTimeStamp = System.currentTimeMillis();
                    return true;
                case "ad_insert":
                    if (AppSetting.Initial(mContext).getIntPreferences("normal_task_inserted") >= NEED_INSERT_NUMBER){
                        return false;
                    }
                    AdTimeStamp = System.currentTimeMillis();
                    return true;
                case "ad_splash":
                    AdTimeStamp = System.currentTimeMillis();
                    return true;
            }
        }
        return false;
    }

    //记录普通 ad数量
    public void addNormalNum(String AdType) {
        // Each counter is read, incremented and written back. 'ad_splash' adds to the
        // total-trigger counter 'normal_task_alled', not to 'show_splash_number'. Unknown types
        // change nothing.
        switch (AdType) {
            case "ad_sign":
                AppSetting.Initial(mContext).setIntPreferences(
                        "normal_task_awarded",
                        AppSetting.Initial(mContext).getIntPreferences("normal_task_awarded") + 1);
                break;
            case "normal_task_alled":
                AppSetting.Initial(mContext).setIntPreferences(
                        "normal_task_alled",
                        AppSetting.Initial(mContext).getIntPreferences("normal_task_alled") + 1);
                break;
            case "ad_insert":
                AppSetting.Initial(mContext).setIntPreferences(
                        "normal_task_inserted",
                        AppSetting.Initial(mContext).getIntPreferences("normal_task_inserted") + 1);
                break;
            case "ad_splash":
                AppSetting.Initial(mContext).setIntPreferences(
                        "normal_task_alled",
                        AppSetting.Initial(mContext).getIntPreferences("normal_task_alled") + 1);
                break;
            default:
                break;
        }
    }

    /**
     * Re-reads the cached task list first, so the zeroed counters start against the newest quotas.
     */
    public void clearNormalNum() {
        getAdData();
        AppSetting.Initial(mContext).setIntPreferences("normal_task_inserted", 0);
        AppSetting.Initial(mContext).setIntPreferences("normal_task_awarded", 0);
        AppSetting.Initial(mContext).setIntPreferences("normal_task_alled", 0);
        AppSetting.Initial(mContext).setIntPreferences("show_splash_number", 0);
    }

    /**
     * 广告启动方法
     * @param activity 活动
     * @param handle 广告
     * */
    public void startNormalAd(AdActivity<?> activity, AdHandle<?> handle) {
        XLog.e(String.format("开始普通广告:\n 总触发次数: %s\n 插屏要求次数:%s \n 插屏触发次数:%s\n 激励要求次数:%s \n 激励触发次数:%s\n",
                AppSetting.Initial(mContext).getIntPreferences("normal_task_alled"),
                NEED_INSERT_NUMBER,
                AppSetting.Initial(mContext).getIntPreferences("normal_task_inserted"),
                NEED_AWARD_NUMBER,
                AppSetting.Initial(mContext).getIntPreferences("normal_task_awarded"))
        );
        // A null handle returns before the trigger counter moves.
        if (handle == null) {
            return;
        }
        addNormalNum("normal_task_alled");
        AdInfo adInfo = new AdInfo();
        SlotType slotType;
        String slotId;
        String slotName;

        // The trigger count was just incremented, so it is at least 1. At 1 (1 / 2 = 0) an
        // interstitial is picked; at 2 or more (2 / 2 = 1 and up) a rewarded ad is picked.
        int randomNumber = AppSetting.Initial(mContext).getIntPreferences("normal_task_alled") / 2;
        if (randomNumber == 0) {
            slotType = SlotType.Insert;
            // The slot id comes from the preference named after the slot; without one the method
            // returns, though the trigger count has already risen.
            if (Tools.notEmpty(AppSetting.Initial(mContext).getStringPreferences("ad_insert"))) {
                slotName = "ad_insert";
                slotId = AppSetting.Initial(mContext).getStringPreferences("ad_insert");
                adInfo.setRequestId(UUID.randomUUID().toString());
            } else return;
        } else {
            slotType = SlotType.Award;
            if (Tools.notEmpty(AppSetting.Initial(mContext).getStringPreferences("ad_sign"))) {
                slotName = "ad_sign";
                slotId = AppSetting.Initial(mContext).getStringPreferences("ad_sign");
                adInfo.setRequestId(UUID.randomUUID().toString());
                adInfo.setPositionId(normalPositionId);
                adInfo.setAdvertisingPlatformId(normalAdvertisingPlatformId);
                adInfo.setTaskId(normalTaskId);
                // Rewarded requests carry the ad_sign task ids and the user id, or 'visitor' when
                // no user data or user id is held.
                if (ShareDataHolder.getInstance().getUserData() != null && Tools.notEmpty(ShareDataHolder.getInstance().getUserData().getUserId())) {
                    adInfo.setUserId(ShareDataHolder.getInstance().getUserData().getUserId());
                } else {
                    adInfo.setUserId("visitor");
                }
            } else return;
        }

        // A zero quota with a slot id present reloads the cached task list, picking up tasks saved
        // since this instance was built, before isShowNormalAd reads the quota.
        switch (slotType) {
            case Insert:
                if (Tools.notEmpty(slotId) && NEED_INSERT_NUMBER == 0) {
                    getAdData();
                }
                break;
            case Award:
                if (Tools.notEmpty(slotId) && NEED_AWARD_NUMBER == 0) {
                    getAdData();
                }
                break;
        }

        // Info and activity are set before loadAd; the load callback shows the ad only when
        // loading succeeded.
        if (isShowNormalAd(slotName)) {
            adInfo.setAdType(slotType);
            adInfo.setSlotId(slotId);
            handle.setAdInfo(adInfo);
            handle.setActivity(activity);
            handle.loadAd();

            handle.loadResult((success, s) -> {
                if (success) {
                    handle.showAd();
                }
            });
            handle.showResult(new AdShowResultCallback() {
                @Override
                public void onAdShowResult(boolean success, String taskId, String adMessage, String adRequestId) {
                    // A rewarded ad reports its start ("激励播放成功") and then its reward: one ad counts once.
                    if (success && !"激励播放成功".equals(adMessage)) {
                        if (slotType == SlotType.Insert) {
                            addNormalNum("ad_insert");
                        } else if (slotType == SlotType.Award) {
                            addNormalNum("ad_sign");
                        }
                    }
                }

                @Override
                public void onAdShowClose(boolean closed, String taskId, String adMessage, String adRequestId) {
                }
            });
        }
    }


    /**
     * True when a splash slot id is saved, the quota exceeds the stored shown count, and
     * 'is_show_award' is false. E.g. a quota of 3 with 1 shown gives 2 > 0, so true; a quota of 0
     * gives false.
     */
    public boolean isSplashAdShow() {
        XLog.e(String.format("开始开屏广告:\n 开屏要求次数:%s \n 开屏触发次数:%s\n",
                NEED_SPLASH_NUMBER,
                AppSetting.Initial(mContext).getIntPreferences("show_splash_number")));
        if (Tools.notEmpty(AppSetting.Initial(mContext).getStringPreferences("ad_splash"))
                && ((NEED_SPLASH_NUMBER ) - AppSetting.Initial(App.getContext()).getIntPreferences("show_splash_number")) > 0
                && !AppSetting.Initial(mContext).getBooleanPreferences("is_show_award")) {
            return true;
        } else
            return false;
    }

}
