package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerListResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataDTO> data;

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

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("bannerImage")
        private String bannerImage;
        @SerializedName("isSkip")
        private String isSkip;
        @SerializedName("gotoUrl")
        private String gotoUrl;

        public void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public void setIsSkip(String isSkip) {
            this.isSkip = isSkip;
        }

        public String getIsSkip() {
            return isSkip;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }
    }
}
