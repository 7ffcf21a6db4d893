package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("records")
        private List<Records> records;
        @SerializedName("total")
        private int total;
        @SerializedName("pages")
        private int pages;

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public List<Records> getRecords() {
            return records;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPages() {
            return pages;
        }
    }

    /**
     * buyDetail is JSON text: an array holding the bought item, see BuyDetailResults.
     */
    public static class Records {
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("orderStatus")
        private int orderStatus;
        @SerializedName("beforeRefundStatus")
        private int beforeRefundStatus;
        @SerializedName("afterSalesStatus")
        private int afterSalesStatus;
        @SerializedName("refundId")
        private String refundId;
        @SerializedName("payType")
        private int payType;
        @SerializedName("orderPrice")
        private double orderPrice;
        @SerializedName("redDiscountPrice")
        private double redDiscountPrice;
        @SerializedName("orderActuallyPrice")
        private double orderActuallyPrice;
        @SerializedName("expressFee")
        private double expressFee;
        @SerializedName("cashbackAmount")
        private double cashbackAmount;
        @SerializedName("expressOrderNo")
        private String expressOrderNo;
        @SerializedName("consignee")
        private String consignee;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("addressDetail")
        private String addressDetail;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("payTime")
        private String payTime;
        @SerializedName("orderCompleteTime")
        private String orderCompleteTime;
        @SerializedName("orderCloseTime")
        private String orderCloseTime;
        @SerializedName("buyDetail")
        private String buyDetail;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setBeforeRefundStatus(int beforeRefundStatus) {
            this.beforeRefundStatus = beforeRefundStatus;
        }

        public int getBeforeRefundStatus() {
            return beforeRefundStatus;
        }

        public void setAfterSalesStatus(int afterSalesStatus) {
            this.afterSalesStatus = afterSalesStatus;
        }

        public int getAfterSalesStatus() {
            return afterSalesStatus;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public String getRefundId() {
            return refundId;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getPayType() {
            return payType;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setRedDiscountPrice(double redDiscountPrice) {
            this.redDiscountPrice = redDiscountPrice;
        }

        public double getRedDiscountPrice() {
            return redDiscountPrice;
        }

        public void setOrderActuallyPrice(double orderActuallyPrice) {
            this.orderActuallyPrice = orderActuallyPrice;
        }

        public double getOrderActuallyPrice() {
            return orderActuallyPrice;
        }

        public void setExpressFee(double expressFee) {
            this.expressFee = expressFee;
        }

        public double getExpressFee() {
            return expressFee;
        }

        public void setCashbackAmount(double cashbackAmount) {
            this.cashbackAmount = cashbackAmount;
        }

        public double getCashbackAmount() {
            return cashbackAmount;
        }

        public void setExpressOrderNo(String expressOrderNo) {
            this.expressOrderNo = expressOrderNo;
        }

        public String getExpressOrderNo() {
            return expressOrderNo;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setOrderCompleteTime(String orderCompleteTime) {
            this.orderCompleteTime = orderCompleteTime;
        }

        public String getOrderCompleteTime() {
            return orderCompleteTime;
        }

        public void setOrderCloseTime(String orderCloseTime) {
            this.orderCloseTime = orderCloseTime;
        }

        public String getOrderCloseTime() {
            return orderCloseTime;
        }

        public void setBuyDetail(String buyDetail) {
            this.buyDetail = buyDetail;
        }

        public String getBuyDetail() {
            return buyDetail;
        }
    }

    public static class buyDetailDTO extends BuyDetailResults {
    }
}
