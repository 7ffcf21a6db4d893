package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

/**
 * Replacement of outside code (the OkGo library): a request that OkHttp runs on its own threads;
 * every callback reaches the caller on the main thread.
 */
public abstract class Request<T, R extends Request> {

    private final String url;
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    protected abstract okhttp3.Request.Builder method(okhttp3.Request.Builder builder);

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public void execute(FileCallback callback) {
        runOnMain(() -> callback.onStart((Request<File, ? extends Request>) this));
        okhttp3.Request request;
        try {
            request = method(new okhttp3.Request.Builder().url(url)).tag(tag).build();
        } catch (IllegalArgumentException e) {
            runOnMain(() -> callback.onError(Response.error(e)));
            return;
        }
        OkGo.client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnMain(() -> callback.onError(Response.error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " for " + url);
                    }
                    File file = callback.convertResponse(r, Request::runOnMain);
                    runOnMain(() -> callback.onSuccess(Response.success(file)));
                } catch (IOException e) {
                    runOnMain(() -> callback.onError(Response.error(e)));
                }
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
