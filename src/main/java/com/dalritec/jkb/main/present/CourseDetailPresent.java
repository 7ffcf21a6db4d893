/*
 * Presenter that fetches one resource's detail by resId and hands it to CourseDetailActivity,
 * following the same loading, success and alert flow as the account-closing presenter.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.CategoryDetailResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.CourseDetailActivity;

/**
 * 资源详情
 */
public class CourseDetailPresent extends XPresent<CourseDetailActivity> {

    public CourseDetailPresent(CourseDetailActivity v) {
        super(v);
    }

    /**
     * resId goes straight to the service call; nothing here checks it for null or empty.
     */
    public void getDetailCourse(String resId) {
        Api.getApiService().categoryDetail(resId)
                .compose(XApi.<CategoryDetailResults>getApiTransformer())
                .compose(XApi.<CategoryDetailResults>getScheduler())
                .compose(getV().<CategoryDetailResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CategoryDetailResults>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    public void onNext(CategoryDetailResults results) {
                        getV().viewLoading(false);
                        // Success needs both code 0 and non-null data, so a code-0 reply without
                        // data falls to the alert branch and shows whatever msg the server sent,
                        // possibly null.
                        if (results.getCode() == 0 && results.getData() != null) {
                            getV().bindDetail(results.getData());
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Clears loading before the alert, as onNext does, so the indicator stops
                        // on failure as well as on success.
                        getV().viewLoading(false);
                        getV().showAlert(error.getMessage());
                    }
                });
    }
}
