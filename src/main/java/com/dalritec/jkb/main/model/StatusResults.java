/*
 * Gson target for a reply whose data is a single int; an absent data key reads as 0,
 * indistinguishable from a real 0.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class StatusResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
