/*
 * Loads one notice by id for the notice detail activity and either fills the screen or shows an
 * alert. Whatever the result, the call ends by clearing the activity's loading indicator.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.NoticeDetailsResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.NoticeDetailActivity;

/**
 * <p>
 * 公告详情
 */
public class NoticeDetailPresent extends XPresent<NoticeDetailActivity> {

    public NoticeDetailPresent(NoticeDetailActivity v) {
        super(v);
    }

    public void getData(String id){

        Api.getApiService().getNoticeDetail(id)
                .compose(XApi.<NoticeDetailsResults>getApiTransformer())
                .compose(XApi.<NoticeDetailsResults>getScheduler())
                .compose(getV().<NoticeDetailsResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<NoticeDetailsResults>() {
                    @Override
                    public void onNext(NoticeDetailsResults results) {
                        // Code 0 passes the data straight to updateData; any other code shows the
                        // server's message, and loading is cleared after either branch.
                        if (results.getCode() ==0){
                            getV().updateData(results.getData());
                        }else {
                            getV().showAlert(results.getMsg());
                        }
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // On failure, loading is cleared before the alert appears, the reverse of
                        // the success path's order.
                        getV().viewLoading(false, "");
                        getV().showAlert(e.getMessage());
                    }
                });

    }
}
