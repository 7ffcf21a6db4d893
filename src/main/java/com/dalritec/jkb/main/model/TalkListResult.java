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
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getCurrent() {
            return current;
        }

        public void setPages(int pages) {
            this.pages = pages;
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
            @SerializedName("alreadyCompleteCount")
            private int alreadyCompleteCount;

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getTaskId() {
                return taskId;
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

            public void setAdvertisingPlatformId(int advertisingPlatformId) {
                this.advertisingPlatformId = advertisingPlatformId;
            }

            public int getAdvertisingPlatformId() {
                return advertisingPlatformId;
            }

            public void setPositionId(int positionId) {
                this.positionId = positionId;
            }

            public int getPositionId() {
                return positionId;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNickname() {
                return nickname;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent() {
                return content;
            }

            public void setCompleteStatus(int completeStatus) {
                this.completeStatus = completeStatus;
            }

            public int getCompleteStatus() {
                return completeStatus;
            }

            public void setAlreadyCompleteCount(int alreadyCompleteCount) {
                this.alreadyCompleteCount = alreadyCompleteCount;
            }

            public int getAlreadyCompleteCount() {
                return alreadyCompleteCount;
            }
        }
    }
}
