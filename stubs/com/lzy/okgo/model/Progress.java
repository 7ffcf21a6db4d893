package com.lzy.okgo.model;

/**
 * Replacement of outside code (the OkGo library): download progress, fraction from 0 to 1.
 */
public class Progress {

    public float fraction;

    public Progress(float fraction) {
        this.fraction = fraction;
    }
}
