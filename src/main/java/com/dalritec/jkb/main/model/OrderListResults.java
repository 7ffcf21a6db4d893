/*
 * Gson target for a paged order list. The reply's data object holds records, a total and a page
 * count, and each record is a flat Records object carrying ids, status codes, amounts, the
 * delivery contact and time strings. OrderDetailResults reuses Records for a single order, so a
 * field added here appears in both replies. Only getters exist, so values come only from parsing,
 * and a key missing from the JSON leaves its field at 0, 0.0 or null.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListResults extends BaseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Paging wrapper under data; records is null when the key is absent, so callers check it
     * before iterating.
     */
    public static class DataDTO {
        @SerializedName("records")
        private List<Records> records;
        /**
         * total counts records across all pages while pages counts pages: if the server pages 10
         * at a time, 45 orders give total 45 and pages 5.
         */
        @SerializedName("total")
        private int total;
        @SerializedName("pages")
        private int pages;

        public List<Records> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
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
        /**
         * The status fields are plain ints, so an absent key reads as 0 and cannot be told apart
         * from a real status 0.
         */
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
        /**
         * Amounts are doubles, so format them before display, since double arithmetic such as 0.1
         * + 0.2 yields 0.30000000000000004.
         */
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
        /**
         * Times stay as the server's strings; nothing here parses them.
         */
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

        public String getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getBeforeRefundStatus() {
            return beforeRefundStatus;
        }

        public int getAfterSalesStatus() {
            return afterSalesStatus;
        }

        public String getRefundId() {
            return refundId;
        }

        public int getPayType() {
            return payType;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public double getRedDiscountPrice() {
            return redDiscountPrice;
        }

        public double getOrderActuallyPrice() {
            return orderActuallyPrice;
        }

        public double getExpressFee() {
            return expressFee;
        }

        public double getCashbackAmount() {
            return cashbackAmount;
        }

        public String getExpressOrderNo() {
            return expressOrderNo;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getOrderCompleteTime() {
            return orderCompleteTime;
        }

        public String getOrderCloseTime() {
            return orderCloseTime;
        }

        /**
         * Returns the raw text, so getting item objects takes a second Gson parse by the caller.
         */
        public String getBuyDetail() {
            return buyDetail;
        }
    }

    /**
     * Declares nothing of its own, so it parses exactly like BuyDetailResults and gives that shape
     * a name nested beside Records.
     */
    public static class buyDetailDTO extends BuyDetailResults {
    }
}
