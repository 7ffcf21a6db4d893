package com.dalritec.jkb.main.event;

import com.dorrivik.lxkjad.entity.AdInfo;
import com.dalritec.jkb.main.kit.JavaScriptInterface;

/**
 * Mutable event that bundles an ad description with the two listeners, the task text and the
 * receiver class that go with it. The constructor fills all five fields, and every field except
 * adInfo is read and written through its own getter and setter, so whoever holds the event can
 * swap a listener or the target after it is built. No field is checked or derived here.
 */
public class AdHandleEvent {
    private AdInfo adInfo;
    private JavaScriptInterface.AdCallBackListener adCallBackListener;
    private String taskClassic;
    private Class<?> receiverClass;
    private JavaScriptInterface.AdStatusListener adStatusListener;

    public JavaScriptInterface.AdStatusListener getAdStatusListener() {
        return adStatusListener;
    }

    public void setAdStatusListener(JavaScriptInterface.AdStatusListener adStatusListener) {
        this.adStatusListener = adStatusListener;
    }

    public Class<?> getReceiverClass() {
        return receiverClass;
    }

    public void setReceiverClass(Class<?> receiverClass) {
        this.receiverClass = receiverClass;
    }

    public String getTaskClassic() {
        return taskClassic;
    }

    public void setTaskClassic(String taskClassic) {
        this.taskClassic = taskClassic;
    }

    public JavaScriptInterface.AdCallBackListener getAdCallBackListener() {
        return adCallBackListener;
    }

    public void setAdCallBackListener(JavaScriptInterface.AdCallBackListener adCallBackListener) {
        this.adCallBackListener = adCallBackListener;
    }

    /**
     * Each parameter is stored as given, with no null or consistency checks, so any of the five
     * may be null.
     */
    public AdHandleEvent(AdInfo adInfo, JavaScriptInterface.AdCallBackListener adCallBackListener, String taskClassic, Class<?> receiverClass,JavaScriptInterface.AdStatusListener adStatusListener) {
        this.adInfo = adInfo;
        this.adCallBackListener = adCallBackListener;
        this.taskClassic = taskClassic;
        this.receiverClass = receiverClass;
        this.adStatusListener=adStatusListener;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public String toString() {
        return "AdHandleEvent{" +
                "adStatusListener=" + adStatusListener +
                ", taskClassic='" + taskClassic + '\'' +
                ", adInfo=" + adInfo +
                ", adCallBackListener=" + adCallBackListener +
                '}';
    }
}
