/*
 * Mutable key/value pair that, unlike its sibling models, is built in code through setters or the
 * factory; its SerializedName keys let it round-trip through Gson as well.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the price breakdown sheet: a label and its value.
 */
public class PriceResults {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Builds a filled pair in one call: createPriceResult("Total", "9.90") gives key Total and
     * value 9.90.
     */
    public static PriceResults createPriceResult(String key, String value) {
        PriceResults result = new PriceResults();
        result.setKey(key);
        result.setValue(value);
        return result;
    }
}
