package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): the
 * mediation settings of init.
 */
public class MediationConfig {

    public static class Builder {

        private final MediationConfig config = new MediationConfig();

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
            return this;
        }

        public MediationConfig build() {
            return config;
        }
    }
}
