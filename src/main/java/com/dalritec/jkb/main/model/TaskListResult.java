package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskListResult extends BaseModel {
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
        @SerializedName("records")
        private List<RecordsBean> records;

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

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
            @SerializedName("advertisingPlatformId")
            private String advertisingPlatformId;
            @SerializedName("positionId")
            private String positionId;
            @SerializedName("alreadyCompleteCount")
            private String alreadyCompleteCount;
            @SerializedName("canCompleteCount")
            private int canCompleteCount;
            @SerializedName("completeStatus")
            private int completeStatus;

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskIcon(String taskIcon) {
                this.taskIcon = taskIcon;
            }

            public String getTaskIcon() {
                return taskIcon;
            }

            public void setTaskRemark(String taskRemark) {
                this.taskRemark = taskRemark;
            }

            public String getTaskRemark() {
                return taskRemark;
            }

            public void setSlotName(String slotName) {
                this.slotName = slotName;
            }

            public String getSlotName() {
                return slotName;
            }

            public void setSlotId(String slotId) {
                this.slotId = slotId;
            }

            public String getSlotId() {
                return slotId;
            }

            public void setAdvertisingPlatformId(String advertisingPlatformId) {
                this.advertisingPlatformId = advertisingPlatformId;
            }

            public String getAdvertisingPlatformId() {
                return advertisingPlatformId;
            }

            public void setPositionId(String positionId) {
                this.positionId = positionId;
            }

            public String getPositionId() {
                return positionId;
            }

            public void setAlreadyCompleteCount(String alreadyCompleteCount) {
                this.alreadyCompleteCount = alreadyCompleteCount;
            }

            public String getAlreadyCompleteCount() {
                return alreadyCompleteCount;
            }

            public void setCanCompleteCount(int canCompleteCount) {
                this.canCompleteCount = canCompleteCount;
            }

            public int getCanCompleteCount() {
                return canCompleteCount;
            }

            public void setCompleteStatus(int completeStatus) {
                this.completeStatus = completeStatus;
            }

            public int getCompleteStatus() {
                return completeStatus;
            }
        }
    }
}
