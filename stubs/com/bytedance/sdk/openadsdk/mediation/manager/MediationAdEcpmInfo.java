package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): the eCPM of
 * a shown ad.
 */
public class MediationAdEcpmInfo {

    private final String ecpm;

    public MediationAdEcpmInfo(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }
}
