/*
 * Parses one page of an app list: code, then data holding the records and the current page number.
 * Each record describes an app by id, name, icon, remark, URL scheme, package name, version code,
 * isForce value and download URL, all kept as strings.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManagerResult extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("records")
        private List<RecordsBean> records;
        /**
         * The page this reply holds, not a total; the model carries no page count.
         */
        @SerializedName("current")
        private int current;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getCurrent() {
            return current;
        }

        public static class RecordsBean {
            @SerializedName("appId")
            private String appId;
            @SerializedName("appName")
            private String appName;
            @SerializedName("appIcon")
            private String appIcon;
            @SerializedName("remark")
            private String remark;
            /**
             * Both urlScheme and packageName are plain strings; nothing here checks their form.
             */
            @SerializedName("urlScheme")
            private String urlScheme;
            @SerializedName("packageName")
            private String packageName;
            /**
             * A string, so comparing versions as text misorders them: "10" sorts before "9" unless
             * both are parsed to numbers first.
             */
            @SerializedName("versionCode")
            private String versionCode;
            /**
             * A string here, while CheckVersionResults reads isForce as an int, so the two can't
             * be compared directly.
             */
            @SerializedName("isForce")
            private String isForce;
            @SerializedName("downloadUrl")
            private String downloadUrl;

            public String getAppId() {
                return appId;
            }

            public String getAppName() {
                return appName;
            }

            public String getAppIcon() {
                return appIcon;
            }

            public String getRemark() {
                return remark;
            }

            public String getUrlScheme() {
                return urlScheme;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getVersionCode() {
                return versionCode;
            }

            public String getIsForce() {
                return isForce;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }
        }
    }
}
