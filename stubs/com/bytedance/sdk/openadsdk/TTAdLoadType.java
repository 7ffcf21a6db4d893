package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): how an ad
 * is meant to be loaded.
 */
public enum TTAdLoadType {
    LOAD
}
