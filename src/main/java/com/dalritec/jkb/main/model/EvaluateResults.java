package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluateResults extends BaseModel {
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
        @SerializedName("userId")
        private String userId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("photoUrl")
        private String photoUrl;
        @SerializedName("appraiseComment")
        private String appraiseComment;
        @SerializedName("appraiseTime")
        private String appraiseTime;
        @SerializedName("appraiseGrade")
        private int appraiseGrade;
        @SerializedName("valueSku")
        private String valueSku;
        @SerializedName("imageUrl")
        private List<String> imageUrl;
        @SerializedName("isReply")
        private int isReply;
        @SerializedName("merchantReplyTime")
        private String merchantReplyTime;
        @SerializedName("merchantReplyContent")
        private String merchantReplyContent;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setAppraiseComment(String appraiseComment) {
            this.appraiseComment = appraiseComment;
        }

        public String getAppraiseComment() {
            return appraiseComment;
        }

        public void setAppraiseTime(String appraiseTime) {
            this.appraiseTime = appraiseTime;
        }

        public String getAppraiseTime() {
            return appraiseTime;
        }

        public void setAppraiseGrade(int appraiseGrade) {
            this.appraiseGrade = appraiseGrade;
        }

        public int getAppraiseGrade() {
            return appraiseGrade;
        }

        public void setValueSku(String valueSku) {
            this.valueSku = valueSku;
        }

        public String getValueSku() {
            return valueSku;
        }

        public void setImageUrl(List<String> imageUrl) {
            this.imageUrl = imageUrl;
        }

        public List<String> getImageUrl() {
            return imageUrl;
        }

        public void setIsReply(int isReply) {
            this.isReply = isReply;
        }

        public int getIsReply() {
            return isReply;
        }

        public void setMerchantReplyTime(String merchantReplyTime) {
            this.merchantReplyTime = merchantReplyTime;
        }

        public String getMerchantReplyTime() {
            return merchantReplyTime;
        }

        public void setMerchantReplyContent(String merchantReplyContent) {
            this.merchantReplyContent = merchantReplyContent;
        }

        public String getMerchantReplyContent() {
            return merchantReplyContent;
        }
    }
}
