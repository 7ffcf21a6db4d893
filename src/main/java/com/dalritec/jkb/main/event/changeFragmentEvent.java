package com.dalritec.jkb.main.event;

public class changeFragmentEvent {
    private int msg;

    public changeFragmentEvent(int msg) {
        this.msg = msg;
    }

    public int getMsg() {
        return msg;
    }
}
