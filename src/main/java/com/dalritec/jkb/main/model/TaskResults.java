package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskResults extends BaseModel {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * A task slot. Its items have the task list shape of the app configuration.
     */
    public static class DataDTO extends AppConfig.TaskList {
    }
}
