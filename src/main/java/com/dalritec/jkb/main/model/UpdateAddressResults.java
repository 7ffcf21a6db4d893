package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of an address update: a new address plus the id it replaces.
 */
public class UpdateAddressResults extends SaveAddressResults {
    @SerializedName("addressId")
    private String addressId;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
