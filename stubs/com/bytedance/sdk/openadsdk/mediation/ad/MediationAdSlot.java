package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): the
 * mediation part of a slot.
 */
public class MediationAdSlot {

    public static class Builder {

        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
