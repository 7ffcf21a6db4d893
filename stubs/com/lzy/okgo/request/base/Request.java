package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * Replacement of outside code (the OkGo library): a request that OkHttp runs on its own threads;
 * every callback reaches the caller on the main thread.
 */
public abstract class Request<T, R extends Request> {

    private final String url;

    protected Request(String url) {
        this.url = url;
    }

    /**
     * The tag is ignored here, unlike OkGo, which keeps it so requests can later be cancelled by
     * tag.
     */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        return (R) this;
    }

    /**
     * No onFinish follows success or error here, unlike OkGo, which calls it after either.
     */
    public void execute(FileCallback callback) {
        runOnMain(() -> callback.onStart((Request<File, ? extends Request>) this));
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            runOnMain(() -> callback.onError(Response.error()));
            return;
        }
        OkGo.client().newCall(new okhttp3.Request.Builder().url(httpUrl).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnMain(() -> callback.onError(Response.error()));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    if (r.isSuccessful()) {
                        File file = callback.convertResponse(r, Request::runOnMain);
                        runOnMain(() -> callback.onSuccess(Response.success(file)));
                    } else {
                        runOnMain(() -> callback.onError(Response.error()));
                    }
                } catch (IOException e) {
                    runOnMain(() -> callback.onError(Response.error()));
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
