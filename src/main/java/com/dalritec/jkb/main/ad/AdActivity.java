/*
 * Base activity for screens that may show ads. When the subclass's useAd returns true, onCreate
 * obtains an ad handle from AdFactory and routes the handle's error log to a report sent to the
 * server along with the current network type. getmAdHandle creates the shared handle lazily if
 * onCreate left it null. getAdHandle hands out separate handles, and onDestroy releases only the
 * shared one.
 */
package com.dalritec.jkb.main.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.IPresent;
import com.droidlover.xdroidmvp.mvp.XActivity;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dorrivik.lxkjad.ad.AdHandle;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.net.Api;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class AdActivity<P extends IPresent> extends XActivity<P> implements AdHandleProvider {

    /**
     * Shared handle owned by this activity; it stays null when useAd is false or the configured
     * platform produces no handle.
     */
    public AdHandle<?> mAdHandle;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useAd()) {
            mAdHandle = AdFactory.create(this);
            if (mAdHandle != null) {
                mAdHandle.errorLog(s -> {
                    //上报接口
                    sendFailLog(s);
                });
            }
        }
    }

    public AdHandle getmAdHandle() {
        // Creates the handle on first use when onCreate did not, with the same error-log hook
        // attached.
        if (useAd() && mAdHandle == null) {
            mAdHandle = AdFactory.create(this);
            if (mAdHandle != null) {
                mAdHandle.errorLog(s -> {
                    //上报接口
                    sendFailLog(s);
                });
            }
        }
        return mAdHandle;
    }

    /**
     * A handle of the caller's own: a handle keeps one set of callbacks, and mAdHandle may be
     * running a rewarded ad while the red bag loads its banner.
     */
    @Override
    public AdHandle<?> getAdHandle() {
        // Returns a new handle on every call; it gets no error-log hook, and onDestroy here never
        // destroys it.
        return useAd() ? AdFactory.create(this) : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when ads are off or the platform yields no handle.
        if (mAdHandle != null) {
            mAdHandle.destroy();
        }
    }

    /**
     * Posts {deviceNetwork, errorInfo} as a JSON body, with the request chain bound to this
     * activity's lifecycle. A response code of 0 counts as success; any other code is logged with
     * its message.
     */
    private void sendFailLog(String errorInfo) {
        Map<String, String> objectMap = new HashMap<>();
        String networkStatus = checkNetworkStatus(context);
        objectMap.put("deviceNetwork", networkStatus); //具体的网络状态名称
        objectMap.put("errorInfo", errorInfo); //具体的错误信息

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(objectMap));

        Api.getApiService().sendFailLog(requestBody)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("发送失败日志网络失败" + error.getMessage());
                    }

                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode() == 0) {
                            XLog.e("发送失败日志成功");
                            return;
                        }
                        XLog.e("发送失败日志回调失败" + baseResults.getMsg());
                    }
                });
    }

    /**
     * Picks one fixed status text for Wi-Fi, mobile, no connection or a missing
     * ConnectivityManager; a connected network that is neither Wi-Fi nor mobile, such as Ethernet,
     * yields an empty string.
     */
    private String checkNetworkStatus(Context context) {
        String statusText = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
            if (isConnected) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // WiFi 状态文字
                    statusText = "WIFI";
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // 移动网络 状态文字
                    statusText = "\u79fb\u52A8\u7F51\u7EDC";
                }
            } else {
                // 无网络连接 状态文字
                statusText = "\u7F51\u7EDC\u65E0\u8FDE\u63A5";
            }
        } else {
            // 无法获取网络状态 状态文字
            statusText = "无法获取当前网络";
        }
        return statusText;
    }

    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }

    /**
     * 是否开启广告
     * */
    public abstract boolean useAd();
}
