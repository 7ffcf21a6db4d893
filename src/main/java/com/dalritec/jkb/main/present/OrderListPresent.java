/*
 * Sends order-list-screen requests and reports results to the bound OrderListActivity, using the
 * same transformer, scheduler and lifecycle pipeline for every call. getOrderList loads one page
 * of orders for a state filter. confirmReceipt and cancelOrder change one order and then call the
 * view's againList, which reloads the tab from page 1. buyAgain submits a one-item order built
 * from string input. getOrderListAd fetches an optional advert for the list.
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
import com.dalritec.jkb.main.model.OrderListResults;
import com.dalritec.jkb.main.model.PreOrderResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderListPresent extends XPresent<OrderListActivity> {

     /**
      * Sent as the page size on every getOrderList request.
      */
     protected static final int PAGE_SIZE = 5;

    public OrderListPresent(OrderListActivity activity){
        super(activity);
    }

    /**
     * state and page go to the API unchanged. The list is updated only when the code is 0 and the
     * records are non-empty; a nonzero code, an empty page (for example, page 3 returning no
     * records) or a network failure all end in updateNoData. This method never touches the loading
     * indicator.
     */
    public void getOrderList(String state, int page){
        Api.getApiService().getOrderList( state, page, PAGE_SIZE)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderListResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().updateNoData();
                        getV().showAlert(error.getMessage());
                    }

                    @Override
                    public void onNext(OrderListResults results) {
                        // && short-circuits, so getRecords is read only when the code is 0.
                        if (results.getCode() == 0 && !results.getData().getRecords().isEmpty()){
                            getV().updateOrderListData(page,results.getData());
                        }else {
                            getV().updateNoData();
                        }
                    }
                });
    }

    /**
     * Unlike the detail screen, a network failure here also dismisses the dialog. On a zero code
     * the dialog is closed and loading hidden before the list reloads.
     */
    public void confirmReceipt(String orderId, DialogAlert dialogAlert){
        Map<String, String> params = new HashMap<>();
        params.put("orderId",orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        Api.getApiService().confirmReceipt(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode().intValue() == 0) {
                            getV().showAlert(getV().getString(R.string.confir_receipt_success));
                            getV().viewLoading(false,"");
                            dialogAlert.dismiss();
                        }else{
                            getV().showAlert(baseResults.getMsg());
                        }
                        // After any server answer, the list reloads page 1 of the tab shown,
                        // discarding pages already loaded.
                        getV().againList();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        dialogAlert.dismiss();
                        getV().viewLoading(false,"");
                    }
                });
    }

    /**
     * A zero code reloads the list through againList; a nonzero code or a failure shows the
     * message and hides loading instead.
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
                            getV().againList();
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
     * num arrives as text. Integer.parseInt throws NumberFormatException for input such as "",
     * "2.0" or null, and does so before any request is built. Results are handled as on the detail
     * screen: zero, code 600 or another code.
     */
    public void buyAgain(String productId, String valueId,String num) {

        GoodsDetailResults.OrderDetails orderDetails = new GoodsDetailResults.OrderDetails();

        List<GoodsDetailResults.OrderDetailsDTO> orderDetailsList = new ArrayList<>();
        GoodsDetailResults.OrderDetailsDTO details = new GoodsDetailResults.OrderDetailsDTO();
        details.setProductId(productId);
        details.setValueId(valueId);
        details.setBuyNum(Integer.parseInt(num));
        orderDetailsList.add(details);

        orderDetails.setOrderDetails(orderDetailsList);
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
                        }else if (results.getCode() == 600){
                            // 600: the user is asked to set up an address first
                            getV().tipsAddressDialog();
                        } else{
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
     * Passes id to the task endpoint. setOrderListAd runs only for a zero code with non-null data;
     * a failure shows no alert and leaves the advert unset.
     */
    public void getOrderListAd(String id){
        Api.getApiService().getTask(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskResults>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(TaskResults results) {
                        if (results.getCode() == 0 ) {
                            if (results.getData() != null)
                                getV().setOrderListAd(results.getData());
                        }
                    }
                });
    }

}
