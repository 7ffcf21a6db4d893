/*
 * Gson target for a reply carrying only code and msg, with no data payload.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class ReceiveTaskResult extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
