package com.dalritec.jkb.main.event;

import com.dalritec.jkb.main.model.JsPayModel;

/**
 * Carrier that pairs a JavaScript payment model with a key and a receiver class, so one object can
 * take all three to whoever handles the payment. The constructor is the place where the model is
 * stored.
 */
public class PayEventModel {
    private JsPayModel jsPayModel;
    private String key;
    private Class<?> receiverClass;

    public JsPayModel getJsPayModel() {
        return jsPayModel;
    }

    public Class<?> getReceiverClass() {
        return receiverClass;
    }

    public void setReceiverClass(Class<?> receiverClass) {
        this.receiverClass = receiverClass;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setJsPayModel(){
        this.jsPayModel=jsPayModel;
    }
    /**
     * The arguments come in the order key, model, class, which differs from the field order, and
     * each is stored without checks.
     */
    public PayEventModel(String key, JsPayModel jsPayModel, Class<?> receiverClass) {
        this.jsPayModel = jsPayModel;
        this.key = key;
        this.receiverClass= receiverClass;
    }
}
