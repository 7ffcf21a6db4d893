package com.droidlover.xdroidmvp.imageloader;

import android.graphics.drawable.Drawable;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): receives an
 * image loaded without a target view.
 */
public interface LoadCallback {

    void onLoadReady(Drawable drawable);
}
