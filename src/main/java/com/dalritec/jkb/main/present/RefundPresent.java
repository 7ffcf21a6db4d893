/*
 * Backs the refund-application screen: loadPic uploads one image and reports its URL to the view,
 * and applyRefund posts the completed OrderRefundModel as JSON. A successful application shows a
 * confirmation, moves on through gotoRefund and closes this screen. A rejection or a network
 * failure keeps the screen open with the message.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.OrderRefundModel;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.RefundActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RefundPresent extends XPresent<RefundActivity> {
    public RefundPresent(RefundActivity v) {
        super(v);
    }
    /*申请退款*/
    public void applyRefund(OrderRefundModel orderRefundModel){
        // Gson serializes the model as it stands into an application/json body, so its field names
        // are the request keys.
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(orderRefundModel));
         Api.getApiService().applyRefundOrder(formBody).
                compose(XApi.<BaseResults>getApiTransformer()).
                compose(XApi.<BaseResults>getScheduler()).
                compose(getV().<BaseResults>bindToLifecycle()).subscribe(new ApiSubscriber<BaseResults>() {
            @Override
            public void onNext(BaseResults baseResults) {
                if(baseResults.getCode()==0){
                    getV().showAlert(getV().getString(R.string.apply_success));
                    getV().gotoRefund();
                    getV().finish();
                }else{
                    getV().showAlert(baseResults.getMsg());
                }
                // Loading is cleared in both branches, including after finish() on success.
                getV().viewLoading(false,"");
            }

            @Override
            protected void onFail(NetError error) {
                getV().showAlert(error.getMessage());
                getV().viewLoading(false,"");
            }
        });
    }


    /*上传图片*/
    public void loadPic(File file){
        RequestBody descriptionPic = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part picture = MultipartBody.Part.createFormData("file", file.getName(), descriptionPic);
        Api.getApiService().uploadFile(picture).compose(XApi.<UpLoadResults>getApiTransformer())
                .compose(XApi.<UpLoadResults>getScheduler())
                .compose(getV().<UpLoadResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UpLoadResults>() {

                    @Override
                    protected void onFail(NetError error) {
                      getV().showError(error);
                    }
                    // onStart only delegates to the base class, so the upload shows no loading
                    // state of its own.
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }
                    @Override
                    public void onNext(UpLoadResults upLoadResults) {
                        if (upLoadResults.getCode() == 0) {
                            // A successful upload logs the URL at error level before passing it to
                            // setUrl; failures go through showError or show the server message.
                            XLog.e("上传成功，url="+upLoadResults.getUrl());
                            getV().setUrl(upLoadResults.getUrl());
                        } else {
                            getV().showAlert(upLoadResults.getMsg());
                        }
                    }
                });
    }
}
