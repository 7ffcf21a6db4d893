/*
 * Holds what a user fills in when asking for a refund on one order. It is a mutable bean with a
 * public no-argument constructor and one getter and setter per field. Nothing is validated,
 * converted or computed here.
 */
package com.dalritec.jkb.main.model;

import java.util.List;

public class OrderRefundModel {
    /**
     * Order this refund is created for.
     */
    private String orderId;
    /**
     * User's refund cause.
     */
    private String refundCause;
    /**
     * Receipt flag kept as a plain int that reads 0 until set; the class gives no meaning to any
     * particular value.
     */
    private int isReceiveGood;
    /**
     * Contact info provide by user.
     */
    private String contactInformation;
    /**
     * User's refund remark
     */
    private String refundRemark;
    /**
     * Image Urls
     */
    private List<String> fileUrls;
    /**
     * Refund Price
     */
    private String refundPrice;

    public OrderRefundModel() {
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
    }

    public String getRefundCause() {
        return refundCause;
    }

    public void setIsReceiveGood(int isReceiveGood) {
        this.isReceiveGood = isReceiveGood;
    }

    public int getIsReceiveGood() {
        return isReceiveGood;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up through
     * getFileUrls.
     */
    public void setFileUrls(List<String> fileUrls) {
        this.fileUrls = fileUrls;
    }

    public List<String> getFileUrls() {
        return fileUrls;
    }

    /**
     * The price travels as text here, so any parsing or rounding is left to whoever reads it.
     */
    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getRefundPrice() {
        return refundPrice;
    }
}
