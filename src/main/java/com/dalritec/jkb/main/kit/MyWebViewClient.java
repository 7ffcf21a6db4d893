package com.dalritec.jkb.main.kit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.droidlover.xdroidmvp.log.XLog;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * http(s) links load inside the WebView; any other scheme (weixin://, alipays://, tel:, ...) is
 * handed to the app that handles it.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            XLog.e("no app for " + url);
        }
        return true;
    }
}
