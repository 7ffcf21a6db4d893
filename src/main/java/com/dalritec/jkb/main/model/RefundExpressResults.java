/*
 * Gson target for a shipment-tracking reply: data holds the tracking number and a list of entries,
 * each a content text with its msgTime string.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefundExpressResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The JSON key uses an underscore, unlike its camelCase siblings, and the field and getter
         * keep that spelling.
         */
        @SerializedName("logistics_number")
        private String logistics_number;
        @SerializedName("list")
        private List<ListBean> list;

        public String getLogistics_number() {
            return logistics_number;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Entries keep the server's order; msgTime is text, so reordering by time needs parsing.
         */
        public static class ListBean {
            @SerializedName("content")
            private String content;
            @SerializedName("msgTime")
            private String msgTime;

            public String getContent() {
                return content;
            }

            public String getMsgTime() {
                return msgTime;
            }
        }
    }
}
