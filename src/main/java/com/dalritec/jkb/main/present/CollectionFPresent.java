/*
 * Loads the collection list for the fragment view, deletes one entry from it, or clears it. Each
 * call sends one request through the library's API and scheduler transformers, bound to the
 * fragment's lifecycle. After a single delete succeeds, page 1 is fetched again so the view
 * matches the server. Deleting everything calls the view's clear method instead of reloading.
 * Non-zero result codes and network failures are both reported through the view's alert.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.CollectionResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.CollectionFragment;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollectionFPresent extends XPresent<CollectionFragment> {
    /**
     * Number of records asked for per page; the request sends the page number first and then this
     * size.
     */
    private static final int PAGE_SIZE = 10;

    public CollectionFPresent(CollectionFragment v) {
        super(v);
    }

    //获取收藏列表数据
    public void getCollection(int page) {
        Api.getApiService().getCollectionList(page, PAGE_SIZE)
                .compose(XApi.<CollectionResults>getApiTransformer())
                .compose(XApi.<CollectionResults>getScheduler())
                .compose(getV().<CollectionResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CollectionResults>() {
                    @Override
                    public void onNext(CollectionResults results) {
                        // A code of 0 with at least one record updates the view for the requested
                        // page. A non-zero code or an empty record list, including an empty later
                        // page, shows the no-data state instead.
                        if (results.getCode() == 0 && !results.getData().getRecords().isEmpty()) {
                            getV().updateUI(page, results.getData());
                        } else {
                            getV().noDataUI();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // A failed request shows the error message and then falls back to the same
                        // no-data state as an empty result.
                        getV().showAlert(e.getMessage());
                        getV().noDataUI();
                    }
                });
    }

    //删除收藏
    public void deleteCollection(int markId) {
        // The body is a JSON object with one numeric field; for example, markId 42 is serialised
        // as {"markId":42}.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("markId", markId);
        RequestBody body = null;
        Gson gson = new Gson();
        String jsonObject = gson.toJson(map);
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject);
        Api.getApiService().deleteCollection(body)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {

                        if (results.getCode() == 0) {
                            // Both branches turn off the view's loading indicator before showing
                            // their alert.
                            getV().viewLoading(false, "");
                            getV().showAlert("删除成功");
                            // After a successful delete, the list is fetched again from page 1,
                            // and the view receives it as page 1 through updateUI.
                            getCollection(1);
                        } else {
                            getV().viewLoading(false, "");
                            getV().showAlert(results.getMsg());

                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().viewLoading(false, "");
                        getV().showAlert(e.getMessage());
                    }
                });
    }

    //删除所有收藏

    public void deleteAllCollection() {
        Api.getApiService().deleteAllCollection()
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().viewLoading(false, "");
                        getV().showAlert(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResults results) {
                        if (results.getCode() == 0) {
                            getV().viewLoading(false, "");
                            getV().showAlert("删除成功");
                            // Unlike the single delete, success here empties the view locally
                            // without asking the server for the list again.
                            getV().clearDataUI();
                        } else {
                            getV().viewLoading(false, "");
                            getV().showAlert(results.getMsg());
                        }
                    }
                });
    }
}
