/*
 * General event object that carries a single text message to subscribers.
 */
package com.dalritec.jkb.main.event;

public class EventModel {
    private String msg;

    public EventModel(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
