/*
 * Immutable-style event that carries one message string, set only by the constructor.
 */
package com.dalritec.jkb.main.event;

public class AdCancelEvent {
    private String msg;

    public AdCancelEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
