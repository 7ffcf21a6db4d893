package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/**
 * Replacement of outside code (the OkGo library): a GET request.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }
}
