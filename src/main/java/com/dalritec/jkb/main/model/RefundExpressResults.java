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

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("logistics_number")
        private String logistics_number;
        @SerializedName("list")
        private List<ListBean> list;

        public void setLogistics_number(String logistics_number) {
            this.logistics_number = logistics_number;
        }

        public String getLogistics_number() {
            return logistics_number;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            @SerializedName("content")
            private String content;
            @SerializedName("msgTime")
            private String msgTime;

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent() {
                return content;
            }

            public void setMsgTime(String msgTime) {
                this.msgTime = msgTime;
            }

            public String getMsgTime() {
                return msgTime;
            }
        }
    }
}
