package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): the common
 * type of every loaded ad.
 */
public interface TTClientBidding {
}
