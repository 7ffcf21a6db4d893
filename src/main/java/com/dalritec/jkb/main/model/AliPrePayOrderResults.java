/*
 * Reads only the reply's data key, as one string; other keys are ignored.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class AliPrePayOrderResults extends BaseModel {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
