package com.dalritec.jkb.main.kit;

import com.tencent.smtt.sdk.WebChromeClient;

/**
 * The app's common base of the page clients; screens override progress, title and full-screen
 * callbacks on it.
 */
public class MyWebChromeClient extends WebChromeClient {
}
