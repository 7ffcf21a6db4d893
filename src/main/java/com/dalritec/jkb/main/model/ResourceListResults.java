/*
 * Gson target for a classified resource list: the reply's data object names one classification and
 * nests a second data key holding its resources.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceListResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("classifyName")
        private String classifyName;
        /**
         * This inner key is also named data, so the JSON path reads data.data, and the two levels
         * parse into separate types.
         */
        @SerializedName("data")
        private List<DataDTO> data;

        public String getClassifyName() {
            return classifyName;
        }

        public List<DataDTO> getData() {
            return data;
        }
    }

    /**
     * A top-level nested class although it only appears inside DataBean; resRoute is an int, so an
     * absent key reads as 0.
     */
    public static class DataDTO {
        @SerializedName("resId")
        private String resId;
        @SerializedName("resName")
        private String resName;
        @SerializedName("mainUrl")
        private String mainUrl;
        @SerializedName("h5Url")
        private String h5Url;
        @SerializedName("resRoute")
        private int resRoute;

        public String getResId() {
            return resId;
        }

        public String getResName() {
            return resName;
        }

        public String getMainUrl() {
            return mainUrl;
        }

        public String getH5Url() {
            return h5Url;
        }

        public int getResRoute() {
            return resRoute;
        }
    }
}
