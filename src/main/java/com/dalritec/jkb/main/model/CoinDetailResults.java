package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CoinDetailResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;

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

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("allCoin")
        private long allCoin;
        @SerializedName("todayCoin")
        private long todayCoin;
        @SerializedName("expiringSoonCoin")
        private long expiringSoonCoin;

        public void setAllCoin(long allCoin) {
            this.allCoin = allCoin;
        }

        public long getAllCoin() {
            return allCoin;
        }

        public void setTodayCoin(long todayCoin) {
            this.todayCoin = todayCoin;
        }

        public long getTodayCoin() {
            return todayCoin;
        }

        public void setExpiringSoonCoin(long expiringSoonCoin) {
            this.expiringSoonCoin = expiringSoonCoin;
        }

        public long getExpiringSoonCoin() {
            return expiringSoonCoin;
        }
    }
}
