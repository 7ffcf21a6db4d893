package com.dorrivik.lxkjad.entity;

import com.dorrivik.lxkjad.type.SlotType;

/**
 * Mutable description of one ad request; all fields are public and can be reassigned directly.
 */
public class AdInfo {
    public String taskId;

    //广告商id
    public String slotId;
    /**
     * 广告平台
     */
    public String advertisingPlatformId;

    /**
     * 广告位id
     */
    public String positionId;
    /**
     * 每次广告生成的唯一id
     */
    public String requestId;
    /**
     * 广告类型
     */
    public SlotType adType;

    /**
     * 用户id
     */
    public String userId;


    /**
     * Leaves every field null until callers fill them through the setters.
     */
    public AdInfo() {

    }

    /**
     * Parameter order differs from field order: userId comes before adType.
     */
    public AdInfo(String taskId, String slotId, String advertisingPlatformId, String positionId, String requestId, String userId, SlotType adType) {
        this.taskId = taskId;
        this.slotId = slotId;
        this.advertisingPlatformId = advertisingPlatformId;
        this.positionId = positionId;
        this.requestId = requestId;
        this.adType = adType;
        this.userId = userId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getAdvertisingPlatformId() {
        return advertisingPlatformId;
    }

    public void setAdvertisingPlatformId(String advertisingPlatformId) {
        this.advertisingPlatformId = advertisingPlatformId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public SlotType getAdType() {
        return adType;
    }

    public void setAdType(SlotType adType) {
        this.adType = adType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // String fields are quoted; adType is printed through its own toString, unquoted.
        return "AdInfo{" +
                "taskId='" + taskId + '\'' +
                ", slotId='" + slotId + '\'' +
                ", advertisingPlatformId='" + advertisingPlatformId + '\'' +
                ", positionId='" + positionId + '\'' +
                ", requestId='" + requestId + '\'' +
                ", adType=" + adType +
                ", userId='" + userId + '\'' +
                '}';
    }
}
