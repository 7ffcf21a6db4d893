package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UseDiscountResult extends BaseModel {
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
        @SerializedName("pages")
        private int pages;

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

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPages() {
            return pages;
        }

        public static class RecordsBean {
            @SerializedName("recordId")
            private int recordId;
            @SerializedName("couponId")
            private int couponId;
            @SerializedName("couponName")
            private String couponName;
            @SerializedName("couponType")
            private int couponType;
            @SerializedName("discountType")
            private int discountType;
            @SerializedName("price")
            private int price;
            @SerializedName("expiresTime")
            private String expiresTime;

            public void setRecordId(int recordId) {
                this.recordId = recordId;
            }

            public int getRecordId() {
                return recordId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public int getDiscountType() {
                return discountType;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getPrice() {
                return price;
            }

            public void setExpiresTime(String expiresTime) {
                this.expiresTime = expiresTime;
            }

            public String getExpiresTime() {
                return expiresTime;
            }
        }
    }
}
