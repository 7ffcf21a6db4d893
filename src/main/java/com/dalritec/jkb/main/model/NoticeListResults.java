package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeListResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;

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

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("records")
        private List<Records> records;
        @SerializedName("total")
        private int total;
        @SerializedName("pages")
        private int pages;

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public List<Records> getRecords() {
            return records;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPages() {
            return pages;
        }
    }

    public static class Records {
        @SerializedName("noticeId")
        private String noticeId;
        @SerializedName("noticeTitle")
        private String noticeTitle;
        @SerializedName("noticeComment")
        private String noticeComment;
        @SerializedName("createTime")
        private String createTime;

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeComment(String noticeComment) {
            this.noticeComment = noticeComment;
        }

        public String getNoticeComment() {
            return noticeComment;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
