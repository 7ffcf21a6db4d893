package com.dorrivik.lxkjad.ad;

import android.content.Context;

import com.dorrivik.lxkjad.entity.AdConfig;

public interface AdInit {

    /**
     * Takes the debug flag; start receives the same context and config without it.
     */
    void init(Context context, AdConfig adConfig,boolean isDebug);


    /**
     * 设置返回结果
     * @param adInitResult
     */
    void setAdInitResult(AdInitResult adInitResult);

    void start(Context context, AdConfig adConfig);

}
