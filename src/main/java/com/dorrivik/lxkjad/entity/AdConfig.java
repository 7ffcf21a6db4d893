package com.dorrivik.lxkjad.entity;

/**
 * Fields are public and mutable, so values can change after construction.
 */
public class AdConfig {
    public String appId;
    public String tenancyId;

    public AdConfig(String appId, String tenancyId) {
        this.appId=appId;
        this.tenancyId=tenancyId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTenancyId() {
        return tenancyId;
    }

    public void setTenancyId(String tenancyId) {
        this.tenancyId = tenancyId;
    }

}
