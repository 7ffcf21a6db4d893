/*
 * Gson target for a task list: data wraps a records list with no paging fields, and each record
 * describes one task, its ad slot and how often it has been and can be completed. Only getters
 * exist, so a record stays as parsed.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskListResult extends BaseModel {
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
        /**
         * Null when the key is absent, so check before iterating.
         */
        @SerializedName("records")
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            @SerializedName("taskId")
            private String taskId;
            @SerializedName("taskName")
            private String taskName;
            @SerializedName("taskIcon")
            private String taskIcon;
            @SerializedName("taskRemark")
            private String taskRemark;
            @SerializedName("slotName")
            private String slotName;
            @SerializedName("slotId")
            private String slotId;
            /**
             * The platform and position ids are strings here, unlike the int ids of TalkListResult
             * records.
             */
            @SerializedName("advertisingPlatformId")
            private String advertisingPlatformId;
            @SerializedName("positionId")
            private String positionId;
            /**
             * alreadyCompleteCount is a string but canCompleteCount an int, so comparing them
             * needs Integer.parseInt first: "2" against 5 gives a difference of 3, and a
             * non-numeric string throws NumberFormatException.
             */
            @SerializedName("alreadyCompleteCount")
            private String alreadyCompleteCount;
            @SerializedName("canCompleteCount")
            private int canCompleteCount;
            /**
             * An int with no setter; an absent key reads as 0.
             */
            @SerializedName("completeStatus")
            private int completeStatus;

            public String getTaskId() {
                return taskId;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getTaskIcon() {
                return taskIcon;
            }

            public String getTaskRemark() {
                return taskRemark;
            }

            public String getSlotName() {
                return slotName;
            }

            public String getSlotId() {
                return slotId;
            }

            public String getAdvertisingPlatformId() {
                return advertisingPlatformId;
            }

            public String getPositionId() {
                return positionId;
            }

            public String getAlreadyCompleteCount() {
                return alreadyCompleteCount;
            }

            public int getCanCompleteCount() {
                return canCompleteCount;
            }

            public int getCompleteStatus() {
                return completeStatus;
            }
        }
    }
}
