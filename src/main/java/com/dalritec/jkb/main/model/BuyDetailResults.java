/*
 * Unlike the reply models, it does not extend BaseModel. Gson fills each field from the key named
 * in its annotation, leaving numbers at 0 and strings null when a key is absent.
 */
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
    /**
     * A double, so sums are binary fractions: 0.1 * 3 gives 0.30000000000000004, and totals shown
     * as money need rounding.
     */
    @SerializedName("unitPrice")
    private double unitPrice;
    @SerializedName("giveIntegral")
    private int giveIntegral;

    public String getProductId() {
        return productId;
    }

    public int getValueId() {
        return valueId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getValueSku() {
        return valueSku;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }
}
