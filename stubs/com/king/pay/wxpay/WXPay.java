package com.king.pay.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for outside code (the com.king.pay library's WeChat payment; payment is a service that
 * is not rebuilt): no payment is made, so every request answers unpaid (code -1) on the main
 * thread.
 */
public class WXPay {

    public interface OnPayListener {
        void onPayResult(Response response);
    }

    public static class Response {

        private final int code;

        Response(int code) {
            this.code = code;
        }

        public boolean isSuccess() {
            return code == 0;
        }

        /** 0 paid, -1 failed, -2 cancelled. */
        public int getCode() {
            return code;
        }
    }

    private final Activity activity;
    private OnPayListener onPayListener;

    public WXPay(Activity activity) {
        this.activity = activity;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    public void sendReq(WXPayReq req) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onPayListener != null && !activity.isFinishing()) {
                onPayListener.onPayResult(new Response(-1));
            }
        });
    }
}
