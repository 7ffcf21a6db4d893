/*
 * Parses the reply to creating an order: code and msg, plus data holding the new orderId and a
 * cancelOrderTime.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CreateOrderResults extends BaseModel {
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
        @SerializedName("orderId")
        private String orderId;
        /**
         * A long; its unit is not stated here, and an absent key reads 0.
         */
        @SerializedName("cancelOrderTime")
        private long cancelOrderTime;

        public String getOrderId() {
            return orderId;
        }

        public long getCancelOrderTime() {
            return cancelOrderTime;
        }
    }
}
