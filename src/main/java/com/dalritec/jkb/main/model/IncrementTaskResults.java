/*
 * Reads only the data array, whose items take the AppConfig.TaskList shape.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncrementTaskResults extends BaseModel {
    @SerializedName("data")
    private List<AppConfig.TaskList> data;

    public List<AppConfig.TaskList> getData() {
        return data;
    }
}
