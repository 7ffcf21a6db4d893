package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackDetailResults extends BaseModel {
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
        @SerializedName("adviceId")
        private int adviceId;
        @SerializedName("content")
        private String content;
        @SerializedName("attachmentUrl")
        private String attachmentUrl;

        public void setAdviceId(int adviceId) {
            this.adviceId = adviceId;
        }

        public int getAdviceId() {
            return adviceId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setAttachmentUrl(String attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }
    }
}
