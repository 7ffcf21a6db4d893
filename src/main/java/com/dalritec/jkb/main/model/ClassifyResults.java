package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassifyResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataBean> data;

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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("classifyId")
        private String classifyId;
        @SerializedName("classifyName")
        private String classifyName;
        @SerializedName("children")
        private List<ChildrenBeanX> children;

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public String getClassifyId() {
            return classifyId;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {
            @SerializedName("classifyId")
            private String classifyId;
            @SerializedName("classifyName")
            private String classifyName;
            @SerializedName("classifyIcon")
            private String classifyIcon;

            public void setClassifyId(String classifyId) {
                this.classifyId = classifyId;
            }

            public String getClassifyId() {
                return classifyId;
            }

            public void setClassifyName(String classifyName) {
                this.classifyName = classifyName;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public void setClassifyIcon(String classifyIcon) {
                this.classifyIcon = classifyIcon;
            }

            public String getClassifyIcon() {
                return classifyIcon;
            }
        }
    }
}
