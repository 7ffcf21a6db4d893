/*
 * Supplies the news detail activity with one article and an optional ad block. getNewsDetail also
 * closes the activity's loading indicator: both its success and failure paths end with
 * viewLoading(false, ""). getNewsAd runs on its own, and only a successful reply with data reaches
 * setNewsAd. Both requests use the shared API service with XApi's transformer and scheduler and
 * the activity's lifecycle binding.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.NewsDetailResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.activity.NewsActivity;

/**
 *
 * 新闻详情
 *
 */
public class NewsAPresent extends XPresent<NewsActivity> {
    public NewsAPresent(NewsActivity v) {
        super(v);
    }

    /**
     * 新闻详情
     */
    public void getNewsDetail(String news_id){

        Api.getApiService().getNewsDetail(news_id)
                .compose(XApi.<NewsDetailResults>getApiTransformer())
                .compose(XApi.<NewsDetailResults>getScheduler())
                .compose(getV().<NewsDetailResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<NewsDetailResults>() {
                    @Override
                    public void onNext(NewsDetailResults results) {
                        // Any non-zero code switches the activity to its empty state instead of
                        // updating it; the loading indicator is cleared after either branch.
                        if (results.getCode() == 0){
                            getV().updateUI(results.getData());
                        }else {
                            getV().noData();
                        }
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().noData();
                        getV().showAlert(e.getMessage());
                        getV().viewLoading(false, "");
                    }
                });

    }

    /**
     * groupId selects the task group that supplies the ad; the same getTask endpoint feeds the
     * news list screen's ad.
     */
    public void getNewsAd(String groupId){
        Api.getApiService().getTask(groupId)
                .compose(XApi.<TaskResults>getApiTransformer())
                .compose(XApi.<TaskResults>getScheduler())
                .compose(getV().<TaskResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskResults>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(TaskResults results) {
                        // Only code 0 with non-null data updates the ad. Any other reply, and any
                        // failure below, leaves the activity unchanged and shows nothing to the
                        // user.
                        if (results.getCode() == 0&&results.getData()!=null){
                            getV().setNewsAd(results.getData());
                        }

                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }
}
