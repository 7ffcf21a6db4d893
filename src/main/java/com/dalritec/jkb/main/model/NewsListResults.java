/*
 * Parses one page of news: code, then data with records and a page count. Each record has only an
 * id and a title, so content is not part of this reply.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsListResults extends BaseModel {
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

    public static class DataDTO {
        @SerializedName("records")
        private List<RecordsDTO> records;
        /**
         * Reads 0 when absent, as code does; records then stays null.
         */
        @SerializedName("pages")
        private int pages;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public int getPages() {
            return pages;
        }
    }

    public static class RecordsDTO {
        @SerializedName("newsId")
        private String newsId;
        @SerializedName("newsTitle")
        private String newsTitle;

        public String getNewsId() {
            return newsId;
        }

        public String getNewsTitle() {
            return newsTitle;
        }
    }
}
