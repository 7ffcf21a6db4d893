package com.droidlover.xdroidmvp.log;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): error-level
 * logging; arguments fill the message's format specifiers, or follow it when it has none.
 */
public class XLog {
    private static final String TAG = "XLog";

    public static void e(String msg, Object... args) {
        String text = String.valueOf(msg);
        if (args != null && args.length > 0 && !text.contains("%")) {
            text = text + " " + Arrays.deepToString(args);
        } else if (args != null && args.length > 0) {
            try {
                text = String.format(text, args);
            } catch (IllegalFormatException e) {
                text = text + " " + Arrays.deepToString(args);
            }
        }
        Log.e(TAG, text);
    }
}
