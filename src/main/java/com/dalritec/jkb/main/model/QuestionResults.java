/*
 * Gson target for a question list: data wraps a records list whose items are question and answer
 * string pairs.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionResults extends BaseModel {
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
        /**
         * Null when the key is absent, so check before iterating.
         */
        @SerializedName("records")
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }
    }

    /**
     * Declared at the outer level, not inside DataDTO, so callers name it QuestionResults.Records.
     */
    public static class Records {
        @SerializedName("question")
        private String question;
        @SerializedName("answer")
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
