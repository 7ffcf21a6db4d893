/*
 * Callback reporting whether an ad was shown, with its id, code and message.
 */
package com.dalritec.jkb.main.ad;

public interface AdResultCallback {
    void onAdResultReceived(boolean isShow, String id, String code, String msg);
}
