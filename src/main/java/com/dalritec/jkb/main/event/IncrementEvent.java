package com.dalritec.jkb.main.event;

/**
 * Mutable event that describes one increment task by its numeric type, its text payload and its
 * server task id. It has only the implicit no-argument constructor, so the type and id start at 0
 * and the data at null until IncrementTaskUtils.adTask fills them and posts the event.
 */
public class IncrementEvent {
    private String IncrementData;
    private int IncrementType;
    private int taskId;


    public String getIncrementData() {
        return IncrementData;
    }

    public void setIncrementData(String incrementData) {
        IncrementData = incrementData;
    }

    public int getIncrementType() {
        return IncrementType;
    }

    public void setIncrementType(int incrementType) {
        IncrementType = incrementType;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
