/*
 * Presenter for the home fragment that loads banners, category tabs and two resource sections,
 * each through its own request bound to the HomeFragment lifecycle. Banner and tab lists are bound
 * only when they are non-null and non-empty. Any non-zero code shows the generic get_fail string
 * rather than the server message. The resource methods write straight into the fragment's binding.
 * Only getResourceList2 ends the pull-to-refresh and shows the content layout, so a refresh relies
 * on that call finishing.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BannerListResults;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.ResourceListResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.HomeFragment;

public class HomePresent extends XPresent<HomeFragment> {


    public HomePresent(HomeFragment v) {
        super(v);
    }

    /**
     * On success with a null or empty list, bindBannerList is skipped and the banners already
     * shown stay in place.
     */
    public void getBannerList() {
        Api.getApiService()
                .getBannerList()
                .compose(XApi.<BannerListResults>getApiTransformer())
                .compose(XApi.<BannerListResults>getScheduler())
                .compose(getV().<BannerListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BannerListResults>() {
                    @Override
                    public void onNext(BannerListResults results) {
                        if (results.getCode() == 0) {
                            if (results.getData() != null && !results.getData().isEmpty()) {
                                getV().bindBannerList(results.getData());
                            }
                        } else {
                            // The server message is dropped here; the user always sees the same
                            // localized get_fail text for any non-zero code.
                            getV().showAlert(getV().getResources().getString(R.string.get_fail));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }

    /**
     * recommodityPlace is forwarded unchanged to categoryList, and tabs are bound only when the
     * list has at least one entry.
     */
    public void getTabList(String recommodityPlace) {
        Api.getApiService()
                .categoryList(recommodityPlace)
                .compose(XApi.<CategoryListResults>getApiTransformer())
                .compose(XApi.<CategoryListResults>getScheduler())
                .compose(getV().<CategoryListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CategoryListResults>() {
                    @Override
                    public void onNext(CategoryListResults results) {
                        if (results.getCode() == 0) {
                            if (results.getData() != null && !results.getData().isEmpty()) {
                                getV().bindTabList(results.getData());
                            }
                        } else {
                            getV().showAlert(getV().getResources().getString(R.string.get_fail));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }

    /**
     * Fills the first resource section: the classify name goes into tvClass1 and the items go to
     * bindResList, both only when the inner list is non-empty.
     */
    public void getResourceList() {
        Api.getApiService()
                .resourceList()
                .compose(XApi.<ResourceListResults>getApiTransformer())
                .compose(XApi.<ResourceListResults>getScheduler())
                .compose(getV().<ResourceListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResourceListResults>() {
                    @Override
                    public void onNext(ResourceListResults results) {
                        if (results.getCode() == 0) {
                            // The response nests its list one level down: getData() returns an
                            // object carrying the classify name, and its own getData() holds the
                            // items.
                            if (!results.getData().getData().isEmpty()) {
                                getV().binding.tvClass1.setText(results.getData().getClassifyName());
                                getV().bindResList(results.getData().getData());
                            }
                        } else {
                            getV().showAlert(getV().getResources().getString(R.string.get_fail));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }

    /**
     * Same flow as getResourceList for the second section, using tvClass2 and bindResList2.
     */
    public void getResourceList2() {
        Api.getApiService()
                .resourceList2()
                .compose(XApi.<ResourceListResults>getApiTransformer())
                .compose(XApi.<ResourceListResults>getScheduler())
                .compose(getV().<ResourceListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResourceListResults>() {
                    @Override
                    public void onNext(ResourceListResults results) {
                        if (results.getCode() == 0) {
                            if (!results.getData().getData().isEmpty()) {
                                getV().binding.tvClass2.setText(results.getData().getClassifyName());
                                getV().bindResList2(results.getData().getData());
                            }
                        } else {
                            getV().showAlert(getV().getResources().getString(R.string.get_fail));
                        }
                        // Only this second resource request stops the swipe refresh and
                        // switches the layout to its content, whatever it returns.
                        getV().binding.swipeRefreshLayout.setRefreshing(false);
                        getV().binding.xContentLayout.showContent();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        // The failure path also clears refreshing and shows the content, so a
                        // failed request does not leave the spinner running or the layout in its
                        // loading state.
                        getV().binding.swipeRefreshLayout.setRefreshing(false);
                        getV().binding.xContentLayout.showContent();
                    }
                });
    }
}
