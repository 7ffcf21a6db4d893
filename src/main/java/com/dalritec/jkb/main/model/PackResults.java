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
        @SerializedName("integral")
        private double integral;
        @SerializedName("starStocksCount")
        private double starStocksCount;
        @SerializedName("exchangeRatio")
        private String exchangeRatio;
        @SerializedName("dailyExchangeLimit")
        private String dailyExchangeLimit;
        @SerializedName("starStocksTrendList")
        private List<StarStocksTrendListBean> starStocksTrendList;

        public void setIntegral(double integral) {
            this.integral = integral;
        }

        public double getIntegral() {
            return integral;
        }

        public void setStarStocksCount(double starStocksCount) {
            this.starStocksCount = starStocksCount;
        }

        public double getStarStocksCount() {
            return starStocksCount;
        }

        public void setExchangeRatio(String exchangeRatio) {
            this.exchangeRatio = exchangeRatio;
        }

        public String getExchangeRatio() {
            return exchangeRatio;
        }

        public void setDailyExchangeLimit(String dailyExchangeLimit) {
            this.dailyExchangeLimit = dailyExchangeLimit;
        }

        public String getDailyExchangeLimit() {
            return dailyExchangeLimit;
        }

        public void setStarStocksTrendList(List<StarStocksTrendListBean> starStocksTrendList) {
            this.starStocksTrendList = starStocksTrendList;
        }

        public List<StarStocksTrendListBean> getStarStocksTrendList() {
            return starStocksTrendList;
        }

        public static class StarStocksTrendListBean {
            @SerializedName("date")
            private String date;
            @SerializedName("ratio")
            private String ratio;

            public void setDate(String date) {
                this.date = date;
            }

            public String getDate() {
                return date;
            }

            public void setRatio(String ratio) {
                this.ratio = ratio;
            }

            public String getRatio() {
                return ratio;
            }
        }
    }
}
