/*
 * Parses a two-level classification tree: code and msg, then a list of top-level classes, each
 * with an id, a name and a children list. Children carry an id, a name and an icon but no children
 * of their own, so Gson drops any deeper level in the JSON.
 */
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

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("classifyId")
        private String classifyId;
        @SerializedName("classifyName")
        private String classifyName;
        /**
         * Null when a class has no children key; an empty array gives an empty list instead.
         */
        @SerializedName("children")
        private List<ChildrenBeanX> children;

        public String getClassifyId() {
            return classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {
            @SerializedName("classifyId")
            private String classifyId;
            @SerializedName("classifyName")
            private String classifyName;
            /**
             * Only the second level has an icon; top-level entries have none.
             */
            @SerializedName("classifyIcon")
            private String classifyIcon;

            public String getClassifyId() {
                return classifyId;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public String getClassifyIcon() {
                return classifyIcon;
            }
        }
    }
}
