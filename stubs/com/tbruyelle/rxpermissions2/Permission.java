package com.tbruyelle.rxpermissions2;

/**
 * Replacement of outside code (RxPermissions, not served by any registry): the answer for one
 * requested permission.
 */
public class Permission {
    public final boolean granted;

    public Permission(boolean granted) {
        this.granted = granted;
    }
}
