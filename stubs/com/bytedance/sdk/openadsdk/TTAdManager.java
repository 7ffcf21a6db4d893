package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): makes the
 * loader of ads for a screen.
 */
public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
