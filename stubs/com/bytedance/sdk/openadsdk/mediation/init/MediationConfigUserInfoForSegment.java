package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): the user
 * and channel the ads are grouped by.
 */
public class MediationConfigUserInfoForSegment {

    private String userId;
    private String channel;
    private String subChannel;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }
}
