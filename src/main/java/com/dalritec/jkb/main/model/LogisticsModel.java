/*
 * Callers fill it through its setters, and Gson writes it as JSON under the annotated key names.
 * It has no getters and no constructor arguments, so its fields are set one setter at a time.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of the return shipment of a refund.
 */
public class LogisticsModel {
    @SerializedName("refundId")
    private String refundId;
    @SerializedName("expressBrand")
    private String expressBrand;
    @SerializedName("expressOrderNo")
    private String expressOrderNo;
    @SerializedName("expressMobile")
    private String expressMobile;
    @SerializedName("refundRemark")
    private String refundRemark;
    /**
     * Left unset, this and any other null field is dropped from the JSON, since Gson omits nulls
     * by default; an empty list is sent as [].
     */
    @SerializedName("fileUrls")
    private List<String> fileUrls;

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setExpressBrand(String expressBrand) {
        this.expressBrand = expressBrand;
    }

    public void setExpressOrderNo(String expressOrderNo) {
        this.expressOrderNo = expressOrderNo;
    }

    public void setExpressMobile(String expressMobile) {
        this.expressMobile = expressMobile;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setFileUrls(List<String> fileUrls) {
        this.fileUrls = fileUrls;
    }
}
