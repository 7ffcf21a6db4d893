/*
 * Gson target for a pay-channel reply: code and msg beside a data object that reuses
 * PreOrderDetailResults.PayChannelList, so both replies share one channel shape.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class PayChannelResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private PreOrderDetailResults.PayChannelList data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PreOrderDetailResults.PayChannelList getData() {
        return data;
    }
}
