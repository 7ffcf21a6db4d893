/*
 * Parses a general reply holding code, msg, a token and a data object that carries only msgCode.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class BaseResults extends BaseModel {
    /**
     * Integer, not int, so an absent code reads null rather than 0.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("token")
    private String token;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public static class DataDTO {
        @SerializedName("msgCode")
        private String msgCode;

        public String getMsgCode() {
            return msgCode;
        }
    }
}
