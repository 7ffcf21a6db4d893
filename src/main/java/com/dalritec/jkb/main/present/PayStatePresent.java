/*
 * Serves the payment-result screen: getOrderDetail fetches an order so the PayStateActivity can
 * show its status, and getPayStatusAd fetches an optional advert. Both use the library's
 * transformer, scheduler and lifecycle binding. The two calls are independent and can run in
 * either order.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.OrderDetailResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.PayStateActivity;

public class PayStatePresent extends XPresent<PayStateActivity> {

    public PayStatePresent(PayStateActivity activity){
        super(activity);
    }

    /**
     * A zero code passes the order data to updateOrderStatus, while any other code shows the
     * server message. Loading is hidden on every reply and on failure.
     */
    public void getOrderDetail(String id) {

        Api.getApiService().getOrderDetail(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderDetailResults>() {
                    @Override
                    public void onNext(OrderDetailResults results) {
                        if (results.getCode() == 0) {
                            getV().updateOrderStatus(results.getData());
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

    /**
     * Uses the same task endpoint as the order-list advert. setPayAd runs only for a zero code
     * with non-null data; a failure shows no alert.
     */
    public void getPayStatusAd(String id){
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
                                getV().setPayAd(results.getData());
                        }
                    }
                });
    }

}
