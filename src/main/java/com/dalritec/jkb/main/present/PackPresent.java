/*
 * Serves the PackFragment by loading its pack data, exchanging a count for coins and fetching a
 * read URL, each through the library's transformer, scheduler and lifecycle binding. A successful
 * exchange calls getPackData again, so the fragment shows the new balance. Loading is hidden in
 * different callbacks per method, as noted on each.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.PackResults;
import com.dalritec.jkb.main.model.ReadResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.PackFragment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PackPresent extends XPresent<PackFragment> {

    public PackPresent(PackFragment fragment){
        super(fragment);
    }

    /**
     * Loading is hidden in onComplete rather than onNext, so it runs after either a zero or a
     * nonzero code. onFail hides it separately because RxJava never calls onComplete after an
     * error.
     */
    public void getPackData(){
        Api.getApiService().getPackData()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<PackResults>() {
                    @Override
                    public void onNext(PackResults packResults) {
                        if (packResults.getCode() == 0) {
                            getV().showPackData(packResults.getData());
                        }else {
                            getV().showAlert(packResults.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().viewLoading(false,"");
                    }
                });
    }

    /**
     * The Object-valued map keeps num a JSON number, and Gson writes a whole double with a decimal
     * point, e.g. 10 becomes {"starStocksCount":10.0}. Success shows a fixed confirmation text and
     * refreshes the pack data. Loading is hidden here and again when that refresh completes.
     */
    public void exchangeCoin(double num){
        Map<String, Object> params = new HashMap<>();
        params.put("starStocksCount",num);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        Api.getApiService().exchangeCoin( body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode().intValue() == 0) {
                            getV().showAlert("兑换成功");
                            getPackData();
                        }else {
                            getV().showAlert(baseResults.getMsg());
                        }
                        getV().viewLoading(false,"");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                    }
                });
    }

    /**
     * Only a zero code reaches showReadUrl; a nonzero code changes nothing on screen. A failure
     * shows its message. No path here changes the loading indicator.
     */
    public void getReadUrl() {
        Api.getApiService().getReadUrl()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ReadResults>() {
                    @Override
                    public void onNext(ReadResults results) {
                        if (results.getCode() == 0){
                            getV().showReadUrl(results.getData());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }
}
