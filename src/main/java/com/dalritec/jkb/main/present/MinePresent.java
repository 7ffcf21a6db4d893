/*
 * Loads two things for the mine fragment: the user's coin details, and the category tabs for a
 * given scope. Each method sends one request through the shared API service and composes XApi's
 * transformer and scheduler plus the fragment's lifecycle binding. It then reports either to a
 * view setter or to showAlert. The two calls are independent and share no state beyond the
 * fragment.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.CoinDetailResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.MineFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MinePresent extends XPresent<MineFragment> {

    public MinePresent(MineFragment v) {
        super(v);
    }

    public void getCoinInfo(){
        Api.getApiService().coinDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(XApi.<CoinDetailResults>getApiTransformer())
                .compose(XApi.<CoinDetailResults>getScheduler())
                .compose(getV().<CoinDetailResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CoinDetailResults>() {
                    @Override
                    public void onNext(CoinDetailResults results) {
                        // Code 0 alone decides success, and whatever data the reply holds goes to
                        // setCoinInfo; any other code shows the server's own message.
                        if (results.getCode() == 0) {
                            getV().setCoinInfo(results.getData());
                        }else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showAlert(e.getMessage());
                    }
                });
    }

    public void getTabList(String scope){
        Api.getApiService().categoryList(scope)
                .compose(XApi.<CategoryListResults>getApiTransformer())
                .compose(XApi.<CategoryListResults>getScheduler())
                .compose(getV().<CategoryListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CategoryListResults>() {
                    @Override
                    public void onNext(CategoryListResults results) {
                        // Three outcomes: code 0 with a non-empty list binds the tabs; code 0 with
                        // null or empty data calls nothing, so the current tabs stay as they are;
                        // any other code shows the localized get_fail string instead of the server
                        // message.
                        if (results.getCode() == 0) {
                            if (results.getData() != null && !results.getData().isEmpty()) {
                                getV().bindTabList(results.getData());
                            }
                        }else {
                            getV().showAlert(getV().getString(R.string.get_fail));
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // Transport failures show the NetError message, while server-side errors
                        // above use the fixed get_fail text.
                        getV().showAlert(e.getMessage());
                    }
                });

    }
}
