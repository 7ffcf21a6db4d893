/*
 * Gson-mapped response for a list of delivery addresses: a code, plus a data object whose records
 * list holds one entry per address. Callers go through getData, then getRecords. Gson fills fields
 * by their SerializedName keys and leaves a missing key at 0 or null, so data or records can be
 * null when the response lacks them.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressListResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Wrapper object under data; only its records array is read.
     */
    public static class DataDTO {
        @SerializedName("records")
        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }
    }

    /**
     * One address: recipient, phone, region names with their ids, the detail line and a default
     * marker.
     */
    public static class RecordsDTO {
        @SerializedName("addressId")
        private int addressId;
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
         * Held as an int exactly as sent, not as a boolean.
         */
        @SerializedName("isDefault")
        private int isDefault;
        @SerializedName("provinceId")
        private long provinceId;
        @SerializedName("cityId")
        private long cityId;
        @SerializedName("areaId")
        private long areaId;
        /**
         * Read as a String, while the province, city and area ids are longs.
         */
        @SerializedName("streetId")
        private String streetId;

        public int getAddressId() {
            return addressId;
        }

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

        public String getStreetId() {
            return streetId;
        }
    }
}
