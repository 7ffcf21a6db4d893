/*
 * Parses a version check reply: code and msg, plus data naming the app, a version name, update
 * text, a download URL and an isForce number.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CheckVersionResults extends BaseModel {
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
        @SerializedName("appName")
        private String appName;
        /**
         * Kept as a string, so comparing two versions means parsing it; as text "1.10" sorts
         * before "1.9".
         */
        @SerializedName("versionName")
        private String versionName;
        @SerializedName("updateContent")
        private String updateContent;
        @SerializedName("downloadUrl")
        private String downloadUrl;
        /**
         * An int whose values are not defined here; an absent key reads 0.
         */
        @SerializedName("isForce")
        private int isForce;

        public String getAppName() {
            return appName;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getIsForce() {
            return isForce;
        }
    }
}
