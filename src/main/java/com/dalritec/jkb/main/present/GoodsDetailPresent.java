/*
 * Presenter for the goods detail screen. Each public method sends one request through
 * Api.getApiService() and runs it through the XApi transformer and scheduler. The request is bound
 * to the GoodsDetailActivity lifecycle, and the outcome is reported back to that activity. The
 * methods share no state beyond the view from getV(), so they can be called independently and in
 * any order. A response counts as success only when its code is 0. Other codes surface the server
 * message, and transport failures surface the NetError message. The collection methods share a 1/0
 * value passed to updateCollectionUI, and the purchase path hands off to SubOrderActivity.
 */
package com.dalritec.jkb.main.present;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.CouponListResults;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.dalritec.jkb.main.model.PreOrderResults;
import com.dalritec.jkb.main.model.ShowPicResults;
import com.dalritec.jkb.main.model.StatusResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;
import com.dalritec.jkb.main.ui.shop.SubOrderActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodsDetailPresent extends XPresent<GoodsDetailActivity> {
    /**
     * Page size used only by getEvaluateList; getCouponList passes its own fixed size of 5
     * instead.
     */
    public static final int PAGE_SIZE = 10;

    public GoodsDetailPresent(GoodsDetailActivity v) {
        super(v);
    }

    public void getData(String productNo) {
        // This is the only method here that also sets subscribeOn and observeOn explicitly before
        // applying the XApi scheduler.
        Api.getApiService().getGoodsDetail(productNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(XApi.<GoodsDetailResults>getApiTransformer())
                .compose(XApi.<GoodsDetailResults>getScheduler())
                .compose(getV().<GoodsDetailResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<GoodsDetailResults>() {
                    @Override
                    public void onNext(GoodsDetailResults results) {
                        // Both checks are needed: a code of 0 with null data still falls through
                        // to the empty view with the server message.
                        if (results.getCode() == 0 && results.getData() != null) {
                            getV().updateUI(results.getData());
                        } else {
                            getV().showEmptyView(results.getMsg());//未请求到数据
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }

    /**
     * Claims the coupon. The loading indicator is switched off on the success, error-code and
     * failure paths alike, so every outcome ends it.
     */
    public void receiveCoupon(String couponNo) {
        Api.getApiService()
                .receiveCoupon(couponNo)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        if (results.getCode() == 0) {
                            // Success shows a localized string from resources, while error codes
                            // show the server's own message.
                            getV().showAlert(getV().getString(R.string.receiver_success));
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                        // The indicator is cleared after the alert, so it disappears once the
                        // result has been reported.
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false, "");
                    }
                });
    }

    /**
     * Fetches only page 1, with up to PAGE_SIZE = 10 evaluations and an empty string as the second
     * argument, so later pages are never requested from here.
     */
    public void getEvaluateList(String productId) {
        Api.getApiService()
                .getEvaluateList(productId, "", PAGE_SIZE, 1)
                .compose(XApi.<EvaluateResults>getApiTransformer())
                .compose(XApi.<EvaluateResults>getScheduler())
                .compose(getV().<EvaluateResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<EvaluateResults>() {
                    @Override
                    public void onNext(EvaluateResults results) {
                        if (results.getCode() == 0) {
                            // Null data on success is ignored silently, which leaves the current
                            // evaluation view unchanged.
                            if (results.getData() != null) {
                                getV().updateEvaluateData(results.getData());
                            }
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }

    /**
     * Requests the given page with a fixed size of 5. Unlike getEvaluateList, the data is passed
     * to updateCouponList without a null check.
     */
    public void getCouponList(String productId, int page) {
        Api.getApiService()
                .getCouponList(productId, page, 5)
                .compose(XApi.<CouponListResults>getApiTransformer())
                .compose(XApi.<CouponListResults>getScheduler())
                .compose(getV().<CouponListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CouponListResults>() {
                    @Override
                    public void onNext(CouponListResults results) {
                        if (results.getCode() == 0) {
                            getV().updateCouponList(results.getData());
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false, "");
                    }
                });
    }

    /**
     * Marks the product as collected by posting a JSON body; for productId "P1", Gson produces
     * {"productId":"P1"}.
     */
    public void saveCollect(String productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        // The application/json media type sends the map as a JSON object rather than as form
        // fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        Api.getApiService()
                .saveCollection(body)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        if (results.getCode() == 0) {
                            // 1 tells updateCollectionUI the product is now collected.
                            // deleteCollect passes 0 and getMarkStatus passes the server's value,
                            // so all three share one encoding.
                            getV().updateCollectionUI(1);
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false, "");
                    }
                });
    }

    /**
     * Mirror of saveCollect with the same JSON body shape, posted to deleteCollection instead.
     */
    public void deleteCollect(String productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        Api.getApiService()
                .deleteCollection(body)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        if (results.getCode() == 0) {
                            getV().updateCollectionUI(0);
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false, "");
                    }
                });
    }

    /**
     * Reads the current collection state so the view can start in the right position; the server's
     * data value goes to updateCollectionUI unchanged.
     */
    public void getMarkStatus(String productId) {
        Api.getApiService()
                .getCollectionStatus(productId)
                .compose(XApi.<StatusResults>getApiTransformer())
                .compose(XApi.<StatusResults>getScheduler())
                .compose(getV().<StatusResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<StatusResults>() {
                    @Override
                    public void onNext(StatusResults results) {
                        if (results.getCode() == 0) {
                            getV().updateCollectionUI(results.getData());
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false, "");
                    }
                });
    }

    /**
     * Loads the show pictures. Unlike the other methods here, error codes and failures are only
     * logged through XLog and are never shown to the user.
     */
    public void getShowPicList(String id) {
        Api.getApiService()
                .getShowPicList(id)
                .compose(XApi.<ShowPicResults>getApiTransformer())
                .compose(XApi.<ShowPicResults>getScheduler())
                .compose(getV().<ShowPicResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShowPicResults>() {
                    @Override
                    public void onNext(ShowPicResults data) {
                        if (data.getCode() == 0 && data.getData() != null) {
                            getV().updateShowPicData(data.getData());
                        } else {
                            XLog.e(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e(error.getMessage());
                    }
                });
    }

    /**
     * 立即购买，提交sku到服务端返回订单号
     */
    public void submitSku(RequestBody body) {
        Api.getApiService()
                .submitOrder(body)
                .compose(XApi.<PreOrderResults>getApiTransformer())
                .compose(XApi.<PreOrderResults>getScheduler())
                .compose(getV().<PreOrderResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<PreOrderResults>() {
                    @Override
                    public void onNext(PreOrderResults results) {
                        // Code 0 carries the new order number into SubOrderActivity, and 600 opens
                        // the address prompt. Any other code shows the server message as a short
                        // toast instead of an alert.
                        switch (results.getCode()) {
                            case 0:
                                // getV() is the launching context, so the order screen opens on
                                // top of the detail screen.
                                SubOrderActivity.launch(getV(), results.getOrderNo());
                                break;
                            case 600:
                                getV().tipsAddressDialog();
                                break;
                            default:
                                Toast.makeText(getV(), results.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }


                    // The loading indicator is cleared here, after onNext, so it is hidden
                    // whichever switch branch ran. The onFail path below shows a toast and
                    // clears it as well.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures also use a toast, matching the default branch, rather than the
                        // showAlert used by the other methods.
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        getV().viewLoading(false, "");
                    }
                });

    }

}
