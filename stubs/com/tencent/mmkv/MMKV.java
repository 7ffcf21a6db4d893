package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for outside code (MMKV: the served build loads a native library that cannot load here):
 * initialize prepares the store's root folder and returns its path; nothing else is called.
 */
public class MMKV {

    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
