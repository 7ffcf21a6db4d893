package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class NoticeDetailsResults extends BaseModel {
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
        @SerializedName("noticeTitle")
        private String noticeTitle;
        @SerializedName("noticeComment")
        private String noticeComment;
        @SerializedName("createTime")
        private String createTime;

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
