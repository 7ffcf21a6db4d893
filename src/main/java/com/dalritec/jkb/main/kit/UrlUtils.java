/*
 * Builds javascript: URLs that call functions on the page's window.android object, and opens
 * external links in a browser.
 */
package com.dalritec.jkb.main.kit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.droidlover.xdroidmvp.log.XLog;

/**
 * H5 的 js 交互相关工具类
 */

public class UrlUtils {
    private static final String FUNCTION_HEADER = "javascript:window.android.";

    // 刷新回调
    public static final String FUNCTION_REFRESH = "onRefresh";

    // 更新广告观看状态
    public static final String FUNCTION_AD_STATUS = "setADStatus";

    // 获取广告观看结果
    public static final String FUNCTION_AD_RESULT_CALLBACK = "setADResult";

    // 返回图片上传结果
    public static final String FUNCTION_UPLOAD = "upLoadCallBack";

    public static String getJSFunctionUrl(String function, String data){
        XLog.e("getJSFunctionUrl: "+function+"("+data+")");
        // For example, ("onRefresh", "1") gives javascript:window.android.onRefresh('1'). The data
        // is placed inside single quotes as it is.
        return FUNCTION_HEADER+ function +"('"+ data + "')";
    }

    public static void jumBrowser(Context context, String blankReason) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(blankReason));
        // NEW_TASK lets a Context that is not an Activity start the browser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
