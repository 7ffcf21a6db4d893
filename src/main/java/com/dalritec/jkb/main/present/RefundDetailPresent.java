/*
 * Drives the refund-detail screen: it fetches either a refund detail or a withdrawal-application
 * detail for an order and renders it, and it can cancel the pending refund. Both detail loads
 * follow one rule: code 0 sends the data to updateUI, while a non-zero code or a network failure
 * shows the message and closes the screen, since there is nothing to display. Cancelling posts a
 * JSON body and closes the screen only when the server accepts it.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.RefundDetailResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.RefundDetailActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RefundDetailPresent extends XPresent<RefundDetailActivity> {
    public RefundDetailPresent(RefundDetailActivity v) {
        super(v);
    }
    /*获取退款详情*/
    public void getRefundDetail(String orderId){
        Api.getApiService().getRefundDetail(orderId).
                compose(XApi.<RefundDetailResults>getApiTransformer()).
                compose(XApi.<RefundDetailResults>getScheduler()).
                compose(getV().<RefundDetailResults>bindToLifecycle()).
                subscribe(new ApiSubscriber<RefundDetailResults>() {
                    @Override
                    public void onNext(RefundDetailResults refundDetailResults) {
                        if(refundDetailResults.getCode()==0){
                           getV().updateUI(refundDetailResults.getData());
                        }else{
                            getV().showAlert(refundDetailResults.getMsg());
                            getV().finish();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().finish();
                    }
                });
    }

    /*取消退款申请*/
    public void cancelRefund(String orderId){
        // The body holds exactly two keys, orderId and refundCause; the cause comes from a string
        // resource rather than user input, so every cancel request sends the same localized
        // reason.
        Map<String,Object> map=new HashMap<>();
        map.put("orderId", orderId);
        map.put("refundCause",getV().getString(R.string.cancel_refund_owen));
        // Gson serializes the map and the body is sent as application/json, so the server receives
        // JSON fields rather than form fields.
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(map));
        Api.getApiService().cancelRefundOrder(formBody).
                compose(XApi.<BaseResults>getApiTransformer()).
                compose(XApi.<BaseResults>getScheduler()).
                compose(getV().<BaseResults>bindToLifecycle()).
                subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                        // On success loading is cleared before finish(); on a rejected request the
                        // screen stays open so the user sees the message and can try again.
                        if(baseResults.getCode()==0){
                            getV().showAlert(getV().getString(R.string.cancel_refund_success));
                            getV().viewLoading(false,"");
                            getV().finish();
                        }else{
                            getV().showAlert(baseResults.getMsg());
                            getV().viewLoading(false,"");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                      // A network failure here also keeps the screen open, unlike the detail
                      // loads, which finish on failure.
                      getV().showAlert(error.getMessage());
                      getV().viewLoading(false,"");
                    }
                });
    }


    /*获取退学申请详情*/
    public void getRefundRememberDetail(String orderId){
        // Uses the same RefundDetailResults type and updateUI path as getRefundDetail, so the view
        // renders both kinds of detail through one method.
        Api.getApiService().getRefundRememberDetail(orderId).
        compose(XApi.<RefundDetailResults>getApiTransformer()).
        compose(XApi.<RefundDetailResults>getScheduler()).
        compose(getV().<RefundDetailResults>bindToLifecycle()).subscribe(new ApiSubscriber<RefundDetailResults>() {
            @Override
            public void onNext(RefundDetailResults refundDetailResults) {
                if(refundDetailResults.getCode()==0){
                    getV().updateUI(refundDetailResults.getData());
                }else{
                    getV().showAlert(refundDetailResults.getMsg());
                    getV().finish();
                }
            }

            @Override
            protected void onFail(NetError error) {
                getV().showAlert(error.getMessage());
                getV().finish();
            }
        });
    }
}
