/*
 * Gson target for one page of task records: data carries the records with the current page number
 * and the page count. Each record pairs a task and ad slot with a nickname, photo and content text
 * and a completeStatus flag. completeStatus is the only field with a setter, so it alone can
 * change after parsing.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TalkListResult extends BaseModel {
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
        @SerializedName("records")
        private List<RecordsBean> records;
        /**
         * Comparing current with pages tells whether more pages exist: current 3 with pages 3 is
         * the last page, and a missing current reads as 0.
         */
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public static class RecordsBean {
            @SerializedName("taskId")
            private String taskId;
            @SerializedName("slotName")
            private String slotName;
            @SerializedName("slotId")
            private String slotId;
            /**
             * advertisingPlatformId and positionId are ints here but strings in TaskListResult
             * records, so moving a value between the two needs conversion.
             */
            @SerializedName("advertisingPlatformId")
            private int advertisingPlatformId;
            @SerializedName("positionId")
            private int positionId;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("photoUrl")
            private String photoUrl;
            @SerializedName("content")
            private String content;
            @SerializedName("completeStatus")
            private int completeStatus;

            public String getTaskId() {
                return taskId;
            }

            public String getSlotName() {
                return slotName;
            }

            public String getSlotId() {
                return slotId;
            }

            public int getAdvertisingPlatformId() {
                return advertisingPlatformId;
            }

            public int getPositionId() {
                return positionId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getContent() {
                return content;
            }

            /**
             * Only assigns the field: the record changes in memory and nothing is sent to the
             * server from here.
             */
            public void setCompleteStatus(int completeStatus) {
                this.completeStatus = completeStatus;
            }

            public int getCompleteStatus() {
                return completeStatus;
            }
        }
    }
}
