package com.dorrivik.lxkjad.ad;

/**
 * Single-method callback for error messages, so a lambda can implement it.
 */
public interface AdErrorLog {


    /**
     * 错误日志回调
     *
     * @param msg
     */
    void errorLog(String msg);

}
