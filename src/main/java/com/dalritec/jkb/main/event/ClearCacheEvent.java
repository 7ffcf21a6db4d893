/*
 * Event object carrying a text message about clearing the cache.
 */
package com.dalritec.jkb.main.event;

public class ClearCacheEvent {
    private String msg;

    public ClearCacheEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
