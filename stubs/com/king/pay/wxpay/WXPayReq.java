package com.king.pay.wxpay;

/**
 * Stand-in for outside code (the com.king.pay library's WeChat payment request; payment is a
 * service that is not rebuilt): holds the prepaid order's fields the server hands back.
 */
public class WXPayReq {

    String appId;
    String partnerId;
    String prepayId;
    String packageValue;
    String nonceStr;
    String timestamp;
    String sign;

    public WXPayReq setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public WXPayReq setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public WXPayReq setPrepayId(String prepayId) {
        this.prepayId = prepayId;
        return this;
    }

    public WXPayReq setPackageValue(String packageValue) {
        this.packageValue = packageValue;
        return this;
    }

    public WXPayReq setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
        return this;
    }

    public WXPayReq setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public WXPayReq setSign(String sign) {
        this.sign = sign;
        return this;
    }
}
