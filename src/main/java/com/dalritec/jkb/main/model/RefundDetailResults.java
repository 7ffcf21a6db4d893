/*
 * Holds the reply for one refund: a code and message, and in DataDTO the full refund record. That
 * record covers amounts, order and user ids, the cause and remarks, return-shipping details, and
 * one timestamp field per step. Every value is stored exactly as set, with no checks, parsing or
 * derived fields, so readers must handle nulls and the 0 that unset int and double fields hold.
 * Times are Strings and amounts are doubles, so ordering events or adding amounts needs parsing or
 * rounding care in the caller.
 */
package com.dalritec.jkb.main.model;

public class RefundDetailResults extends BaseModel {
    private String msg;
    private int code;
    private DataDTO data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Stores the payload reference; getData returns null until this is called.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Inner class, not a static one, so Java code must create it through an enclosing instance, as
     * in results.new DataDTO().
     */
    public class DataDTO {
        private String refundId;
        /**
         * refundPrice and actualRefundPrice are separate doubles, and nothing here ties them
         * together, so neither is derived from the other.
         */
        private double refundPrice;
        /**
         * orderId and userId are Strings, like OrderRefundModel.orderId, so an order id can be
         * passed across without conversion.
         */
        private String orderId;
        private String userId;
        private String username;
        /**
         * Times are Strings. Comparing them as text orders them correctly only when they share one
         * fixed-width format, and this class does not enforce one.
         */
        private String createTime;
        private String refundTime;
        private String refundCause;
        /**
         * isReceiveGood, refundStatus and refundType are bare ints whose codes are not defined
         * here. They read 0 when never set, so an unset value cannot be told apart from a sent 0.
         */
        private int isReceiveGood;
        private int refundStatus;
        private String refundLoseCause;
        /**
         * Return-shipping details: brand, number, type, phone and remark are text, while
         * expressPrice is a double.
         */
        private String expressBrand;
        private String expressOrderNo;
        private double expressPrice;
        private String expressType;
        private int refundType;
        /**
         * refundNum is kept as a String, unlike the int applyNum.
         */
        private String refundNum;
        /**
         * cancelTime through auditTime are independent fields; nothing here keeps them in order or
         * consistent with refundStatus.
         */
        private String cancelTime;
        private String consentTime;
        private String refuseTime;
        private String submitLogisticsTime;
        private String successTime;
        private String auditTime;
        private String refundAddress;
        /**
         * outTradeNo, transactionStatus and userReceivedAccount are plain text; transactionStatus
         * is a String here, unlike the int refundStatus.
         */
        private String outTradeNo;
        private String transactionStatus;
        private String userReceivedAccount;
        private String expressMobile;
        private String expressRemark;
        private String refundRemark;
        private String contactInformation;
        /**
         * applyNum is an int and reads 0 when never set.
         */
        private int applyNum;
        private double actualRefundPrice;
        private String tenancyId;
        private String tenancyName;
        /**
         * A single String, not the List<String> that OrderRefundModel uses under the same name.
         * Moving URLs between the two needs a conversion whose format this class does not define.
         */
        private String fileUrls;
        /**
         * refundExplain is declared last, yet its accessors come first in the class; it works like
         * the other text fields.
         */
        private String refundExplain;

        public String getRefundExplain() {
            return refundExplain;
        }

        public void setRefundExplain(String refundExplain) {
            this.refundExplain = refundExplain;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public String getRefundId() {
            return refundId;
        }

        /**
         * Stores the double as given. A double cannot hold most decimal cents exactly; for
         * example, 19.99 is stored as the nearest binary value.
         */
        public void setRefundPrice(double refundPrice) {
            this.refundPrice = refundPrice;
        }

        public double getRefundPrice() {
            return refundPrice;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getRefundTime() {
            return refundTime;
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

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundLoseCause(String refundLoseCause) {
            this.refundLoseCause = refundLoseCause;
        }

        public String getRefundLoseCause() {
            return refundLoseCause;
        }

        public void setExpressBrand(String expressBrand) {
            this.expressBrand = expressBrand;
        }

        public String getExpressBrand() {
            return expressBrand;
        }

        public void setExpressOrderNo(String expressOrderNo) {
            this.expressOrderNo = expressOrderNo;
        }

        public String getExpressOrderNo() {
            return expressOrderNo;
        }

        public void setExpressPrice(double expressPrice) {
            this.expressPrice = expressPrice;
        }

        public double getExpressPrice() {
            return expressPrice;
        }

        public void setExpressType(String expressType) {
            this.expressType = expressType;
        }

        public String getExpressType() {
            return expressType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundNum(String refundNum) {
            this.refundNum = refundNum;
        }

        public String getRefundNum() {
            return refundNum;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setConsentTime(String consentTime) {
            this.consentTime = consentTime;
        }

        public String getConsentTime() {
            return consentTime;
        }

        public void setRefuseTime(String refuseTime) {
            this.refuseTime = refuseTime;
        }

        public String getRefuseTime() {
            return refuseTime;
        }

        public void setSubmitLogisticsTime(String submitLogisticsTime) {
            this.submitLogisticsTime = submitLogisticsTime;
        }

        public String getSubmitLogisticsTime() {
            return submitLogisticsTime;
        }

        public void setSuccessTime(String successTime) {
            this.successTime = successTime;
        }

        public String getSuccessTime() {
            return successTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setRefundAddress(String refundAddress) {
            this.refundAddress = refundAddress;
        }

        public String getRefundAddress() {
            return refundAddress;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setTransactionStatus(String transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public void setUserReceivedAccount(String userReceivedAccount) {
            this.userReceivedAccount = userReceivedAccount;
        }

        public String getUserReceivedAccount() {
            return userReceivedAccount;
        }

        public void setExpressMobile(String expressMobile) {
            this.expressMobile = expressMobile;
        }

        public String getExpressMobile() {
            return expressMobile;
        }

        public void setExpressRemark(String expressRemark) {
            this.expressRemark = expressRemark;
        }

        public String getExpressRemark() {
            return expressRemark;
        }

        public void setRefundRemark(String refundRemark) {
            this.refundRemark = refundRemark;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public void setContactInformation(String contactInformation) {
            this.contactInformation = contactInformation;
        }

        public String getContactInformation() {
            return contactInformation;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public void setActualRefundPrice(double actualRefundPrice) {
            this.actualRefundPrice = actualRefundPrice;
        }

        public double getActualRefundPrice() {
            return actualRefundPrice;
        }

        public void setTenancyId(String tenancyId) {
            this.tenancyId = tenancyId;
        }

        public String getTenancyId() {
            return tenancyId;
        }

        public void setTenancyName(String tenancyName) {
            this.tenancyName = tenancyName;
        }

        public String getTenancyName() {
            return tenancyName;
        }

        /**
         * Takes the whole string as is; any splitting into individual URLs happens outside this
         * class.
         */
        public void setFileUrls(String fileUrls) {
            this.fileUrls = fileUrls;
        }

        public String getFileUrls() {
            return fileUrls;
        }
    }
}
