package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionResults extends BaseModel {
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
        @SerializedName("pages")
        private int pages;

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPages() {
            return pages;
        }

        public static class RecordsBean {
            @SerializedName("markId")
            private int markId;
            @SerializedName("productId")
            private String productId;
            @SerializedName("title")
            private String title;
            @SerializedName("mainImage")
            private String mainImage;
            @SerializedName("sellPrice")
            private double sellPrice;
            @SerializedName("productPrice")
            private double productPrice;

            public void setMarkId(int markId) {
                this.markId = markId;
            }

            public int getMarkId() {
                return markId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductId() {
                return productId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public void setMainImage(String mainImage) {
                this.mainImage = mainImage;
            }

            public String getMainImage() {
                return mainImage;
            }

            public void setSellPrice(double sellPrice) {
                this.sellPrice = sellPrice;
            }

            public double getSellPrice() {
                return sellPrice;
            }

            public void setProductPrice(double productPrice) {
                this.productPrice = productPrice;
            }

            public double getProductPrice() {
                return productPrice;
            }
        }
    }
}
