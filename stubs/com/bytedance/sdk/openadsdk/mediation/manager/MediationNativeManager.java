package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for outside code (the bytedance ad SDK; an ad service that is not rebuilt): the
 * mediation view of a native ad, which says whether it renders as an express view.
 */
public class MediationNativeManager extends MediationBaseManager {

    public boolean isExpress() {
        return true;
    }
}
