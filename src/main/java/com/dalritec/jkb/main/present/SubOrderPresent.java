/*
 * Issues the network requests behind the order-submission screen and routes each reply back to the
 * SubOrderActivity view: loading a pre-order, creating an order, starting payment, fetching an
 * address, paging usable coupons, pricing with a coupon and checking an order's status. Every
 * request is composed with XApi's transformer and scheduler and bound to the view's lifecycle. An
 * ApiSubscriber then handles it: onNext treats a code of 0 as success and mostly shows the reply's
 * message otherwise, and onFail shows the failure. The presenter holds no state; each method takes
 * what it needs as arguments and writes results only through the view.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.AddressResults;
import com.dalritec.jkb.main.model.CreateOrderResults;
import com.dalritec.jkb.main.model.PayResults;
import com.dalritec.jkb.main.model.PreOrderDetailResults;
import com.dalritec.jkb.main.model.QueryOrderResults;
import com.dalritec.jkb.main.model.UseDiscountResult;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.SubOrderActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SubOrderPresent extends XPresent<SubOrderActivity> {

    public SubOrderPresent(SubOrderActivity v) {
        super(v);
    }

    /*获取详情*/
    public void getOrderForm(String orderId){
        // On success the pre-order data goes to updateOrderForm; the loading indicator is cleared
        // after either branch, so a server-side error code never leaves it showing.
        Api.getApiService().loadPreOrder(orderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<PreOrderDetailResults>() {
                    @Override
                    public void onNext(PreOrderDetailResults results) {
                      if (results.getCode() == 0){
                          getV().updateOrderForm(results.getData());
                      }else {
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

    /*支付*/
    public void createPay(String orderId,int payType,int payCompany){
        // The JSON body is built from a map, so with orderId "A1", payType 1 and payCompany 2 Gson
        // sends {"orderId":"A1","payType":1,"payCompany":2}, possibly with the keys in another
        // order, since HashMap keeps none.
        HashMap<String,Object> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("payType",payType);
        map.put("payCompany",payCompany);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(map));
        Api.getApiService().createPay(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<PayResults>() {
                    @Override
                    public void onNext(PayResults results) {
                        if (results.getCode() == 0){
                            // goPay receives the whole PayResults plus the orderId captured from
                            // this call, so the view gets the reply together with the order it was
                            // requested for.
                            getV().goPay(results,orderId);
                        }else {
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

    //创建订单
    public void createOrder(HashMap params){
        // The caller's map is serialized as it stands, so its keys and value types decide the
        // request fields; nothing here checks them.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(params));
        Api.getApiService().createOrder(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<CreateOrderResults>() {
                    @Override
                    public void onNext(CreateOrderResults createOrderResults) {
                        if (createOrderResults.getCode() == 0){
                            // On success only the data part of the reply reaches the view's
                            // getCreatePay.
                            getV().getCreatePay(createOrderResults.getData());
                        }else {
                            getV().showAlert(createOrderResults.getMsg());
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

    /*获取地址信息*/
    public void getAddressInfo(String id){
        Api.getApiService().getAddressInfo(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<AddressResults>() {
                    @Override
                    public void onNext(AddressResults addressResults) {
                        // Unlike the other handlers, each branch clears loading itself; the effect
                        // is the same as clearing it once after both.
                        if(addressResults.getCode() == 0){
                            getV().updateAddress(addressResults.getData());
                            getV().viewLoading(false,"");
                        }else{
                            getV().showAlert(addressResults.getMsg());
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

    /*获取可使用优惠券*/
    public void getCouponList(String price,String useId,int page){
        // Requests pages of 5 coupons; the page number is captured by onNext, which treats 1 as
        // the first page.
        Api.getApiService().getUseCouponList(price, useId,page,5)
        .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<UseDiscountResult>() {
                    @Override
                    public void onNext(UseDiscountResult recommendResults) {
                        if (recommendResults.getCode() == 0){
                            // Page 1 replaces the view's coupon list and any later page appends to
                            // it, so asking for page 2 after page 1 leaves up to 10 coupons shown.
                            if (page == 1){
                                getV().updateCouponList(recommendResults.getData());
                            }else {
                                getV().addUseData(recommendResults.getData());
                            }

                        }else {
                            getV().showAlert(recommendResults.getMsg());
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
     * Unlike the other calls here, this one clears the loading indicator in onComplete and onFail
     * rather than in onNext.
     */
    public void computedPrice(String uid,String orderId,String couponId){
        Api.getApiService().computedPrice(uid, orderId, couponId)
        .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<PreOrderDetailResults>() {
                    @Override
                    public void onNext(PreOrderDetailResults preOrderCouponPriceResult) {
                        // Success passes the recomputed pre-order data to updateCouponPrice; on a
                        // nonzero code the view's resetCoupon runs first, then the server message
                        // is shown.
                        if (preOrderCouponPriceResult.getCode() == 0){
                                getV().updateCouponPrice(preOrderCouponPriceResult.getData());
                            }else {
                             getV().resetCoupon();
                            getV().showAlert(preOrderCouponPriceResult.getMsg());

                        }

                    }

                    @Override
                    protected void onFail(NetError error) {

                            getV().showAlert(error.getMessage());
                            getV().viewLoading(false,"");

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().viewLoading(false,"");
                    }
                });
    }


    //查询订单
    public void queryOrderStatus(String id,String orderId){
        Api.getApiService().queryOrder(id,orderId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryOrderResults>() {
                    @Override
                    protected void onFail(NetError error) {

                        // Failures pass the whole NetError to showError, not just its message as
                        // the other methods here do.
                        getV().showError(error);
                        getV().viewLoading(false,"");

                    }

                    @Override
                    public void onNext(QueryOrderResults queryOrderResults) {

                        // Only a zero code with orderStatus 1 logs a server confirmation. A zero
                        // code with any other status does nothing beyond clearing loading. Any
                        // nonzero code sends the view to goDetail with the orderId from this call.
                        if (queryOrderResults.getCode().intValue() == 0) {
                            if (queryOrderResults.getData().getOrderStatus().intValue() == 1){
                                XLog.e("服务器验证订单成功");
                            }
                        } else {

                            getV().goDetail(orderId);

                        }
                        getV().viewLoading(false,"");
                    }
                });
    }


}
