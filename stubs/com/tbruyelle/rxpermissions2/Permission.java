package com.tbruyelle.rxpermissions2;

/**
 * Replacement of outside code (RxPermissions, not served by any registry): the answer for one
 * requested permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
