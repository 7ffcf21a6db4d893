/*
 * Runs the two searches of the search screen, one for news and one for courses, each paged with a
 * fixed size and bound to the view's lifecycle. Results are handed to the view together with the
 * requested page number. An empty or failed news search shows the no-data state, and a failed
 * course search puts the content layout into its error state. Both searches hide loading on
 * completion or failure, but only the course search shows it at the start.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.CourseResults;
import com.dalritec.jkb.main.model.NewsListResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.SearchActivity;

public class SearchPresent extends XPresent<SearchActivity> {
    /**
     * The page size of both searches.
     */
    protected static final int PAGE_SIZE = 10;
    public SearchPresent(SearchActivity v) {
        super(v);
    }


    /**获取相关资讯数据
     * */
    public void getSearchNews(String key,final int page) {
       // The news endpoint takes the page before the size, as (key, page, 10), while the course
       // call below passes (key, 10, page).
       Api.getApiService().getNewsSearch(key,page,PAGE_SIZE).compose(XApi.<NewsListResults>getApiTransformer()).
                compose(XApi.<NewsListResults>getScheduler()).
                compose(getV().<NewsListResults>bindToLifecycle()).
                subscribe(new ApiSubscriber<NewsListResults>() {
                    @Override
                    public void onNext(NewsListResults newsItem) {
                        // A code-0 reply with an empty records list is treated like a failed code,
                        // so asking for a page past the last result also shows the no-data state.
                        if(newsItem.getCode()==0&&!newsItem.getData().getRecords().isEmpty()){
                            getV().bindRvData(newsItem.getData(),page);
                        }else{
                         getV().NoDataUI();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().NoDataUI();
                        getV().viewLoading(false);
                    }

                    @Override
                    public void onComplete() {
                         super.onComplete();
                        getV().viewLoading(false);
                    }
                });
    }

    /*获取相关课程数据*/
    public void getSearchCourse(String key,final int page) {
        // Course search sends PAGE_SIZE (10) with the given page. Loading is shown in onStart and
        // cleared in onComplete or onFail.
        Api.getApiService().SearchContent(key,PAGE_SIZE,page).
                compose(XApi.<CourseResults>getApiTransformer()).
                compose(XApi.<CourseResults>getScheduler()).
                compose(getV().<CourseResults>bindToLifecycle()).
                subscribe(new ApiSubscriber<CourseResults>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().viewLoading(false);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    public void onNext(CourseResults courseResults) {
                        // A non-zero code shows the server message and switches the activity's
                        // content layout, reached directly through its binding, to the error
                        // state.
                        if (courseResults.getCode()==0) {
                            getV().bindRvDataCourse(courseResults.getData(),page);
                        } else {
                            getV().showAlert(courseResults.getMsg());
                            getV().binding.xContentLayout.showError();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                      // Loading is cleared here because an error ends the stream without calling
                      // onComplete.
                      getV().showAlert(error.getMessage());
                      getV().binding.xContentLayout.showError();
                      getV().viewLoading(false);
                    }
                });
    }
}
