package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseResults extends BaseModel {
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
        @SerializedName("records")
        private List<RecordsDTO> records;
        @SerializedName("pages")
        private int pages;

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPages() {
            return pages;
        }
    }

    public static class RecordsDTO {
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
        @SerializedName("resIntroduce")
        private String resIntroduce;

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

        public void setResIntroduce(String resIntroduce) {
            this.resIntroduce = resIntroduce;
        }

        public String getResIntroduce() {
            return resIntroduce;
        }
    }
}
