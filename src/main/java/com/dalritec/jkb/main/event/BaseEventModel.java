package com.dalritec.jkb.main.event;

/**
 * Plain carrier for a key, an ecpm value, a receiver class and an event id, and each of them can
 * be replaced after construction. Nothing is validated or computed, and ecpm stays as text, so any
 * numeric parsing is up to the reader.
 */
public class BaseEventModel {
    private String key;
    private String ecpm;
    private Class<?> receiverClass;
    private String EventId;

    public String getEventId() {
        return EventId;
    }

    public void setEventId(String eventId) {
        EventId = eventId;
    }

    /**
     * Stores the four arguments as given, in that order, and accepts null for each.
     */
    public BaseEventModel(String key, String ecpm, Class<?> receiverClass, String EventId) {
        this.key = key;
        this.ecpm = ecpm;
        this.receiverClass = receiverClass;
        this.EventId = EventId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Class<?> getReceiverClass() {
        return receiverClass;
    }

    public void setReceiverClass(Class<?> receiverClass) {
        this.receiverClass = receiverClass;
    }
}
