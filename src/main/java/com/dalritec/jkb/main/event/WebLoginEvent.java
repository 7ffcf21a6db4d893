/*
 * Event carrying one integer code, held in a field named msg.
 */
package com.dalritec.jkb.main.event;

public class WebLoginEvent {
    private int msg;

    public WebLoginEvent(int msg) {
        this.msg = msg;
    }

    public int getMsg() {
        return msg;
    }
}
