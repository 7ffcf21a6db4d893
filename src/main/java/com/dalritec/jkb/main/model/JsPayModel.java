/*
 * Holds one order's payment figures (orderId, orderPrice, redDiscount, the final payable amount,
 * expressFee, createTime and cancelOrderTime), each behind a plain getter and setter.
 */
package com.dalritec.jkb.main.model;

public class JsPayModel{


    //订单金额
    private double orderPrice;
    //订单号
    private String orderId;
    /**
     * redDiscount is stored on its own; this class does not compute orderActuallyPrice from
     * orderPrice, redDiscount or expressFee.
     */
    private double redDiscount;
    //    最终应付金额
    private double orderActuallyPrice;
    //    创建时间
    private String createTime;
    /**
     * cancelOrderTime is a long while createTime stays text; the unit of cancelOrderTime is not
     * fixed here.
     */
    private long cancelOrderTime;
    private double expressFee;
    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getRedDiscount() {
        return redDiscount;
    }

    public void setRedDiscount(double redDiscount) {
        this.redDiscount = redDiscount;
    }

    public double getOrderActuallyPrice() {
        return orderActuallyPrice;
    }

    public void setOrderActuallyPrice(double orderActuallyPrice) {
        this.orderActuallyPrice = orderActuallyPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCancelOrderTime() {
        return cancelOrderTime;
    }

    public void setCancelOrderTime(long cancelOrderTime) {
        this.cancelOrderTime = cancelOrderTime;
    }

    public double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }
}
