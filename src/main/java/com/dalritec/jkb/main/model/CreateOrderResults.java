package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CreateOrderResults extends BaseModel {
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
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("cancelOrderTime")
        private long cancelOrderTime;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setCancelOrderTime(long cancelOrderTime) {
            this.cancelOrderTime = cancelOrderTime;
        }

        public long getCancelOrderTime() {
            return cancelOrderTime;
        }
    }
}
