/*
 * Parses a category detail reply: code and msg, plus a data object with a name, an introduction, a
 * main URL and a contextStr text.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CategoryDetailResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data key, so callers check it before reading the fields.
     */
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
        @SerializedName("resName")
        private String resName;
        @SerializedName("resIntroduce")
        private String resIntroduce;
        @SerializedName("mainUrl")
        private String mainUrl;
        /**
         * Kept as one string; nothing here splits or parses its content.
         */
        @SerializedName("contextStr")
        private String contextStr;

        public String getResName() {
            return resName;
        }

        public String getResIntroduce() {
            return resIntroduce;
        }

        public String getMainUrl() {
            return mainUrl;
        }

        public String getContextStr() {
            return contextStr;
        }
    }
}
