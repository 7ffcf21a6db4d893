/*
 * Reads code as an int and data as a plain string; an absent code reads 0.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class LastVersionResult extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
