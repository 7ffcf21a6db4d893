/*
 * Submits user feedback, with or without an attachment. upload sends the file first and, on code
 * 0, puts the returned URL into the params map under "attachmentUrl" before calling sendFeedBack,
 * which posts the map as a JSON body. The activity's load dialog is driven by a number: 1 when the
 * upload starts, 2 when the upload fails or returns an error code, and 0 when the feedback request
 * completes or fails. sendFeedBack can also be called on its own, which skips states 1 and 2.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.FeedBackActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 反馈
 */
public class FeedBackPresent extends XPresent<FeedBackActivity> {

    public FeedBackPresent(FeedBackActivity activity) {
        super(activity);
    }

    /**
     * Sends the params map as a JSON object body. The server message is shown whether or not the
     * code signals success, and the load dialog is set to state 0 once the request completes or fails.
     */
    public void sendFeedBack(HashMap<String, String> params) {
        // Gson turns the map into a flat JSON object, so a map holding "a" to "b" is sent as
        // {"a":"b"} with type application/json.
        Api.getApiService().feedback(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().getLoadDialog(0);
                    }

                    @Override
                    public void onNext(BaseResults results) {
                        getV().getDialog(results.getMsg());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getLoadDialog(0);
                        // requireNonNull throws NullPointerException when the error carries no
                        // message.
                        getV().getDialog(Objects.requireNonNull(error.getMessage()));
                    }
                });
    }

    public void upload(File file, final HashMap<String, String> params) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        Api.getApiService().uploadFile(part)
                .compose(XApi.<UpLoadResults>getApiTransformer())
                .compose(XApi.<UpLoadResults>getScheduler())
                .compose(getV().<UpLoadResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UpLoadResults>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Dialog state 1 marks the start of the upload.
                        getV().getLoadDialog(1);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        // Dialog state 2 is set after the error is shown, and no feedback request
                        // is sent.
                        getV().getLoadDialog(2);
                    }

                    @Override
                    public void onNext(UpLoadResults results) {
                        if (results.getCode() == 0) {
                            XLog.e("上传成功，url=" + results.getUrl());
                            // This writes into the caller's own map, so after success that map
                            // also holds the attachment URL.
                            params.put("attachmentUrl", results.getUrl());
                            // The feedback request then drives the dialog to state 0 when it ends.
                            sendFeedBack(params);
                        } else {
                            getV().showAlert(results.getMsg());
                            getV().getLoadDialog(2);
                        }
                    }
                });
    }

}
