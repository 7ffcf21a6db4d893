package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parses one page of notices: code, then data with the records, a total count and a page count.
 * Each record holds the notice's id, title, comment text and creation time, the same fields as
 * NoticeDetailsResults' data plus the id.
 */
public class NoticeListResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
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
        /**
         * The only key here that the detail model lacks.
         */
        @SerializedName("noticeId")
        private String noticeId;
        @SerializedName("noticeTitle")
        private String noticeTitle;
        @SerializedName("noticeComment")
        private String noticeComment;
        @SerializedName("createTime")
        private String createTime;

        public String getNoticeId() {
            return noticeId;
        }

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
