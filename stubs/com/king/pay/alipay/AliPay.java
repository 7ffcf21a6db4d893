package com.king.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for outside code (the com.king.pay library's Alipay payment; payment is a service that
 * is not rebuilt): no payment is made, so every order answers unpaid on the main thread.
 */
public class AliPay {

    public interface OnPayListener {
        void onPayResult(Response response);
    }

    public static class Response {

        private final boolean success;

        Response(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    private final Activity activity;
    private OnPayListener onPayListener;

    public AliPay(Activity activity) {
        this.activity = activity;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    public void sendReq(String orderInfo) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onPayListener != null && !activity.isFinishing()) {
                onPayListener.onPayResult(new Response(false));
            }
        });
    }
}
