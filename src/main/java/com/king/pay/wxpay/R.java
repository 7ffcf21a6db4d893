package com.king.pay.wxpay;

public final class R {

    private R() {
    }

    public static final class layout {

        public static final int wxpay_activity = 0x7f0b01ee;

        private layout() {
        }
    }
}
