/*
 * Each load checks the slot on the main thread and then builds its ads at once, so the listener
 * hears the outcome a moment later with no network wait. A splash load ignores its timeout here,
 * while the real SDK uses it to give up on a slow load.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): loads blank
 * ads. Each load reports on the main thread, later, as a network load would; a slot without a code
 * id fails, and so does a rewarded video while noFill is set.
 */
public class TTAdNative {

    static final int ERROR_NO_CODE_ID = 40004;
    static final int ERROR_NO_FILL = 20001;

    /** Only tests set this: then the network has no rewarded video to fill a load with. */
    public static boolean noFill = false;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        TTAdSdk.post(() -> {
            if (missingCodeId(slot)) {
                listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, "the slot has no code id"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context);
            listener.onSplashLoadSuccess(ad);
            // Render success follows load success at once, with nothing rendered in between, while
            // the real SDK reports it only after rendering the splash.
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        TTAdSdk.post(() -> {
            if (missingCodeId(slot)) {
                listener.onError(ERROR_NO_CODE_ID, "the slot has no code id");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) {
                ads.add(new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTAdSdk.post(() -> {
            if (missingCodeId(slot)) {
                listener.onError(ERROR_NO_CODE_ID, "the slot has no code id");
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTAdSdk.post(() -> {
            if (missingCodeId(slot)) {
                listener.onError(ERROR_NO_CODE_ID, "the slot has no code id");
                return;
            }
            if (noFill) {
                listener.onError(ERROR_NO_FILL, "no ad to fill the slot");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        TTAdSdk.post(() -> {
            if (missingCodeId(slot)) {
                listener.onError(ERROR_NO_CODE_ID, "the slot has no code id");
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) {
                ads.add(new TTFeedAd(context, slot.expressWidth, slot.expressHeight));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    private static boolean missingCodeId(AdSlot slot) {
        return slot.codeId == null || slot.codeId.isEmpty();
    }
}
