package com.dorrivik.lxkjad.ad;

public interface AdInitResult {

    /**
     * One callback reports both success and failure through isSuccess.
     */
    void result(boolean isSuccess, String msg);


}
