/*
 * Parses one page of a collection list: code, then data holding this page's records and the page
 * count. Each record pairs a markId with a product's id, title, main image and two prices.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("records")
        private List<RecordsBean> records;
        /**
         * Reads 0 when absent, which a paging loop would take as no pages at all.
         */
        @SerializedName("pages")
        private int pages;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getPages() {
            return pages;
        }

        public static class RecordsBean {
            /**
             * An int, while productId beside it is a string; the two are separate ids.
             */
            @SerializedName("markId")
            private int markId;
            @SerializedName("productId")
            private String productId;
            @SerializedName("title")
            private String title;
            @SerializedName("mainImage")
            private String mainImage;
            /**
             * Both prices are doubles, so they carry binary rounding; for example 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            @SerializedName("sellPrice")
            private double sellPrice;
            @SerializedName("productPrice")
            private double productPrice;

            public int getMarkId() {
                return markId;
            }

            public String getProductId() {
                return productId;
            }

            public String getTitle() {
                return title;
            }

            public String getMainImage() {
                return mainImage;
            }

            public double getSellPrice() {
                return sellPrice;
            }

            public double getProductPrice() {
                return productPrice;
            }
        }
    }
}
