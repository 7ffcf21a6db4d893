package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): the user
 * and channel the ads are grouped by.
 */
public class MediationConfigUserInfoForSegment {

    public void setUserId(String userId) {
    }

    public void setChannel(String channel) {
    }

    public void setSubChannel(String subChannel) {
    }
}
