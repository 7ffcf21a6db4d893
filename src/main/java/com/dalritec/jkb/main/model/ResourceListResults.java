package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceListResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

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

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("classifyName")
        private String classifyName;
        @SerializedName("data")
        private List<DataDTO> data;

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public List<DataDTO> getData() {
            return data;
        }
    }

    public static class DataDTO {
        @SerializedName("resId")
        private String resId;
        @SerializedName("resName")
        private String resName;
        @SerializedName("mainUrl")
        private String mainUrl;
        @SerializedName("h5Url")
        private String h5Url;
        @SerializedName("resRoute")
        private int resRoute;

        public void setResId(String resId) {
            this.resId = resId;
        }

        public String getResId() {
            return resId;
        }

        public void setResName(String resName) {
            this.resName = resName;
        }

        public String getResName() {
            return resName;
        }

        public void setMainUrl(String mainUrl) {
            this.mainUrl = mainUrl;
        }

        public String getMainUrl() {
            return mainUrl;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setResRoute(int resRoute) {
            this.resRoute = resRoute;
        }

        public int getResRoute() {
            return resRoute;
        }
    }
}
