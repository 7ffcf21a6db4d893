/*
 * Render posts two callbacks to the current listener; after destroy it posts none.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): a blank
 * express (banner) ad whose view is empty. Rendered, it reports render success and then shown.
 */
public class TTNativeExpressAd implements TTClientBidding {

    public interface AdInteractionListener {
        void onAdShow(View view, int type);

        void onAdClicked(View view, int type);

        void onAdDismiss();

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final View expressAdView;
    private final float width;
    private final float height;
    private final MediationNativeManager mediationManager = new MediationNativeManager();
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context, float width, float height) {
        expressAdView = new View(context);
        this.width = width;
        this.height = height;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The interval is ignored here, while the real SDK rotates a carousel banner at it.
     */
    public void setSlideIntervalTime(int slideIntervalTime) {
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void destroy() {
        listener = null;
    }

    public void render() {
        AdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        TTAdSdk.post(() -> l.onRenderSuccess(expressAdView, width, height));
        TTAdSdk.post(() -> l.onAdShow(expressAdView, 0));
    }
}
