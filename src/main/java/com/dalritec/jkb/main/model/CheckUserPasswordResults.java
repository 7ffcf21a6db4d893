/*
 * Parses a reply whose data carries one boolean, password, beside code and msg.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CheckUserPasswordResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Reads false when the key is absent, the same as an explicit false.
         */
        @SerializedName("password")
        private boolean password;

        public boolean isPassword() {
            return password;
        }
    }
}
