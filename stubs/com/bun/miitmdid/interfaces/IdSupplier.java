package com.bun.miitmdid.interfaces;

/**
 * Stand-in for outside code (the MSA device-id SDK; a device service that is not rebuilt): the ids
 * the service hands back.
 */
public interface IdSupplier {

    String getOAID();
}
