/*
 * Wraps the ad SDK behind a chainable handle: callers set an ad description, activity, layout and
 * callbacks, then call loadAd, and later showAd. loadAd builds a slot for the ad type and starts
 * an asynchronous request. Each listener stores the loaded ad in adLoad, keyed by the
 * description's request id, and can call show at once when isShow was passed. show looks that ad
 * up by request id, picks a display path by its runtime type, attaches listeners that report to
 * the show callback, and drops the map entry on most finish paths. The load callback, show
 * callback and error log are read at event time, so they can be set in any order before results
 * arrive.
 */
package com.dorrivik.lxkjad.gromore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.dorrivik.lxkjad.ad.AdErrorLog;
import com.dorrivik.lxkjad.ad.AdHandle;
import com.dorrivik.lxkjad.ad.AdLoadResultCallback;
import com.dorrivik.lxkjad.ad.AdShowResultCallback;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.log.AdLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every setter returns this, so setup calls chain before loadAd. loadAd also returns this when its
 * checks pass.
 */
public class AdGromore implements AdHandle<AdGromore> {

    //上下文
    private Activity activity;
    //广告布局
    private FrameLayout layout;
    /**
     * Maps a request id to the one ad loaded for it. A new load under the same id replaces the old
     * entry without destroying it. Entries are removed by the show listeners or by destroy.
     */
    public Map<String, TTClientBidding> adLoad = new HashMap<>();

    //广告信息
    private AdInfo adInfo;
    //广告加载结果回调
    public AdLoadResultCallback adLoadResultCallback;
    //广告展示结果回调
    public AdShowResultCallback adShowResultCallback;
    //广告记录
    public AdErrorLog adErrorLog;

    /**
     * The context is cast to Activity, so any other Context type throws ClassCastException here.
     */
    public AdGromore(Context context) {
        this.activity = (Activity) context;
    }

    @Override
    public AdGromore loadAd() {
        // Loads without showing, at full screen size.
        return loadAd(false);
    }

    @Override
    public AdGromore loadAd(boolean isShow) {
        // The screen size becomes the accepted size, but only the Spread, Banner and Info slots
        // use it. Insert and Award ignore it.
        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        return loadAd(width, height, isShow);
    }

    @Override
    public AdGromore loadAd(int width, int height, boolean isShow) {

        // Returns null rather than this, so a caller that chains on the result must check for null
        // first.
        if (adInfo == null) {
            AdLog.error("广告加载失败，adInfo为空");
            return null;
        }

        // The request id is the key in adLoad, and without it nothing could be stored or found
        // later.
        if (adInfo.getRequestId()==null) {
            AdLog.error("广告加载失败，请求ID为空");
            return null;
        }

        // For an ad type with no case below, adSlot stays null. load then fails its instanceof
        // AdSlot check and only logs an error, so no callback fires.
        AdSlot adSlot = null;
        switch (adInfo.getAdType()) {
            // A splash slot takes the size as an image size, not an express view size.
            case Spread:
                adSlot = new AdSlot.Builder()
                        .setCodeId(adInfo.getSlotId())
                        .setImageAcceptedSize(width, height)
                        .build();
                break;
            // Asks for one ad. The banner listener keeps only the first element of the list it
            // gets.
            case Banner:
                adSlot = new AdSlot.Builder()
                        .setCodeId(adInfo.getSlotId())
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(width, height)
                        .build();
                break;
            // A full-screen slot with no size, orientation 1, and sound left on through the
            // mediation slot.
            case Insert:
                adSlot = new AdSlot.Builder()
                        .setCodeId(adInfo.getSlotId())
                        .setOrientation(1)
                        .setMediationAdSlot(new MediationAdSlot.Builder()
                                .setMuted(false)
                                .build())
                        .build();

                break;
            case Award:
                // The reward slot carries the user id, reward name and amount 100. It also
                // attaches the whole adInfo under "gromoreExtra", which onRewardArrived reads back
                // from its extra bundle.
                int orientation = 1;
                adSlot = new AdSlot.Builder().setCodeId(adInfo.getSlotId())
                        .setUserID(adInfo.getUserId())
                        .setOrientation(orientation)
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .setMediationAdSlot(new MediationAdSlot.Builder()
                                .setMuted(false)
                                .setRewardName("rewardName")
                                .setRewardAmount(100)
                                .setExtraObject("gromoreExtra", adInfo)
                                .build())
                        .build();

                break;
            case Info:
                adSlot = new AdSlot.Builder()
                        .setCodeId(adInfo.getSlotId())
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(width, height)
                        .build();
                break;
        }

        // The request is asynchronous, so this method returns before any listener runs.
        load(activity, layout, adSlot, adInfo, isShow);

        return this;
    }

