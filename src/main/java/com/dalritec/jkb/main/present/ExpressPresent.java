/*
 * Loads delivery tracking for the express screen, either by logistics number or by refund number.
 * Both requests follow the same shape: on success the data is handed to the activity and the
 * loading view is hidden. On an error code, missing data or a network failure, the message is
 * shown, loading is hidden and the activity is finished, so the screen never stays open without
 * tracking data.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.LogisticsResults;
import com.dalritec.jkb.main.model.RefundExpressResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.ExpressActivity;

/**
 * 物流信息
 */
public class ExpressPresent extends XPresent<ExpressActivity> {

    public ExpressPresent(ExpressActivity activity) {
        super(activity);
    }

    //获取物流信息
    public void getLogisticsInfo(String logisticsNo) {
        Api.getApiService().getLogisticsInfo(logisticsNo)
                .compose(XApi.<LogisticsResults>getApiTransformer())
                .compose(XApi.<LogisticsResults>getScheduler())
                .compose(getV().<LogisticsResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<LogisticsResults>() {

                    @Override
                    public void onNext(LogisticsResults results) {
                        // Success needs the nested logistics info to be non-null, not just code 0;
                        // only that nested object is passed to getUI.
                        if (results.getCode() == 0 && results.getData().getLogisticsInfo() != null) {
                            getV().getUI(results.getData().getLogisticsInfo());
                            // viewLoading(false, "") hides the loading view with an empty message.
                            getV().viewLoading(false, "");
                        } else {
                            getV().showAlert(results.getMsg());
                            getV().viewLoading(false, "");
                            // Finishing closes the screen because there is no tracking data to
                            // show.
                            getV().finish();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false, "");
                        getV().finish();
                    }
                });

    }

    //获取物流信息
    public void getRefundExpressInfo(String refundNo) {
        // Refund tracking checks that the data object itself is non-null and passes all of it to
        // getRefundUI.
        Api.getApiService().getRefundExpressInfo(refundNo)
                .compose(XApi.<RefundExpressResults>getApiTransformer())
                .compose(XApi.<RefundExpressResults>getScheduler())
                .compose(getV().<RefundExpressResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<RefundExpressResults>() {

                    @Override
                    public void onNext(RefundExpressResults results) {
                        if (results.getCode() == 0 && results.getData() != null) {
                            getV().getRefundUI(results.getData());
                            getV().viewLoading(false, "");
                        } else {
                            getV().showAlert(results.getMsg());
                            getV().viewLoading(false, "");
                            getV().finish();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false, "");
                        // Same cleanup as the regular lookup: alert, hide loading, then close the
                        // screen.
                        getV().finish();
                    }
                });

    }
}
