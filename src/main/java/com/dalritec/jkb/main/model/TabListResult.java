/*
 * Gson target for a tab-menu reply whose data is a list of AppConfig.MenuList, the same shape the
 * app configuration uses.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TabListResult extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<AppConfig.MenuList> data;

    public int getCode() {
        return code;
    }

    public List<AppConfig.MenuList> getData() {
        return data;
    }
}