    @Override
    public void showAd() {
        // Shows whatever is stored under the current adInfo's request id. If nothing is stored, it
        // does nothing.
        show(activity, layout, adInfo);
    }


    @Override
    public void showAd(String taskId, String requestId) {
        // Builds a fresh AdInfo holding only these two ids. This can show an ad loaded earlier
        // under requestId even after setAdInfo has changed. The task id only travels into the show
        // callbacks.
        AdInfo adInfo = new AdInfo();
        adInfo.setTaskId(taskId);
        adInfo.setRequestId(requestId);
        show(activity, layout, adInfo);
    }


    @Override
    public AdGromore loadResult(AdLoadResultCallback adLoadResultCallback) {
        // Read by the load listeners when they fire, so replacing it affects loads already in
        // flight.
        this.adLoadResultCallback = adLoadResultCallback;
        return this;
    }


    @Override
    public AdGromore showResult(AdShowResultCallback adShowResultCallback) {
        this.adShowResultCallback = adShowResultCallback;
        return this;
    }


    @Override
    public AdGromore errorLog(AdErrorLog adErrorLog) {
        this.adErrorLog = adErrorLog;
        return this;
    }


    @Override
    public AdGromore setActivity(Context context) {
        // The same Activity cast as the constructor, with the same ClassCastException for other
        // contexts.
        this.activity = (Activity) context;
        return this;
    }


    @Override
    public AdGromore setLayout(FrameLayout layout) {
        this.layout = layout;
        return this;
    }


    /**
     * Destroys the stored ad objects and empties the map. A load still in flight can put a new
     * entry back afterward.
     */
    @Override
    public void destroy() {
        // Releases each stored ad by its concrete type before the map is emptied.
        for (TTClientBidding ad : adLoad.values()) {
            destroyAd(ad);
        }
        adLoad.clear();
    }

    /**
     * Express and feed ads are destroyed directly. Reward, full-screen and splash ads are released
     * through their mediation manager, and only when that manager is non-null. Any other type is
     * left as it is.
     */
    private void destroyAd(TTClientBidding ad) {
        if (ad instanceof TTNativeExpressAd) {
            ((TTNativeExpressAd) ad).destroy();
        } else if (ad instanceof TTFeedAd) {
            ((TTFeedAd) ad).destroy();
        } else if (ad instanceof TTRewardVideoAd && ((TTRewardVideoAd) ad).getMediationManager() != null) {
            ((TTRewardVideoAd) ad).getMediationManager().destroy();
        } else if (ad instanceof TTFullScreenVideoAd && ((TTFullScreenVideoAd) ad).getMediationManager() != null) {
            ((TTFullScreenVideoAd) ad).getMediationManager().destroy();
        } else if (ad instanceof CSJSplashAd && ((CSJSplashAd) ad).getMediationManager() != null) {
            ((CSJSplashAd) ad).getMediationManager().destroy();
        }
    }

