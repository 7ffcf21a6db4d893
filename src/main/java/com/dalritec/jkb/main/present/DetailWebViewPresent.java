/*
 * Handles the web view activity's network requests: uploading an image file, fetching payment
 * channels for an order raised by the page, creating a payment, and reporting a finished ad task.
 * Each call builds its own request body and goes through the library's API and scheduler
 * transformers, bound to the activity's lifecycle. getPayChannel hands the channels and the page's
 * order to showPaySheet. createPay passes its result, with the order id it used, to goPay. The ad
 * report always answers the web page through callBackWebView, on success, on a non-zero code and
 * on a network failure.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.CallbackResults;
import com.dalritec.jkb.main.model.JsPayModel;
import com.dalritec.jkb.main.model.PayChannelResults;
import com.dalritec.jkb.main.model.PayResults;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.WebViewActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DetailWebViewPresent extends XPresent<WebViewActivity> {
    public DetailWebViewPresent(WebViewActivity v) {
        super(v);


    }

    //上传图片
    public void upload(File file) {
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Api.getApiService().uploadFile(body)
                .compose(XApi.<UpLoadResults>getApiTransformer())
                .compose(XApi.<UpLoadResults>getScheduler())
                .compose(getV().<UpLoadResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UpLoadResults>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Network failures in this file's upload and payment calls go to showError
                        // rather than to an alert.
                        getV().showError(e);
                    }
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }
                    @Override
                    public void onNext(UpLoadResults results) {
                        // On code 0 the returned URL is logged and passed to upLoadCallBack;
                        // otherwise the server message is shown.
                        if (results.getCode() == 0) {
                            XLog.e("上传成功，url=" + results.getUrl());
                            getV().upLoadCallBack(results.getUrl());
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }
                });
    }

    //页面订单的支付渠道，取到后拉起支付弹层
    public void getPayChannel(JsPayModel order) {
        Api.getApiService().getPayChannel()
                .compose(XApi.<PayChannelResults>getApiTransformer())
                .compose(XApi.<PayChannelResults>getScheduler())
                .compose(getV().<PayChannelResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<PayChannelResults>() {
                    @Override
                    public void onNext(PayChannelResults results) {
                        if (results.getCode() == 0) {
                            getV().showPaySheet(results.getData(), order);
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                    }
                });
    }

    //创建支付
    public void createPay(String orderId, int type, int company) {
        // The parameters are serialised as one JSON object. For example, orderId "A1", type 1 and
        // company 2 give {"orderId":"A1","payType":1,"payCompany":2}. The order of the keys
        // follows HashMap iteration and is not fixed.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payType", type);
        params.put("payCompany", company);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        Api.getApiService().createPay(body)
                .compose(XApi.<PayResults>getApiTransformer())
                .compose(XApi.<PayResults>getScheduler())
                .compose(getV().<PayResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<PayResults>() {
                    @Override
                    public void onNext(PayResults results) {
                        if (results.getCode() == 0) {
                            // goPay receives the server's payment result together with the order
                            // id that was sent in the request.
                            getV().goPay(results, orderId);
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                    }
                });
    }

    //完成广告，数据回传
    public void sendADComplete(HashMap<String, String> map) {
        // The whole string map is posted as a flat JSON object. Its taskId entry is also read back
        // to label every reply to the web page.
        RequestBody body = null;
        Gson gson = new Gson();
        String jsonObject = gson.toJson(map);
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject);
        Api.getApiService().adComplete(body)
                .compose(XApi.<CallbackResults>getApiTransformer())
                .compose(XApi.<CallbackResults>getScheduler())
                .compose(getV().<CallbackResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CallbackResults>() {
                    @Override
                    public void onNext(CallbackResults results) {
                        if (results.getCode() == 0  ) {
                            // hasV guards each callback, so nothing is called when no view is
                            // attached by the time the response arrives. On success the fixed
                            // award is sent as a string; for example, 5 becomes "5".
                            if (hasV())
                            getV().callBackWebView(true,map.get("taskId"),String.valueOf(results.getData().getFixedAward()));
                        } else {
                            // A non-zero code reports failure with an award of "0", the same reply
                            // that a network failure sends.
                            if (hasV())
                            getV().callBackWebView(false,map.get("taskId"),"0");
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        if (hasV())
                        getV().callBackWebView(false,map.get("taskId"),"0");
                    }
                });
    }
}
