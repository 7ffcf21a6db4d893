/*
 * Gson target for an SMS login reply: token and the setPassword flag sit at the top level, and an
 * absent flag reads as false.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class SmsLoginModel extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("token")
    private String token;
    @SerializedName("setPassword")
    private boolean setPassword;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    /**
     * Named getSetPassword rather than the isSetPassword form.
     */
    public boolean getSetPassword() {
        return setPassword;
    }
}
