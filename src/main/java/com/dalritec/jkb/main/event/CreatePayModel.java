/*
 * Immutable event carrying a created order's id, pay price, pay way and a receiver class; only the
 * order id and the pay way have getters.
 */
package com.dalritec.jkb.main.event;

/**
 * Posted by the page's getCreatePay call with the order it created.
 */
public class CreatePayModel {
    private final String orderId;
    private final String payPrice;
    private final String payWay;
    private final Class<?> receiverClass;

    public CreatePayModel(String orderId, String payPrice, String payWay, Class<?> receiverClass) {
        this.orderId = orderId;
        this.payPrice = payPrice;
        this.payWay = payWay;
        this.receiverClass = receiverClass;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayWay() {
        return payWay;
    }
}
