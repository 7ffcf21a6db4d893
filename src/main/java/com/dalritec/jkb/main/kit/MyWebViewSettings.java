package com.dalritec.jkb.main.kit;

import com.tencent.smtt.sdk.WebSettings;

/**
 * The settings every web page of the app needs: scripts on (the JavaScript bridge), DOM storage
 * for the H5 pages, and pages fitted to the screen width.
 */
public class MyWebViewSettings {

    public void setWebViewSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
    }
}
