/*
 * Parses one page of evaluations: code and msg, then data with the records, a total count and a
 * page count. Each record carries the reviewer's id, nickname and photo, the comment, time and
 * grade, the chosen SKU, a list of image URLs, and a merchant reply with its own time and content.
 */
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

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("records")
        private List<Records> records;
        /**
         * Both total and pages read 0 when absent, and records then stays null rather than empty.
         */
        @SerializedName("total")
        private int total;
        @SerializedName("pages")
        private int pages;

        public List<Records> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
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
        /**
         * Kept as the string sent; nothing here parses it into a date.
         */
        @SerializedName("appraiseTime")
        private String appraiseTime;
        /**
         * An int whose range is not checked here.
         */
        @SerializedName("appraiseGrade")
        private int appraiseGrade;
        @SerializedName("valueSku")
        private String valueSku;
        /**
         * One entry per image, in the JSON array's order; null when the key is absent.
         */
        @SerializedName("imageUrl")
        private List<String> imageUrl;
        /**
         * An int flag read as sent; the merchant reply fields below are separate keys and may be
         * null whether or not it is set.
         */
        @SerializedName("isReply")
        private int isReply;
        @SerializedName("merchantReplyTime")
        private String merchantReplyTime;
        @SerializedName("merchantReplyContent")
        private String merchantReplyContent;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getAppraiseComment() {
            return appraiseComment;
        }

        public String getAppraiseTime() {
            return appraiseTime;
        }

        public int getAppraiseGrade() {
            return appraiseGrade;
        }

        public String getValueSku() {
            return valueSku;
        }

        public List<String> getImageUrl() {
            return imageUrl;
        }

        public int getIsReply() {
            return isReply;
        }

        public String getMerchantReplyTime() {
            return merchantReplyTime;
        }

        public String getMerchantReplyContent() {
            return merchantReplyContent;
        }
    }
}
