/*
 * Event carrying one integer type for subscribers to branch on when reloading.
 */
package com.dalritec.jkb.main.event;

public class ReloadEvent {
    private int type;

    public ReloadEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
