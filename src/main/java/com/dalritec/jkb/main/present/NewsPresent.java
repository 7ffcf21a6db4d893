/*
 * Feeds the news fragment through three independent requests: the list of news categories, a page
 * of articles for one category, and an ad block for a task group. Each goes through the shared API
 * service with XApi's transformer and scheduler and the fragment's lifecycle binding. Failures of
 * the category and article calls pass the NetError itself to showError and then show an empty
 * state. Ad failures change nothing.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.NewsListResults;
import com.dalritec.jkb.main.model.NewsTypeResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.NewsFragment;

public class NewsPresent extends XPresent<NewsFragment> {

    /**
     * Number of articles requested per page by getNewsList; protected and static, so it is shared
     * by every instance and visible to subclasses.
     */
    protected static final int PAGE_SIZE = 21;

    public NewsPresent(NewsFragment v) {
        super(v);
    }

    public void getNewsTypeList(){
        Api.getApiService().getNewsType()
                .compose(XApi.<NewsTypeResults>getApiTransformer())
                .compose(XApi.<NewsTypeResults>getScheduler())
                .compose(getV().<NewsTypeResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<NewsTypeResults>() {
                    @Override
                    public void onNext(NewsTypeResults results) {
                        // A non-null category list, even an empty one, goes to the view; null data
                        // or a non-zero code shows the no-data state.
                        if (results.getCode() == 0 && results.getData()!=null){
                            getV().updateNewsTypeList(results.getData());
                        }else {
                            getV().noDataUI();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                        getV().noDataUI();
                    }
                });
    }

    /**
     * page is final so the subscriber can pass the same value back to updateNewsList with the
     * reply; id selects the category and is sent first, before the page and PAGE_SIZE.
     */
    public void getNewsList(final int page,String id){

        Api.getApiService().getNewsList(id,page,PAGE_SIZE)
                .compose(XApi.<NewsListResults>getApiTransformer())
                .compose(XApi.<NewsListResults>getScheduler())
                .compose(getV().<NewsListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<NewsListResults>() {

                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                        getV().ContentNoData();
                    }

                    @Override
                    public void onNext(NewsListResults results) {
                        //数据成功返回
                        if (results.getCode() == 0&&results.getData()!=null&&results.getData().getRecords()!=null){
                            getV().updateNewsList(page,results.getData());
                        }else {
                            getV().ContentNoData();
                        }
                    }
                });
    }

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
                        // Ad loading is silent: a non-zero code, null data or a failure leaves the
                        // fragment as it is.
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
