package com.dorrivik.lxkjad;

public final class R {
    private R() {
    }
}
