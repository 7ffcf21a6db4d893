/*
 * Loads course categories for the fragment's left list, and loads the courses of one category page
 * by page for its right list. Both requests go through the library's transformers and are bound to
 * the fragment's lifecycle. The category call reports errors only by alert. The course call also
 * stops the right-side refresh spinner and shows the content layout, whichever way it ends.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.CourseListResults;
import com.dalritec.jkb.main.model.CourseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.CourseFragment;

public class CoursePresent extends XPresent<CourseFragment> {

    public CoursePresent(CourseFragment v) {
        super(v);
    }

    /**
     * Page size used by the paged course request.
     */
    protected static final int PAGE_SIZE = 10;

    /**
     * Requests the categories for a parent id. A code of 0 binds the whole result to the left
     * list; any other code shows the server message.
     */
    public void getCourseList(String pid) {
        Api.getApiService().courseList(pid)
                .compose(XApi.<CourseListResults>getApiTransformer())
                .compose(XApi.<CourseListResults>getScheduler())
                .compose(getV().<CourseListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseListResults>() {
                    @Override
                    public void onNext(CourseListResults results) {
                        if (results.getCode() == 0) {
                            getV().bindLeftRV(results);
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showAlert(e.getMessage());
                    }
                });
    }

    public void getCourseList(String classifyPid, String classifyId, int page) {
        // The service receives an empty string, the category id, the page size and then the page
        // number, in that order. For example, page 2 is sent as "", classifyId, 10, 2.
        Api.getApiService().courseListContent("", classifyId, PAGE_SIZE, page)
                .compose(XApi.<CourseResults>getApiTransformer())
                .compose(XApi.<CourseResults>getScheduler())
                .compose(getV().<CourseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseResults>() {
                    @Override
                    public void onNext(CourseResults results) {
                        if (results.getCode() == 0) {
                            // On success the data and page go to the right list before the spinner
                            // stops and the content is shown.
                            getV().bindRightRV(results.getData(), page);
                            getV().binding.rightSr.setRefreshing(false);
                            getV().binding.xContentLayout.showContent();
                        } else {
                            getV().binding.rightSr.setRefreshing(false);
                            getV().binding.xContentLayout.showContent();
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // A failure resets the same two widgets as a non-zero code does, so the
                        // spinner is stopped on every outcome.
                        getV().binding.rightSr.setRefreshing(false);
                        getV().binding.xContentLayout.showContent();
                        getV().showAlert(e.getMessage());
                    }
                });
    }

}
