package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CategoryDetailResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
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

    public static class DataDTO {
        @SerializedName("resName")
        private String resName;
        @SerializedName("resIntroduce")
        private String resIntroduce;
        @SerializedName("mainUrl")
        private String mainUrl;
        @SerializedName("contextStr")
        private String contextStr;

        public void setResName(String resName) {
            this.resName = resName;
        }

        public String getResName() {
            return resName;
        }

        public void setResIntroduce(String resIntroduce) {
            this.resIntroduce = resIntroduce;
        }

        public String getResIntroduce() {
            return resIntroduce;
        }

        public void setMainUrl(String mainUrl) {
            this.mainUrl = mainUrl;
        }

        public String getMainUrl() {
            return mainUrl;
        }

        public void setContextStr(String contextStr) {
            this.contextStr = contextStr;
        }

        public String getContextStr() {
            return contextStr;
        }
    }
}
