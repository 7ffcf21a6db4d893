/*
 * Gson target for one page of coupon records: data carries the records with current and pages, and
 * each record gives a coupon's ids, name, type codes, price and expiry text. Only the page number
 * has a setter.
 */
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

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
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

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * The sole setter, so a caller can overwrite current after parsing; it changes only this
         * object.
         */
        public void setCurrent(int current) {
            this.current = current;
        }

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public static class RecordsBean {
            /**
             * recordId and couponId are ints; an absent key reads as 0, which cannot be told from
             * a real id 0.
             */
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
            /**
             * price is an int, so a fractional JSON value such as 9.5 makes Gson fail with a
             * JsonSyntaxException rather than round.
             */
            @SerializedName("price")
            private int price;
            /**
             * expiresTime stays a string; comparing the expiry with the current time needs parsing
             * by the caller.
             */
            @SerializedName("expiresTime")
            private String expiresTime;

            public int getRecordId() {
                return recordId;
            }

            public int getCouponId() {
                return couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public int getCouponType() {
                return couponType;
            }

            public int getDiscountType() {
                return discountType;
            }

            public int getPrice() {
                return price;
            }

            public String getExpiresTime() {
                return expiresTime;
            }
        }
    }
}
