/*
 * Parses a news detail reply: code, then data with the title, type and content of one item.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class NewsDetailResults extends BaseModel {
    @SerializedName("code")
    private int code;
    /**
     * Null when the reply lacks data.
     */
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("newsTitle")
        private String newsTitle;
        @SerializedName("newsType")
        private String newsType;
        /**
         * The whole body as one string; nothing here splits or formats it.
         */
        @SerializedName("newsContent")
        private String newsContent;

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getNewsType() {
            return newsType;
        }

        public String getNewsContent() {
            return newsContent;
        }
    }
}
