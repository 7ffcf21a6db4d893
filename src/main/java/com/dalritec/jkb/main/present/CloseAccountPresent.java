/*
 * Presenter that sends one account-closing request and routes its outcome to CloseAccountActivity:
 * a loading indicator shows while the call is pending, code 0 closes the view, and any other code
 * or a network failure shows an alert.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.CloseAccountActivity;

/**
 * 注销账号
 */
public class CloseAccountPresent extends XPresent<CloseAccountActivity> {

    public CloseAccountPresent(CloseAccountActivity v) {
        super(v);
    }

    public void Logout() {
        // The stream passes the API transformer and the scheduler, then is bound to the activity's
        // lifecycle before subscribing.
        Api.getApiService().closeAccount()
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    public void onNext(BaseResults results) {
                        // Both ending paths, onNext and onFail, clear the loading indicator first;
                        // dropping either call would leave it showing on that path.
                        getV().viewLoading(false);
                        if (results.getCode() == 0) {
                            getV().closeView();
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().viewLoading(false);
                        getV().showAlert(error.getMessage());
                    }
                });
    }
}
