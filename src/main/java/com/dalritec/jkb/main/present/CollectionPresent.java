/*
 * Serves the collection screen activity: it pages through the collection list, deletes one entry,
 * or deletes them all. Each call sends one request through the library's API and scheduler
 * transformers, bound to the activity's lifecycle. The list request reports a non-zero code, an
 * empty page and a failure all as the no-data state. A single delete is followed by a fresh
 * request for page 1. A full delete clears the view without a second request.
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
import com.dalritec.jkb.main.ui.shop.CollectionActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollectionPresent extends XPresent<CollectionActivity> {
    /**
     * Page size sent with every list request, after the page number.
     */
    private static final int PAGE_SIZE = 10;

    public CollectionPresent(CollectionActivity v) {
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
                        // Only a code of 0 with a non-empty record list reaches updateUI, together
                        // with the page that was asked for. For example, page 3 returning no
                        // records shows the no-data state.
                        if (results.getCode() == 0 && !results.getData().getRecords().isEmpty()) {
                            getV().updateUI(page, results.getData());
                        } else {
                            getV().noDataUI();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // On a network failure the message is shown first, then the no-data state.
                        getV().showAlert(e.getMessage());
                        getV().noDataUI();
                    }
                });
    }

    //删除收藏
    public void deleteCollection(int markId) {
        // The single map entry becomes the JSON body; for example, markId 7 is sent as
        // {"markId":7}.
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
                            // The loading indicator is turned off on every outcome of this
                            // request, in both branches and in onFail.
                            getV().viewLoading(false, "");
                            getV().showAlert("删除成功");
                            // Success reloads from page 1 so the list no longer contains the
                            // deleted entry.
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
                            // Success clears the activity's list directly instead of requesting
                            // page 1 again.
                            getV().clearDataUI();
                        } else {
                            getV().viewLoading(false, "");
                            getV().showAlert(results.getMsg());
                        }
                    }
                });
    }
}
