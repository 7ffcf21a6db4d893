package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class NewsDetailResults extends BaseModel {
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
        @SerializedName("newsTitle")
        private String newsTitle;
        @SerializedName("newsType")
        private String newsType;
        @SerializedName("newsContent")
        private String newsContent;

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }

        public String getNewsType() {
            return newsType;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public String getNewsContent() {
            return newsContent;
        }
    }
}
