package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManagerResult extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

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

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("records")
        private List<RecordsBean> records;
        @SerializedName("current")
        private int current;

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setCurrent(int current) {
            this.current = current;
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
            @SerializedName("urlScheme")
            private String urlScheme;
            @SerializedName("packageName")
            private String packageName;
            @SerializedName("versionCode")
            private String versionCode;
            @SerializedName("isForce")
            private String isForce;
            @SerializedName("downloadUrl")
            private String downloadUrl;

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppIcon(String appIcon) {
                this.appIcon = appIcon;
            }

            public String getAppIcon() {
                return appIcon;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemark() {
                return remark;
            }

            public void setUrlScheme(String urlScheme) {
                this.urlScheme = urlScheme;
            }

            public String getUrlScheme() {
                return urlScheme;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setVersionCode(String versionCode) {
                this.versionCode = versionCode;
            }

            public String getVersionCode() {
                return versionCode;
            }

            public void setIsForce(String isForce) {
                this.isForce = isForce;
            }

            public String getIsForce() {
                return isForce;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }
        }
    }
}
