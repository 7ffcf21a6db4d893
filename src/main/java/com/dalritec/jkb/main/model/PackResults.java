/*
 * Gson target for a reply whose data carries two numeric balances, two rules kept as text and a
 * trend list of date and ratio pairs. Only getters exist, so every value comes from parsing.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackResults extends BaseModel {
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
        /**
         * Both balances are doubles and absent keys read as 0.0, so a zero balance and a missing
         * one look alike.
         */
        @SerializedName("integral")
        private double integral;
        @SerializedName("starStocksCount")
        private double starStocksCount;
        /**
         * The ratio and the daily limit arrive as strings; a caller that computes with them must
         * parse them first.
         */
        @SerializedName("exchangeRatio")
        private String exchangeRatio;
        @SerializedName("dailyExchangeLimit")
        private String dailyExchangeLimit;
        @SerializedName("starStocksTrendList")
        private List<StarStocksTrendListBean> starStocksTrendList;

        public double getIntegral() {
            return integral;
        }

        public double getStarStocksCount() {
            return starStocksCount;
        }

        public String getExchangeRatio() {
            return exchangeRatio;
        }

        public String getDailyExchangeLimit() {
            return dailyExchangeLimit;
        }

        public List<StarStocksTrendListBean> getStarStocksTrendList() {
            return starStocksTrendList;
        }

        /**
         * One point of the trend; date and ratio both stay strings, so sorting or charting needs
         * conversion by the caller.
         */
        public static class StarStocksTrendListBean {
            @SerializedName("date")
            private String date;
            @SerializedName("ratio")
            private String ratio;

            public String getDate() {
                return date;
            }

            public String getRatio() {
                return ratio;
            }
        }
    }
}
