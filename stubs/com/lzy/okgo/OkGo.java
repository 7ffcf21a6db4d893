package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

/**
 * Replacement of outside code (the OkGo library, not served by any registry): the entry point of
 * the file download the version-update jobs use. The work is handed on to OkHttp.
 */
public class OkGo {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static OkHttpClient client() {
        return CLIENT;
    }
}
