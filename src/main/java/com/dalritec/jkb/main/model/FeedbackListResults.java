/*
 * Parses a feedback list reply from its data key only; its records reuse
 * FeedbackDetailResults.DataDTO, so both share one field layout.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackListResults extends BaseModel {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("records")
        private List<FeedbackDetailResults.DataDTO> records;

        public List<FeedbackDetailResults.DataDTO> getRecords() {
            return records;
        }
    }
}
