package com.droidlover.xdroidmvp.mvp;

import android.content.Context;
import android.widget.Toast;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): the view
 * helper behind getvDelegate().
 */
public class VDelegate {
    private final Context context;

    public VDelegate(Context context) {
        this.context = context;
    }

    public void toastShort(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
