package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Stand-in for outside code (the MSA device-id SDK; a device service that is not rebuilt): it
 * answers at once that this device gives no id, with an empty OAID.
 */
public class MdidSdkHelper {

    public static void InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.onSupport(false, () -> "");
    }
}