    @Override
    public AdGromore setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
        return this;
    }


    private void load(Activity activity, FrameLayout layout, Object slot, AdInfo adInfo, boolean isShow) {

        // Guards the private path on its own, because the lambdas below read adInfo when they
        // fire.
        if (adInfo == null) {
            AdLog.error("广告加载错误，adInfo为空");
            return;
        }

        // The instanceof test also catches a null slot, which loadAd leaves for an unmatched ad
        // type.
        if (slot instanceof AdSlot) {

            // One native loader is bound to the activity. The Banner and Info cases create their
            // own loader instead.
            TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(activity);

            switch (adInfo.getAdType()) {
                case Spread:
                    // A splash ad is stored only once it has rendered, not when it has loaded, so
                    // show always gets a rendered view.
                    ttan.loadSplashAd((AdSlot) slot, new TTAdNative.CSJSplashAdListener() {
                        @Override
                        public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                            AdLog.error("渲染成功后============直接显示开屏广告");
                            layout.setVisibility(View.VISIBLE);

                            // Storing comes before show, because show finds the ad by request id.
                            // After that the success callback runs, so a caller sees a shown ad
                            // before its load result.
                            adLoad.put(adInfo.getRequestId(), csjSplashAd);
                            if (isShow) {
                                show(activity, layout, adInfo);
                            }

                            if (adLoadResultCallback != null) {
                                adLoadResultCallback.onAdLoadResult(true,"");
                            }

                        }

                        @Override
                        public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                            // Render failure and load failure both report false with the SDK
                            // message. Neither writes to adErrorLog.
                            AdLog.error("广告加载失败onSplashRenderFail" + csjAdError.getMsg());
                            if (adLoadResultCallback != null) {
                                adLoadResultCallback.onAdLoadResult(false,csjAdError.getMsg());
                            }
                        }

                        @Override
                        public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                            // Load success only logs. The success callback waits for
                            // onSplashRenderSuccess.
                            AdLog.error("onSplashLoadSuccess============");
                        }

                        @Override
                        public void onSplashLoadFail(CSJAdError csjAdError) {
                            AdLog.error("广告加载失败onSplashLoadFail" + csjAdError.getMsg() + csjAdError.getCode());
                            if (adLoadResultCallback != null) {
                                adLoadResultCallback.onAdLoadResult(false,csjAdError.getMsg());
                            }
                        }
                    }, 8000);
                    break;
                case Banner:
                    TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd((AdSlot) slot, new TTAdNative.NativeExpressAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            AdLog.error("load error : " + i + ", " + s);
                            // Clears any earlier banner so a failed load leaves the layout empty.
                            layout.removeAllViews();
                            if (adLoadResultCallback != null) {
                                adLoadResultCallback.onAdLoadResult(false,s);
                            }
                        }

                        @Override
                        public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                            // An empty or null list returns without calling the load callback, so
                            // a waiting caller hears no result.
                            if (list == null || list.isEmpty()) {
                                return;
                            }

                            // Only the first banner is kept, which matches the slot's ad count of
                            // 1.
                            adLoad.put(adInfo.getRequestId(), list.get(0));

                            if (isShow) {
                                show(activity, layout, adInfo);
                            }

                            if (adLoadResultCallback != null) {
                                adLoadResultCallback.onAdLoadResult(true,"");
                            }
                        }


                    });
                    break;
                case Insert:
                    // The full-screen ad is stored only when its video is cached, not when it
                    // first loads.
                    ttan.loadFullScreenVideoAd((AdSlot) slot, new TTAdNative.FullScreenVideoAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            AdLog.error("广告加载失败" + s);
                            if (adErrorLog != null) {
                                adErrorLog.errorLog(s);
                            }

                            if (adLoadResultCallback != null) {
                                adLoadResultCallback.onAdLoadResult(false,s);
                            }
                        }

                        @Override
                        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

                        }


                        @Override
                        public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                            AdLog.error("====+++=====onFullScreenVideoCached" + isShow);
                            // From here on, show can find the ad under this request id.
                            adLoad.put(adInfo.getRequestId(), ttFullScreenVideoAd);

                            if (isShow) {
                                show(activity, layout, adInfo);
                            }

                            if (adLoadResultCallback != null) {
                                adLoadResultCallback.onAdLoadResult(true,"");
                            }
                        }

                        @Override
                        public void onFullScreenVideoCached() {

                        }
                    });
                    break;
                case Award:
                    // A reward ad is stored as soon as it loads, unlike the full-screen ad, which
                    // waits for caching.
                    ttan.loadRewardVideoAd((AdSlot) slot, new TTAdNative.RewardVideoAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            AdLog.error("激励视频,onError 错误加载状态：" + msg);

                            if (adErrorLog != null) {
                                adErrorLog.errorLog(msg);
                            }

                            if (adLoadResultCallback != null) {
                                adLoadResultCallback.onAdLoadResult(false,msg);
                            }
                        }

                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                            AdLog.error("=====onRewardVideoAdLoad");
                            adLoad.put(adInfo.getRequestId(), ad);

                            if (isShow) {
                                show(activity, layout, adInfo);
                            }

                            if (adLoadResultCallback != null) {
                                adLoadResultCallback.onAdLoadResult(true,"");
                            }
                        }

                        @Override
                        public void onRewardVideoCached(TTRewardVideoAd ad) {
                            AdLog.error("=====onRewardVideoCached");
                        }
                        @Override
                        public void onRewardVideoCached() {

                        }

                    });
                    break;
                case Info:
                    //加载feed广告
                    TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd((AdSlot) slot, new TTAdNative.FeedAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            AdLog.error("load error : " + i + ", " + s);
                            // Clears any earlier feed view so a failed load leaves the layout
                            // empty.
                            layout.removeAllViews();

                            if (adLoadResultCallback != null) {
                                adLoadResultCallback.onAdLoadResult(false,s);
                            }
                        }

                        @Override
                        public void onFeedAdLoad(List<TTFeedAd> list) {
                            // Same as the banner case: an empty result ends silently, with no
                            // callback.
                            if (list == null || list.isEmpty()) {
                                return;
                            }

                            // Keeps only the first feed ad, which matches the slot's ad count of
                            // 1.
                            adLoad.put(adInfo.getRequestId(), list.get(0));

                            if (isShow) {
                                show(activity, layout, adInfo);
                            }

                            if (adLoadResultCallback != null) {
                                adLoadResultCallback.onAdLoadResult(true,"");
                            }
                        }
                    });
                    break;
            }

        } else {
            AdLog.error("广告位信息错误");
        }
    }

    /**
     * 展示广告
     */
    private void show(Activity activity, FrameLayout layout, AdInfo adInfo) {

        if (adInfo == null) {
            AdLog.error("广告show加载错误，adInfo为空");
            return;
        }

        // Returns silently when no ad is stored, for example when an earlier show path has already
        // removed this request id.
        TTClientBidding signAdLoad = (TTClientBidding) adLoad.get(adInfo.getRequestId());
        if (signAdLoad == null) {
            return;
        }

        // Chooses the display path by the ad's runtime type. Each branch attaches its listener
        // before the SDK's show or render call, so no event is missed.
        if (signAdLoad instanceof TTRewardVideoAd) {

            ((TTRewardVideoAd) signAdLoad).setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    AdLog.error("激励视频广告展示");

                    if (adShowResultCallback != null) {
                        // A reward ad reports success twice. It reports here when the ad appears,
                        // and again from onRewardArrived with the reward validity and ecpm.
                        adShowResultCallback.onAdShowResult(true, adInfo.getTaskId(), "激励播放成功", adInfo.getRequestId());
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    AdLog.error("激励视频广告点击");
                }

                @Override
                public void onAdClose() {
                    AdLog.error("激励视频广告关闭");

                    if (adShowResultCallback != null) {
                        // Closing reports false with "0" and leaves the map entry in place. Only
                        // the reward-arrived and video-error paths remove it.
                        adShowResultCallback.onAdShowClose(false, adInfo.getTaskId(), "0", adInfo.getRequestId());
                    }

                }

                @Override
                public void onVideoComplete() {
                    AdLog.error("激励视频播放完成");
                }

                @Override
                public void onVideoError() {
                    AdLog.error("激励视频播放出错");

                    // The error goes to adErrorLog whenever one is set. The show callback and the
                    // entry removal below depend on a show callback being set.
                    if (adErrorLog != null) {
                        adErrorLog.errorLog("激励视频播放出错");
                    }

                    if (adShowResultCallback != null) {
                        adShowResultCallback.onAdShowResult(false, adInfo.getTaskId(), "激励视频播放出错", adInfo.getRequestId());
                        adLoad.remove(adInfo.getRequestId());
                    }

                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    AdLog.error("激励视频奖励：" + isRewardValid);

                    // getInt returns 0 when "reason" is absent, so 0 is logged in that case.
                    AdLog.error("onRewardArrived，开发者服务器回传的reason，开发者不传时为空=：" + extraInfo.getInt("reason"));
                    // A boxed lookup, so a missing key gives null and the error details are
                    // skipped.
                    Integer errorCode = (Integer) extraInfo.get("errorCode");
                    if (errorCode != null) {
                        String errorMsg = (String) extraInfo.get("errorMsg");
                        AdLog.error("onRewardArrived, groMore服务端验证异常时的错误信息，未发生异常时为0或20000：" + "errorCode:" + errorCode + ", errMsg: " + errorMsg);
                    }
                    AdLog.error("开发者通过AdSlot传入的extra信息" + extraInfo.get("gromoreExtra"));
                    // The ecpm defaults to "0" and is replaced only when the manager has a show
                    // ecpm. With no show ecpm, the callback gets isRewardValid plus "0".
                    MediationBaseManager manager = ((TTRewardVideoAd) signAdLoad).getMediationManager();
                    String showEcpm = "0";
                    if (manager.getShowEcpm() != null) {
                        showEcpm = manager.getShowEcpm().getEcpm();
                    }

                    if (adShowResultCallback != null) {
                        // Reports reward validity as the result, with the ecpm in the message
                        // slot, then frees the entry so this request id cannot show again.
                        adShowResultCallback.onAdShowResult(isRewardValid, adInfo.getTaskId(), showEcpm, adInfo.getRequestId());
                        adLoad.remove(adInfo.getRequestId());
                    }
                }

                @Override
                public void onSkippedVideo() {

                }


                @Override
                public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                }
            });
            ((TTRewardVideoAd) signAdLoad).showRewardVideoAd(activity);
        } else if (signAdLoad instanceof CSJSplashAd) {
            ((CSJSplashAd) signAdLoad).setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd csjSplashAd) {

                    if (adShowResultCallback != null) {
                        // Splash success is reported when the ad appears, and the entry is dropped
                        // right away. The close handler's later remove then finds nothing, which
                        // does no harm.
                        adShowResultCallback.onAdShowResult(true, adInfo.getTaskId(), "0", adInfo.getRequestId());
                        adLoad.remove(adInfo.getRequestId());
                    }

                }

                @Override
                public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {

                    AdLog.error("onSplashAdClose");

                    if (adShowResultCallback != null) {
                        // Close reports false, like the reward close, and also removes the entry
                        // in case show never fired.
                        adShowResultCallback.onAdShowClose(false, adInfo.getTaskId(), "0", adInfo.getRequestId());
                        adLoad.remove(adInfo.getRequestId());
                    }
                }

                @Override
                public void onSplashAdClick(CSJSplashAd csjSplashAd) {

                }
            });
            ((CSJSplashAd) signAdLoad).showSplashView(layout);
        } else if (signAdLoad instanceof TTFullScreenVideoAd) {
            ((TTFullScreenVideoAd) signAdLoad).setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    // Full-screen success is reported on display and keeps the entry until close.
                    if (adShowResultCallback != null) {
                        adShowResultCallback.onAdShowResult(true, adInfo.getTaskId(), "0", adInfo.getRequestId());
                    }
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {
                    if (adShowResultCallback != null) {
                        // Unlike the reward and splash paths, full-screen close reports true and
                        // removes the entry.
                        adShowResultCallback.onAdShowClose(true, adInfo.getTaskId(), "0", adInfo.getRequestId());
                        adLoad.remove(adInfo.getRequestId());
                    }
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onSkippedVideo() {
                    AdLog.error("====+++=====onSkippedVideo");
                }
            });
            ((TTFullScreenVideoAd) signAdLoad).showFullScreenVideoAd(activity);
        } else if (signAdLoad instanceof TTFeedAd) {

            // A feed ad is displayed only through express rendering.
            TTFeedAd ad = ((TTFeedAd) signAdLoad);

            //获取聚合管理类
            MediationNativeManager manager = ad.getMediationManager();

            // A feed ad whose manager is null or not express gets no listener and no render, and
            // it stays in adLoad.
            if (manager != null && manager.isExpress()) {

                ad.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderSuccess(View view, float v, float v1, boolean b) {

                        // With no layout, the rendered ad is not attached and its entry stays
                        // stored.
                        if (layout != null) {
                            layout.setVisibility(View.VISIBLE);
                            //获取view
                            View adView = ad.getAdView();
                            // addView throws IllegalStateException for a view that already has a
                            // parent, so it is detached first.
                            if (adView.getParent() != null) {
                                ((ViewGroup) adView.getParent()).removeView(adView);
                            }
                            //多次添加广告需要清空，防止重复添加
                            layout.removeAllViews();
                            layout.addView(adView);

                            // The entry is dropped only after the view is attached, so a second
                            // show for this id does nothing.
                            adLoad.remove(adInfo.getRequestId());
                        }

                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        // A render failure is only logged, and the entry stays for another
                        // attempt.
                        if (adErrorLog != null) {
                            adErrorLog.errorLog("信息流加载失败, errCode: " + i + ", errMsg: " + s);
                        }
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClick() {

                    }
                });

                ad.render();
            }
        } else if (signAdLoad instanceof TTNativeExpressAd) {
            TTNativeExpressAd ad = (TTNativeExpressAd) signAdLoad;
            // The manager is captured here so the dismiss handler can read the ecpm later.
            MediationNativeManager manager = ad.getMediationManager();


            ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {

                @Override
                public void onAdShow(View view, int i) {

                }

                @Override
                public void onAdClicked(View view, int i) {

                }

                @Override
                public void onAdDismiss() {

                    // The dismiss report uses the fixed "banner" as its task id in place of
                    // adInfo's task id, with the ecpm as the message or "0".
                    if (adShowResultCallback != null) {
                        String showEcpm = "0";
                        if (manager != null && manager.getShowEcpm() != null) {
                            showEcpm = manager.getShowEcpm().getEcpm();
                        }
                        adShowResultCallback.onAdShowClose(true, "banner", showEcpm, adInfo.getRequestId());
                        adLoad.remove(adInfo.getRequestId());
                    }

                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                    // A failed render drops the entry, so it cannot be shown again without a new
                    // load.
                    adLoad.remove(adInfo.getRequestId());
                }

                @Override
                public void onRenderSuccess(View view, float v, float v1) {

                    // Replaces whatever the layout held with the rendered banner view.
                    layout.removeAllViews();
                    layout.addView(ad.getExpressAdView());

                }
            });
            // 8 * 1000 gives 8000, passed as the slide interval before rendering.
            ad.setSlideIntervalTime(8 * 1000);
            // The layout is made visible before render, so the banner appears as soon as
            // onRenderSuccess adds it.
            layout.setVisibility(View.VISIBLE);
            if (ad != null) {
                ad.render();
            }
        }

    }


}
