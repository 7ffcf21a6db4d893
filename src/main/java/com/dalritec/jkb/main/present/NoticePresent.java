/*
 * Loads one page of notices for the notice activity and passes it on together with the requested
 * page number. Every outcome clears the loading indicator.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.NoticeListResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.NoticeActivity;

/**
 * <p>
 * 公告
 */
public class NoticePresent extends XPresent<NoticeActivity> {

    public NoticePresent(NoticeActivity v) {
        super(v);
    }

    public void getNoticeList(final int page){
        // Ten notices are requested per page; page is final so the subscriber can pass it back to
        // the view with the reply.
        Api.getApiService().getNoticeList(page,10)
                .compose(XApi.<NoticeListResults>getApiTransformer())
                .compose(XApi.<NoticeListResults>getScheduler())
                .compose(getV().<NoticeListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<NoticeListResults>() {
                    @Override
                    public void onNext(NoticeListResults results) {
                        // Success needs code 0, non-null data and non-null records; anything else
                        // shows the no-data state. Loading is cleared after either branch.
                        if (results.getCode() == 0&&results.getData()!=null&&results.getData().getRecords()!=null){
                            getV().updateNoticeListData(page,results.getData());
                        }else {
                            getV().updateNoData();
                        }
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // A failure alerts the NetError message but does not call updateNoData, so
                        // notices already listed stay on screen.
                        getV().showAlert(e.getMessage());
                        getV().viewLoading(false, "");
                    }
                });

    }
}
