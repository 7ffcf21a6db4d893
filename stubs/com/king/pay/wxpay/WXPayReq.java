package com.king.pay.wxpay;

/**
 * Stand-in for outside code (the com.king.pay library's WeChat payment request; payment is a
 * service that is not rebuilt): takes the prepaid order's fields the server hands back; as no
 * payment is made, it keeps none.
 */
public class WXPayReq {

    public WXPayReq setAppId(String appId) {
        return this;
    }

    public WXPayReq setPartnerId(String partnerId) {
        return this;
    }

    public WXPayReq setPrepayId(String prepayId) {
        return this;
    }

    public WXPayReq setPackageValue(String packageValue) {
        return this;
    }

    public WXPayReq setNonceStr(String nonceStr) {
        return this;
    }

    public WXPayReq setTimestamp(String timestamp) {
        return this;
    }

    public WXPayReq setSign(String sign) {
        return this;
    }
}
