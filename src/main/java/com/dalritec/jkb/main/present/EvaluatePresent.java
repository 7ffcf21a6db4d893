/*
 * Fetches one page of evaluations for a good and evaluation type, asking for PAGE_SIZE entries
 * each time. A code of 0 hands the list and the requested page number to the activity; a non-zero
 * code or a network failure shows an alert and then tells the activity there is no data.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.EvaluateActivity;

/**
 * 评价
 */
public class EvaluatePresent extends XPresent<EvaluateActivity> {

    public EvaluatePresent(EvaluateActivity activity) {
        super(activity);
    }

    /**
     * Fixed count of entries requested per page, sent with every evaluation request.
     */
    public static final int PAGE_SIZE = 10;

    public void getEvaluateList(final int page, String goodId, String evaluateType) {
        // Arguments are sent in the order good id, evaluation type, page size, page.
        Api.getApiService().getEvaluateList(goodId, evaluateType, PAGE_SIZE, page)
                .compose(XApi.<EvaluateResults>getApiTransformer())
                .compose(XApi.<EvaluateResults>getScheduler())
                .compose(getV().<EvaluateResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<EvaluateResults>() {
                    @Override
                    public void onNext(EvaluateResults results) {
                        if (results.getCode() == 0){
                            // The page number is passed back with the list so the activity knows
                            // which page the data belongs to.
                            getV().updateEvaluateList(results.getData(), page);
                        }else {
                            getV().showAlert(results.getMsg());
                            // Called after the alert in both the error branch and onFail, so the
                            // screen always ends in its no-data state when nothing usable arrived.
                            getV().updateNoData();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().updateNoData();
                    }
                });
    }
}
