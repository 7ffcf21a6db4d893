package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogisticsResults extends BaseModel {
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

    /**
     * logisticsInfo is JSON text of a LogisticsInfoDTO.
     */
    public static class DataDTO {
        @SerializedName("logisticsInfo")
        private String logisticsInfo;

        public void setLogisticsInfo(String logisticsInfo) {
            this.logisticsInfo = logisticsInfo;
        }

        public String getLogisticsInfo() {
            return logisticsInfo;
        }
    }

    public static class LogisticsInfoDTO {
        @SerializedName("number")
        private String number;
        @SerializedName("expressCompanyName")
        private String expressCompanyName;
        @SerializedName("logisticsStatusDesc")
        private String logisticsStatusDesc;
        @SerializedName("logisticsTraceDetails")
        private List<LogisticsTraceDetailsDTO> logisticsTraceDetails;

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        public void setExpressCompanyName(String expressCompanyName) {
            this.expressCompanyName = expressCompanyName;
        }

        public String getExpressCompanyName() {
            return expressCompanyName;
        }

        public void setLogisticsStatusDesc(String logisticsStatusDesc) {
            this.logisticsStatusDesc = logisticsStatusDesc;
        }

        public String getLogisticsStatusDesc() {
            return logisticsStatusDesc;
        }

        public void setLogisticsTraceDetails(List<LogisticsTraceDetailsDTO> logisticsTraceDetails) {
            this.logisticsTraceDetails = logisticsTraceDetails;
        }

        public List<LogisticsTraceDetailsDTO> getLogisticsTraceDetails() {
            return logisticsTraceDetails;
        }
    }

    public static class LogisticsTraceDetailsDTO {
        @SerializedName("time")
        private String time;
        @SerializedName("desc")
        private String desc;

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
