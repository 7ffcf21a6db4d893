/*
 * Sends order-detail-screen requests to the app's API service and reports each result back to the
 * bound OrderDetailActivity. Every method uses the same pipeline: the library's API transformer,
 * then its scheduler, then the view's lifecycle binding. The reply handler then calls view methods
 * for a zero code, a nonzero code or a network failure. The write actions (confirming receipt,
 * cancelling a refund, cancelling an order) post small JSON bodies and then call getOrderDetail to
 * show the server's new state. That reload is also what hides the loading indicator on those
 * paths. buyAgain submits a one-item order, getPayChannel lists payment options and createPay
 * starts a payment for an order.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.dalritec.jkb.main.model.OrderDetailResults;
import com.dalritec.jkb.main.model.PayChannelResults;
import com.dalritec.jkb.main.model.PayResults;
import com.dalritec.jkb.main.model.PreOrderResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.OrderDetailActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Bound to one OrderDetailActivity through XPresent; every callback reaches the screen through
 * getV().
 */
public class OrderDetailPresent extends XPresent<OrderDetailActivity> {
    public OrderDetailPresent(OrderDetailActivity activity){
        super(activity);
    }

    /**
     * Posts the order id as JSON. The dialog is dismissed only when the code is 0, so it stays
     * open after a nonzero code or a network failure. Either server answer triggers
     * getOrderDetail, and that reply clears the loading indicator, since this onNext never calls
     * viewLoading itself.
     */
    public void confirmReceipt(String orderId, DialogAlert dialogAlert){
        Map<String, String> params = new HashMap<>();
        params.put("orderId",orderId);
        // Gson writes the map as a flat JSON object; for example, orderId "A1" becomes
        // {"orderId":"A1"}, sent with the application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        // The transformer and scheduler come from the network library; bindToLifecycle ties the
        // subscription to the activity's lifecycle, so later replies are not delivered to it.
        Api.getApiService().confirmReceipt(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode().intValue() == 0) {
                            getV().showAlert(getV().getString(R.string.confir_receipt_success));
                            dialogAlert.dismiss();
                        }else{
                            getV().showAlert(baseResults.getMsg());
                        }
                        // Sits outside the if/else, so the detail is reloaded after a rejected
                        // confirmation too; without it the loading indicator would stay on for
                        // both server answers.
                        getOrderDetail(orderId);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                    }
                });
    }

    /**
     * A zero code passes the order data to updateUI; any other code clears the screen with noData
     * and shows the server message. The loading indicator is hidden on every reply and on failure,
     * which lets the write actions hand that step to this method.
     */
    public void getOrderDetail(String orderId){
        Api.getApiService().getOrderDetail(orderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderDetailResults>() {
                    @Override
                    public void onNext(OrderDetailResults results) {
                        if (results.getCode() == 0){
                            getV().updateUI(results.getData());
                        }else{
                            getV().noData();
                            getV().showAlert(results.getMsg());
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

    /**
     * The refund cause is taken from a string resource, not from the user. On success the reload
     * clears loading; on a nonzero code it is cleared here because no reload happens.
     */
    public void cancelRefund(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("refundCause",getV().getString(R.string.cancel_refund_owen));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        Api.getApiService().cancelRefundOrder(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode().intValue() == 0) {
                            getV().showAlert(getV().getString(R.string.cancel_refund_success));
                            getOrderDetail(orderId);
                        }else{
                            getV().showAlert(baseResults.getMsg());
                            getV().viewLoading(false,"");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                    }
                });
    }


    /**
     * cause is sent unchanged as cancelOrderCause; it follows the same success-reloads,
     * failure-clears pattern as cancelRefund.
     */
    public void cancelOrder(String orderId, String cause) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("cancelOrderCause",cause);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        Api.getApiService().cancelOrder(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode().intValue() == 0) {
                            getV().showAlert(getV().getString(R.string.cancel_order_success));
                            getOrderDetail(orderId);
                        }else{
                            getV().showAlert(baseResults.getMsg());
                            getV().viewLoading(false,"");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                    }
                });
    }

    /**
     * Wraps a single product line (id, value id and quantity) in an OrderDetails request. A zero
     * code passes the new order number to updateSubOrder; every reply and failure path hides
     * loading.
     */
    public void buyAgain(String id, String valueId,int num) {

        GoodsDetailResults.OrderDetails orderDetails = new GoodsDetailResults.OrderDetails();

        List<GoodsDetailResults.OrderDetailsDTO> orderDetailsList = new ArrayList<>();
        GoodsDetailResults.OrderDetailsDTO details = new GoodsDetailResults.OrderDetailsDTO();
        details.setProductId(id);
        details.setValueId(valueId);
        details.setBuyNum(num);
        orderDetailsList.add(details);

        orderDetails.setOrderDetails(orderDetailsList);
        // Gson serializes the whole OrderDetails object, including its one-element list.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(orderDetails));

        Api.getApiService().submitOrder(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<PreOrderResults>() {
                    @Override
                    public void onNext(PreOrderResults results) {
                        if (results.getCode() == 0) {
                            getV().updateSubOrder(results.getOrderNo());
                        } else if (results.getCode() == 600){
                            // 600: the user is asked to set up an address first
                            getV().tipsAddressDialog();
                        }else{
                            getV().showAlert(results.getMsg());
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

    /**
     * Takes no parameters; a zero code hands the channel data to updatePayChannel, otherwise the
     * server message is shown.
     */
    public void getPayChannel() {
        Api.getApiService().getPayChannel()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<PayChannelResults>() {
                    @Override
                    public void onNext(PayChannelResults results) {
                        if (results.getCode() == 0) {
                            getV().updatePayChannel(results.getData());
                        } else {
                            getV().showAlert(results.getMsg());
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

    /**
     * The map holds Object values, so Gson writes type and company as JSON numbers; for example,
     * ("A1", 1, 2) gives orderId "A1", payType 1 and payCompany 2, in the order HashMap iterates
     * them. A zero code passes the whole PayResults plus orderId to goPay.
     */
    public void createPay(String orderId,int type, int company) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("payType",type);
        params.put("payCompany",company);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        Api.getApiService().createPay(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<PayResults>() {
                    @Override
                    public void onNext(PayResults results) {
                        if (results.getCode() == 0) {
                            getV().goPay(results,orderId);
                        }else{
                            getV().showAlert(results.getMsg());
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
