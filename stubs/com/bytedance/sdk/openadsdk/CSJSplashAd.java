package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): a blank
 * splash. Shown, it puts an empty view in the container, reports shown, then closes as when its
 * countdown ends.
 */
public class CSJSplashAd implements TTClientBidding {

    /** The close type reported when the countdown ends. */
    static final int CLOSE_COUNTDOWN_OVER = 2;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);
    }

    private final View splashView;
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        splashView = new View(context);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void showSplashView(ViewGroup container) {
        if (splashView.getParent() == null) {
            container.addView(splashView);
        }
        TTAdSdk.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        TTAdSdk.post(() -> {
            container.removeView(splashView);
            if (listener != null) {
                listener.onSplashAdClose(this, CLOSE_COUNTDOWN_OVER);
            }
        });
    }
}
