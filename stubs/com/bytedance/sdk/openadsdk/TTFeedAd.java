package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): a blank
 * express feed ad whose view is empty. Rendered, it reports render success and then shown.
 */
public class TTFeedAd implements TTClientBidding {

    private final View adView;
    private final float width;
    private final float height;
    private final MediationNativeManager mediationManager = new MediationNativeManager();
    private MediationExpressRenderListener listener;

    TTFeedAd(Context context, float width, float height) {
        adView = new View(context);
        this.width = width;
        this.height = height;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        listener = null;
    }

    public void render() {
        MediationExpressRenderListener l = listener;
        if (l == null) {
            return;
        }
        TTAdSdk.post(() -> l.onRenderSuccess(adView, width, height, true));
        TTAdSdk.post(l::onAdShow);
    }
}
