/*
 * Parses code and a data array of plain strings; an absent array leaves getData null.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsTypeResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
