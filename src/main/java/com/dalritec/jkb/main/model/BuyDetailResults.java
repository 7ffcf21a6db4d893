package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

/**
 * One bought item, parsed from an order's buyDetail JSON text.
 */
public class BuyDetailResults {
    @SerializedName("productId")
    private String productId;
    @SerializedName("valueId")
    private int valueId;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("valueSku")
    private String valueSku;
    @SerializedName("buyNum")
    private int buyNum;
    @SerializedName("unitPrice")
    private double unitPrice;
    @SerializedName("giveIntegral")
    private int giveIntegral;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setValueId(int valueId) {
        this.valueId = valueId;
    }

    public int getValueId() {
        return valueId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setValueSku(String valueSku) {
        this.valueSku = valueSku;
    }

    public String getValueSku() {
        return valueSku;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }
}
