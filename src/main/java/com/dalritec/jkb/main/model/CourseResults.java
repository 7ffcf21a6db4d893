/*
 * Parses one page of course resources: code and msg, then data with a records list and a page
 * count. The record type sits beside DataDTO as its own nested class rather than inside it, and
 * DataDTO's list refers to it.
 */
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
        private List<RecordsDTO> records;
        @SerializedName("pages")
        private int pages;

        public List<RecordsDTO> getRecords() {
            return records;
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
        /**
         * A separate web address from mainUrl; both are kept as the strings received.
         */
        @SerializedName("h5Url")
        private String h5Url;
        /**
         * An int whose values are not defined here; when the key is absent it reads 0, which can't
         * be told apart from a sent 0.
         */
        @SerializedName("resRoute")
        private int resRoute;
        @SerializedName("resIntroduce")
        private String resIntroduce;

        public String getResId() {
            return resId;
        }

        public String getResName() {
            return resName;
        }

        public String getMainUrl() {
            return mainUrl;
        }

        public String getH5Url() {
            return h5Url;
        }

        public int getResRoute() {
            return resRoute;
        }

        public String getResIntroduce() {
            return resIntroduce;
        }
    }
}
