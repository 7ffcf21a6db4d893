package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CheckVersionResults extends BaseModel {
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
        @SerializedName("appName")
        private String appName;
        @SerializedName("versionName")
        private String versionName;
        @SerializedName("updateContent")
        private String updateContent;
        @SerializedName("downloadUrl")
        private String downloadUrl;
        @SerializedName("isForce")
        private int isForce;

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppName() {
            return appName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setIsForce(int isForce) {
            this.isForce = isForce;
        }

        public int getIsForce() {
            return isForce;
        }
    }
}
