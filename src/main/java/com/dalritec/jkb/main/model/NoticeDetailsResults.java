/*
 * Parses one notice: code and msg, then data with the title, comment text and creation time.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class NoticeDetailsResults extends BaseModel {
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

    /**
     * Carries no noticeId, unlike the list records in NoticeListResults, so the notice's id is not
     * in this reply.
     */
    public static class DataDTO {
        @SerializedName("noticeTitle")
        private String noticeTitle;
        @SerializedName("noticeComment")
        private String noticeComment;
        /**
         * Kept as the string sent; nothing here parses it as a date.
         */
        @SerializedName("createTime")
        private String createTime;

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeComment() {
            return noticeComment;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
