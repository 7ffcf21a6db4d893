package com.dorrivik.lxkjad.ad;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dorrivik.lxkjad.entity.AdInfo;

/**
 * T is the concrete handle type; setters return it so calls can be chained before loadAd.
 */
public interface AdHandle<T> {

    /**
     * 设置activity
     *
     * @param activity
     * @return
     */
    T setActivity(Context activity);

    /**
     * 设置广告信息
     *
     * @param adInfo
     * @return
     */
    T setAdInfo(AdInfo adInfo);

    /**
     * 设置容器
     *
     * @param layout
     * @return
     */
    T setLayout(FrameLayout layout);

    /**
     * 加载结果
     * 回调
     *
     * @return
     */
    T loadResult(AdLoadResultCallback adLoadResultCallback);

    /**
     * 显示结果回调
     *
     * @return
     */
    T showResult(AdShowResultCallback adShowResultCallback);

    /**
     * 加载广告
     *
     * @return
     */
    T loadAd();

    /**
     * 加载广告
     *
     * @param isShow true 加载完成自动显示
     * @return
     */
    T loadAd(boolean isShow);

    /**
     * 加载广告大小
     *
     * @param width   宽度
     * @param height  高度
     * @param isShow true 加载完成自动显示
     * @return
     */
    T loadAd(int width, int height, boolean isShow);

    /**
     * 显示广告 不选择容器的情况下 需要手动调用
     */
    void showAd();

    /**
     * 替换任务id 请求id
     */
    void showAd(String replaceTaskId, String requestId);


    void destroy();

    /**
     * 错误日志回调
     *
     * @param errorLog
     * @return
     */
    T errorLog(AdErrorLog errorLog);

    /**
     * 获取屏幕大小
     */
    default int getScreenWidth(Context context) {
        // Reads the default display's metrics, so the result is in pixels, not density-independent
        // units.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        return screenWidth;
    }

    /**
     * Same lookup as getScreenWidth, returning heightPixels instead.
     */
    default int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int screenHeight = outMetrics.heightPixels;
        return screenHeight;
    }
}
