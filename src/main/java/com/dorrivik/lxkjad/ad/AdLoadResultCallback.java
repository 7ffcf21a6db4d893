package com.dorrivik.lxkjad.ad;

/**
 * Load outcome only; display outcomes are reported through AdShowResultCallback.
 */
public interface AdLoadResultCallback {

    /**
     * 加载回调
     *
     * @param isSuccess
     * @param msg
     */
    void onAdLoadResult(boolean isSuccess, String msg);

}
