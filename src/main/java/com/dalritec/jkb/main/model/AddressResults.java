/*
 * Gson-mapped response for a single address: a code, a message, and a data object with the address
 * fields. Unlike a list record, the data carries no addressId, and its streetId is a long. Keys
 * absent from the response leave their field at 0 or null.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class AddressResults extends BaseModel {
    /**
     * A primitive int, so a response without code reads as 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Recipient, phone, region names and ids, detail line and default marker of one address.
     */
    public static class DataDTO {
        @SerializedName("consignee")
        private String consignee;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("area")
        private String area;
        @SerializedName("street")
        private String street;
        @SerializedName("addressDetail")
        private String addressDetail;
        /**
         * Held as an int as sent, not converted to a boolean.
         */
        @SerializedName("isDefault")
        private int isDefault;
        @SerializedName("provinceId")
        private long provinceId;
        @SerializedName("cityId")
        private long cityId;
        @SerializedName("areaId")
        private long areaId;
        @SerializedName("streetId")
        private long streetId;

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getStreet() {
            return street;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public long getProvinceId() {
            return provinceId;
        }

        public long getCityId() {
            return cityId;
        }

        public long getAreaId() {
            return areaId;
        }

        public long getStreetId() {
            return streetId;
        }
    }
}
