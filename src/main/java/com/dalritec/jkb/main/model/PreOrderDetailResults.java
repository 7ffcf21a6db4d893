/*
 * Maps the reply of an order preview into a tree of beans: a code and message at the top, then
 * DataDTO with the order totals, the delivery address id, the order lines and the offered payment
 * channels. Each field carries a @SerializedName equal to its own name. With Gson, that annotation
 * fixes the JSON key, so renaming a Java field does not change what is read or written. Callers go
 * from getData() to getOrderVoList() for line items and to getPayChannelList() for the channel
 * groups. Each NativePay entry supplies a channel's name, icon, payType and payCompany. No totals
 * are computed here; values are stored as set.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreOrderDetailResults extends BaseModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private int code;
    @SerializedName("data")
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
     * Stores the given DataDTO as is; passing null clears the payload, and getData then returns
     * null.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * DataDTO is an inner class, not a static one, so Java code must create it through an
     * enclosing instance, as in results.new DataDTO(). The static OrderVoList, PayChannelList and
     * NativePay have no such need.
     */
    public class DataDTO {
        /**
         * Money values are doubles, so sums and comparisons of these prices carry binary rounding;
         * for example, 0.1 + 0.2 is not exactly 0.3.
         */
        @SerializedName("orderPrice")
        private double orderPrice;
        @SerializedName("expressFee")
        private double expressFee;
        @SerializedName("redDiscountPrice")
        private double redDiscountPrice;
        @SerializedName("orderActuallyPrice")
        private double orderActuallyPrice;
        /**
         * The address id is an int and reads 0 when never set.
         */
        @SerializedName("addressId")
        private int addressId;
        @SerializedName("orderVoList")
        private List<OrderVoList> orderVoList;
        /**
         * Despite the name, this is one object holding four lists, not a list itself.
         */
        @SerializedName("payChannelList")
        private PayChannelList payChannelList;

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setExpressFee(double expressFee) {
            this.expressFee = expressFee;
        }

        public double getExpressFee() {
            return expressFee;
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

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public int getAddressId() {
            return addressId;
        }

        /**
         * Keeps the caller's list without copying, so later edits to that list show through
         * getOrderVoList.
         */
        public void setOrderVoList(List<OrderVoList> orderVoList) {
            this.orderVoList = orderVoList;
        }

        public List<OrderVoList> getOrderVoList() {
            return orderVoList;
        }

        public void setPayChannelList(PayChannelList payChannelList) {
            this.payChannelList = payChannelList;
        }

        public PayChannelList getPayChannelList() {
            return payChannelList;
        }

    }

    /**
     * One line of the order. It is static nested, so it can be built without a
     * PreOrderDetailResults instance.
     */
    public static class OrderVoList {
        @SerializedName("productId")
        private String productId;
        @SerializedName("valueId")
        private int valueId;
        /**
         * Quantity bought on this line, an int with no lower bound enforced.
         */
        @SerializedName("buyNum")
        private int buyNum;
        @SerializedName("title")
        private String title;
        @SerializedName("image")
        private String image;
        @SerializedName("valueSku")
        private String valueSku;
        @SerializedName("unitPrice")
        private double unitPrice;
        @SerializedName("weight")
        private double weight;
        @SerializedName("volume")
        private double volume;
        @SerializedName("cost")
        private double cost;
        /**
         * vipProduct, limitNum, minQty, giveIntegral and templateId are unchecked ints; for
         * example, minQty is never compared with buyNum here.
         */
        @SerializedName("vipProduct")
        private int vipProduct;
        @SerializedName("limitNum")
        private int limitNum;
        @SerializedName("minQty")
        private int minQty;
        @SerializedName("vipPrice")
        private double vipPrice;
        @SerializedName("giveIntegral")
        private int giveIntegral;
        @SerializedName("templateId")
        private int templateId;
        /**
         * Declared last but accessed first; it is a plain double like the other money fields on
         * this line.
         */
        @SerializedName("cashbackAmount")
        private double cashbackAmount;

        public double getCashbackAmount() {
            return cashbackAmount;
        }

        public void setCashbackAmount(double cashbackAmount) {
            this.cashbackAmount = cashbackAmount;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }

        public void setValueId(int valueId) {
            this.valueId = valueId;
        }

        public int getValueId() {
            return valueId;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setValueSku(String valueSku) {
            this.valueSku = valueSku;
        }

        public String getValueSku() {
            return valueSku;
        }

        /**
         * Overload of the double setter above. An int argument such as 5 selects this one and is
         * widened to 5.0 before storing, while 5.5 selects the double version, so both paths fill
         * the same field. setWeight and setVipPrice follow the same pattern.
         */
        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public double getWeight() {
            return weight;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public double getVolume() {
            return volume;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public double getCost() {
            return cost;
        }

        public void setVipProduct(int vipProduct) {
            this.vipProduct = vipProduct;
        }

        public int getVipProduct() {
            return vipProduct;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setMinQty(int minQty) {
            this.minQty = minQty;
        }

        public int getMinQty() {
            return minQty;
        }

        public void setVipPrice(int vipPrice) {
            this.vipPrice = vipPrice;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setGiveIntegral(int giveIntegral) {
            this.giveIntegral = giveIntegral;
        }

        public int getGiveIntegral() {
            return giveIntegral;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public int getTemplateId() {
            return templateId;
        }
    }

    /**
     * Groups the offered channels by kind. All four lists hold NativePay entries, so code that
     * handles one group can handle any of them. Each list stays null until it is set.
     */
    public static class PayChannelList {
        @SerializedName("nativePay")
        private List<NativePay> nativePay;
        @SerializedName("polymerPay")
        private List<NativePay> polymerPay;
        @SerializedName("unionPay")
        private List<NativePay> unionPay;
        @SerializedName("cardPay")
        private List<NativePay> cardPay;

        /**
         * Each setter stores the list reference itself, so the caller and this object share it.
         */
        public void setNativePay(List<NativePay> nativePay) {
            this.nativePay = nativePay;
        }

        public List<NativePay> getNativePay() {
            return nativePay;
        }

        public void setPolymerPay(List<NativePay> polymerPay) {
            this.polymerPay = polymerPay;
        }

        public List<NativePay> getPolymerPay() {
            return polymerPay;
        }

        public void setUnionPay(List<NativePay> unionPay) {
            this.unionPay = unionPay;
        }

        public List<NativePay> getUnionPay() {
            return unionPay;
        }

        public void setCardPay(List<NativePay> cardPay) {
            this.cardPay = cardPay;
        }

        public List<NativePay> getCardPay() {
            return cardPay;
        }
    }

    /**
     * Despite its name, this entry type is shared by all four channel groups, not only nativePay.
     */
    public static class NativePay {
        @SerializedName("channelName")
        private String channelName;
        @SerializedName("channelIcon")
        private String channelIcon;
        /**
         * payType and payCompany are ints with the same names as the fields on PayResults; both
         * read 0 when never set.
         */
        @SerializedName("payType")
        private int payType;
        @SerializedName("payCompany")
        private int payCompany;

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayCompany(int payCompany) {
            this.payCompany = payCompany;
        }

        public int getPayCompany() {
            return payCompany;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelIcon(String channelIcon) {
            this.channelIcon = channelIcon;
        }

        public String getChannelIcon() {
            return channelIcon;
        }

    }
}
