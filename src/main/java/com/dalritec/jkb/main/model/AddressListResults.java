package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressListResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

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

    public void setData(DataDTO data) {
        this.data = data;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("records")
        private List<RecordsDTO> records;

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }
    }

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
        @SerializedName("isDefault")
        private int isDefault;
        @SerializedName("provinceId")
        private long provinceId;
        @SerializedName("cityId")
        private long cityId;
        @SerializedName("areaId")
        private long areaId;
        @SerializedName("streetId")
        private String streetId;

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public int getAddressId() {
            return addressId;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getArea() {
            return area;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getStreet() {
            return street;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setProvinceId(long provinceId) {
            this.provinceId = provinceId;
        }

        public long getProvinceId() {
            return provinceId;
        }

        public void setCityId(long cityId) {
            this.cityId = cityId;
        }

        public long getCityId() {
            return cityId;
        }

        public void setAreaId(long areaId) {
            this.areaId = areaId;
        }

        public long getAreaId() {
            return areaId;
        }

        public void setStreetId(String streetId) {
            this.streetId = streetId;
        }

        public String getStreetId() {
            return streetId;
        }
    }
}
