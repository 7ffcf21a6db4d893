package com.dorrivik.lxkjad.ad;

/**
 * Reports an ad check outcome for a task and its show task.
 */
public interface AdCheckResultCallback {

    void onAdCheckResult(String taskId,String showTaskId,String msg);


}
