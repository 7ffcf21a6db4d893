/*
 * Supports the screen where a return's shipping details are entered. It loads the list of courier
 * companies, uploads a proof photo and passes back its URL, and submits the finished logistics
 * record. The upload result reaches the view through setUrl, and the submission sends a
 * LogisticsModel serialized to JSON. Loading state is cleared in the submit and courier-list
 * callbacks, but the upload callbacks leave it alone.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.ExpressCompanyResults;
import com.dalritec.jkb.main.model.LogisticsModel;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.RefundExpressActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RefundExpressPresent extends XPresent<RefundExpressActivity> {
    public RefundExpressPresent(RefundExpressActivity v) {
        super(v);
    }
    /*提交物流信息*/
    public void sendRefundExpress(LogisticsModel logisticsModel){
        // The whole LogisticsModel becomes the JSON body, so its Gson field names are the keys the
        // server receives.
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(logisticsModel));
         Api.getApiService().submitLogistics(formBody).
                compose(XApi.<BaseResults>getApiTransformer()).
                compose(XApi.<BaseResults>getScheduler()).
                compose(getV().<BaseResults>bindToLifecycle()).subscribe(new ApiSubscriber<BaseResults>() {
            @Override
            public void onNext(BaseResults baseResults) {
                // finish() runs after any server reply, success or not, so a rejected submission
                // closes the screen once its message is shown; only a network failure leaves the
                // screen open for another attempt.
                if(baseResults.getCode()==0){
                    getV().showAlert(getV().getString(R.string.submit_success));
                }else {
                    getV().showAlert(baseResults.getMsg());
                }
                getV().viewLoading(false,"");
                getV().finish();
            }

            @Override
            protected void onFail(NetError error) {
                getV().showAlert(error.getMessage());
                getV().viewLoading(false,"");
            }
        });
    }


    /*上传凭证*/
    public void loadPic(File file){
        RequestBody descriptionPic = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part picture = MultipartBody.Part.createFormData("file", file.getName(), descriptionPic);
        Api.getApiService().uploadFile(picture).compose(XApi.<UpLoadResults>getApiTransformer())
                .compose(XApi.<UpLoadResults>getScheduler())
                .compose(getV().<UpLoadResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UpLoadResults>() {

                    @Override
                    protected void onFail(NetError error) {
                        // On failure setUrl is not called, and only the error is shown.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(UpLoadResults upLoadResults) {
                        if (upLoadResults.getCode() == 0) {
                            getV().setUrl(upLoadResults.getUrl());
                        } else {
                            getV().showAlert(upLoadResults.getMsg());
                        }
                    }
                });
    }


    /*获取物流公司*/
    public void getExpressList(){
        Api.getApiService().getExpressList().
                compose(XApi.<ExpressCompanyResults>getApiTransformer()).
                compose(XApi.<ExpressCompanyResults>getScheduler()).
                compose(getV().<ExpressCompanyResults>bindToLifecycle()).subscribe(new ApiSubscriber<ExpressCompanyResults>() {
            @Override
            public void onNext(ExpressCompanyResults expressCompanyResults) {
                    if(expressCompanyResults.getCode()==0){
                        // A code-0 reply is expected to carry data with a records list, which
                        // becomes the courier choices shown by the view.
                        getV().updateExpressList(expressCompanyResults.getData().getRecords());
                    }else {
                        getV().showAlert(expressCompanyResults.getMsg());
                    }
                getV().viewLoading(false,"");
            }

            @Override
            protected void onFail(NetError error) {
               getV().showAlert(error.getMessage());
               getV().viewLoading(false,"");
            }
        });
    }
}
