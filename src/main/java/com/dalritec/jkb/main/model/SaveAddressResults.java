/*
 * Outgoing JSON body filled by setters alone: with no getters, Gson reads the private fields
 * directly when it serializes. Region names and their ids travel as strings in pairs, and
 * UpdateAddressResults inherits every field and adds addressId.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a new address; isDefault is "1" or "0".
 */
public class SaveAddressResults {
    /**
     * With a Gson built without serializeNulls, any field never set is left out of the JSON rather
     * than sent as null.
     */
    @SerializedName("consignee")
    private String consignee;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("addressDetail")
    private String addressDetail;
    @SerializedName("isDefault")
    private String isDefault;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("area")
    private String area;
    @SerializedName("street")
    private String street;
    /**
     * Ids are strings even when numeric, so a numeric id must be turned into text, e.g. with
     * String.valueOf, before setting.
     */
    @SerializedName("provinceId")
    private String provinceId;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("areaId")
    private String areaId;
    @SerializedName("streetId")
    private String streetId;

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    /**
     * Takes a string, not a boolean, and nothing here checks that the value is one of the two
     * documented ones.
     */
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }
}
