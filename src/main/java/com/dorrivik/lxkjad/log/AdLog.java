package com.dorrivik.lxkjad.log;

import android.util.Log;

public class AdLog {

    /**
     * If you create TAG replace this value
     */
    private static final String tag = "AdLog";

    /**
     * Logs at ERROR level under the fixed "AdLog" tag, whatever the message.
     */
    public static void error(String msg) {
        Log.println(Log.ERROR, tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.println(Log.ERROR, tag, msg);
    }
}
