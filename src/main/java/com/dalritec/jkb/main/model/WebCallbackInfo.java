/*
 * Holds the values of one callback: an advertising platform id, a type, a status flag, task, slot,
 * position and request ids, and an ecpm value. It is a plain mutable bean with one getter and one
 * setter per field and no other logic.
 */
package com.dalritec.jkb.main.model;

public class WebCallbackInfo {

    private String advertisingPlatformId;

    private String type;

    /**
     * Primitive boolean, so a new object reports false until setStatus is called; the getter uses
     * the is prefix that bean naming gives primitive booleans.
     */
    private boolean status;

    private String taskId;

    private String slotId;

    private String positionId;

    private String requestId;

    /**
     * Kept as text, so callers must parse it before comparing or summing, and that parse fails on
     * text that is not a number.
     */
    private String ecpm;


    public String getAdvertisingPlatformId() {
        return advertisingPlatformId;
    }

    public void setAdvertisingPlatformId(String advertisingPlatformId) {
        this.advertisingPlatformId = advertisingPlatformId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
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

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }
}
