/*
 * Sets up the GroMore mediation ad SDK and reports whether it started. init only configures
 * TTAdSdk with the app id, mediation, multi-process support and a segment user info keyed by the
 * tenancy id; start launches the SDK and, on success, fetches the device OAID through
 * MdidSdkHelper so it can become the segment user id. The outcome goes to the AdInitResult
 * listener, which must be set before start's callback fires, or the outcome is dropped.
 */
package com.dorrivik.lxkjad.gromore;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.dorrivik.lxkjad.ad.AdInit;
import com.dorrivik.lxkjad.ad.AdInitResult;
import com.dorrivik.lxkjad.entity.AdConfig;
import com.dorrivik.lxkjad.log.AdLog;

import java.util.concurrent.atomic.AtomicReference;

public class AdGromoreInit implements AdInit {

    /**
     * Listener for start's outcome; it stays null until setAdInitResult is called, and then every
     * report is skipped.
     */
    private AdInitResult adInitResult;

    @Override
    public void init(Context context, AdConfig adConfig, boolean isDebug) {
        // Missing input logs an error and returns without touching the SDK.
        if (adConfig == null || context == null) {
            AdLog.error("AdGromoreInit init失败");
            return;
        }
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        // User id is left empty here; start replaces the segment info with the OAID once one is
        // available.
        userInfo.setUserId("");
        userInfo.setChannel(adConfig.getTenancyId());     //推广渠道
        userInfo.setSubChannel(adConfig.getTenancyId());   //子推广渠道
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(adConfig.getAppId())
                .useMediation(true) //开启聚合功能
                .supportMultiProcess(true) //开启多进程
                .debug(isDebug)
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(userInfo)
                        .build())
                .build());

    }

    @Override
    public void start(Context context, AdConfig adConfig) {
        if (adConfig == null || context == null) {
            AdLog.error("AdGromoreInit start失败");
            return;
        }

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                AdLog.error("GroMore 初始化成功: " + TTAdSdk.isSdkReady());
                // AtomicReference lets the lambda below write a value that this callback reads
                // afterwards; it starts as an empty string.
                AtomicReference<String> oaid = new AtomicReference<>("");

                // The result below reports whatever OAID this callback has stored by then, or the
                // initial value if it has not run yet; an OAID that arrives later is reported again
                // from the callback.
                MdidSdkHelper.InitSdk(context, true, (isSupport, supplier) -> {
                    // Stored even when OAID is unsupported, so the report below may carry whatever
                    // the supplier returned, possibly null.
                    oaid.set(supplier.getOAID());
                    // 获取到OAID后，将其作为用户ID更新到聚合分组信息中
                    if (isSupport && supplier.getOAID() != null) {
                        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
                        userInfo.setUserId(supplier.getOAID());
                        userInfo.setChannel(adConfig.getTenancyId());     //推广渠道
                        userInfo.setSubChannel(adConfig.getTenancyId());   //子推广渠道
                        // The new info keeps the tenancy id as channel and sub-channel, as in
                        // init, and only adds the user id.
                        TTAdSdk.getMediationManager().setUserInfoForSegment(userInfo);
                        if (adInitResult != null) {
                            adInitResult.result(true, supplier.getOAID());
                        }
                    }
                });

                if (adInitResult != null) {
                    adInitResult.result(true, oaid.get());
                }
            }

            @Override
            public void fail(int code, String msg) {
                // On failure the second argument carries the SDK's message instead of an OAID, so
                // listeners must read it based on the boolean.
                if (adInitResult != null) {
                    adInitResult.result(false, msg);
                }
            }
        });

    }

    @Override
    public void setAdInitResult(AdInitResult adInitResult) {
        // Replaces any earlier listener; only the latest one receives results.
        this.adInitResult = adInitResult;
    }
}
