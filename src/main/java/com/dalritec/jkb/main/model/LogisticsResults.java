/*
 * Parses a logistics query in two steps: the reply's data holds logisticsInfo as a string, and a
 * second parse of that string yields a LogisticsInfoDTO with the tracking number, company name,
 * status text and a list of trace entries.
 */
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
     * logisticsInfo is JSON text of a LogisticsInfoDTO.
     */
    public static class DataDTO {
        @SerializedName("logisticsInfo")
        private String logisticsInfo;

        public String getLogisticsInfo() {
            return logisticsInfo;
        }
    }

    /**
     * The outer parse never fills this; it comes only from parsing the logisticsInfo string on its
     * own.
     */
    public static class LogisticsInfoDTO {
        @SerializedName("number")
        private String number;
        @SerializedName("expressCompanyName")
        private String expressCompanyName;
        @SerializedName("logisticsStatusDesc")
        private String logisticsStatusDesc;
        /**
         * Entries keep the JSON array's order; null when the key is absent.
         */
        @SerializedName("logisticsTraceDetails")
        private List<LogisticsTraceDetailsDTO> logisticsTraceDetails;

        public String getNumber() {
            return number;
        }

        public String getExpressCompanyName() {
            return expressCompanyName;
        }

        public String getLogisticsStatusDesc() {
            return logisticsStatusDesc;
        }

        public List<LogisticsTraceDetailsDTO> getLogisticsTraceDetails() {
            return logisticsTraceDetails;
        }
    }

    public static class LogisticsTraceDetailsDTO {
        /**
         * Both time and desc stay strings; no date parsing or sorting happens here.
         */
        @SerializedName("time")
        private String time;
        @SerializedName("desc")
        private String desc;

        public String getTime() {
            return time;
        }

        public String getDesc() {
            return desc;
        }
    }
}
