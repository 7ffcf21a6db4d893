/*
 * Declares no top-level fields; only its nested DataDTO, a content text and an attachment URL, is
 * used, as FeedbackListResults' record type.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackDetailResults extends BaseModel {

    public static class DataDTO {
        @SerializedName("content")
        private String content;
        @SerializedName("attachmentUrl")
        private String attachmentUrl;

        public String getContent() {
            return content;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }
    }
}
