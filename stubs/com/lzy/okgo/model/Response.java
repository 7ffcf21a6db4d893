package com.lzy.okgo.model;

/**
 * Replacement of outside code (the OkGo library): the outcome of a request, its body (none for a failure).
 */
public class Response<T> {

    private final T body;

    private Response(T body) {
        this.body = body;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body);
    }

    public static <T> Response<T> error() {
        return new Response<>(null);
    }

    public T body() {
        return body;
    }
}
