/*
 * Parses a coin summary reply: code and msg, plus data with all, today's and soon-expiring coin
 * counts.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CoinDetailResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply lacks data; the three counts then can't be read.
     */
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Longs hold counts above 2147483647, the largest int, which an int field could not take.
         */
        @SerializedName("allCoin")
        private long allCoin;
        @SerializedName("todayCoin")
        private long todayCoin;
        @SerializedName("expiringSoonCoin")
        private long expiringSoonCoin;

        public long getAllCoin() {
            return allCoin;
        }

        public long getTodayCoin() {
            return todayCoin;
        }

        public long getExpiringSoonCoin() {
            return expiringSoonCoin;
        }
    }
}
