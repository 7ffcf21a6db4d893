/*
 * Event carrying a task id and a request id as strings, both set once in the constructor and read
 * through getters.
 */
package com.dalritec.jkb.main.event;

public class WebShowAdEvent {
    private String taskId;
    private String requestId;

    public WebShowAdEvent(String taskId, String requestId) {
        this.taskId = taskId;
        this.requestId = requestId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getRequestId() {
        return requestId;
    }
}
