package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class BaseResults extends BaseModel {
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("token")
    private String token;

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public DataDTO getData() {
        return data;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public static class DataDTO {
        @SerializedName("msgCode")
        private String msgCode;

        public void setMsgCode(String msgCode) {
            this.msgCode = msgCode;
        }

        public String getMsgCode() {
            return msgCode;
        }
    }
}
