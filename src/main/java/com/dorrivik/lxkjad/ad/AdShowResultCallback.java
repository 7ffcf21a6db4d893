package com.dorrivik.lxkjad.ad;

/**
 * Keeps the show outcome separate from the close event, each with its own parameters.
 */
public interface AdShowResultCallback {

    /**
     * 显示回调
     *  @param isSuccess
     * @param msg
     * @param adType
     * @param actionType
     */
    void onAdShowResult(boolean isSuccess, String msg, String adType, String actionType);

    /**
     * 显示关闭
     * @param status
     * @param vid
     * @param adType
     * @param skipFlag
     */
    void onAdShowClose(boolean status, String vid, String adType, String skipFlag);

}
