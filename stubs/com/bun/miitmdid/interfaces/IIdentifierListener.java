package com.bun.miitmdid.interfaces;

/**
 * Stand-in for outside code (the MSA device-id SDK): told whether the device gives ids, and which.
 */
public interface IIdentifierListener {

    void onSupport(boolean isSupport, IdSupplier supplier);
}
