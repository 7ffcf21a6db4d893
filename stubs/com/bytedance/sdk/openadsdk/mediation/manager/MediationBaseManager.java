package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): the
 * mediation view of one ad. A blank ad earns nothing, so its shown eCPM is "0".
 */
public class MediationBaseManager {

    private final MediationAdEcpmInfo showEcpm = new MediationAdEcpmInfo("0");

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
    }
}
