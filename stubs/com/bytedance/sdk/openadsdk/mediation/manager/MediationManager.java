package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): the SDK-
 * wide mediation settings that may change after init.
 */
public class MediationManager {

    public void setUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
    }
}
