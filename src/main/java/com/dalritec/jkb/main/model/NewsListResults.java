package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsListResults extends BaseModel {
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
        @SerializedName("newsId")
        private String newsId;
        @SerializedName("newsTitle")
        private String newsTitle;

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsTitle() {
            return newsTitle;
        }
    }
}
