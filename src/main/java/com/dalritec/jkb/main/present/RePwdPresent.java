/*
 * Backs the password-reset screen with two requests: sendCode asks the server for an SMS code and
 * starts the view's countdown, and alterPasswordSms submits the new password together with that
 * code. Each request shows the view's loading state in onStart and hides it in onComplete or
 * onFail. Results are bound to the view's lifecycle so they stop arriving once the screen is gone.
 * Server replies use code 0 for success and carry a message otherwise.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.RePwdActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RePwdPresent extends XPresent<RePwdActivity> {
    public RePwdPresent(RePwdActivity v) {
        super(v);
    }
    /*  修改密码    */
    public void alterPasswordSms(String phone, String pwd,String smsCode,String country){
        Api.getApiService().alterPasswordSms(phone, pwd,smsCode,country)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                       // On success the view is told first; then, if a user is currently logged
                       // in, the session is ended so the new password is needed to sign in again.
                       if(baseResults.getCode()==0){
                           getV().success();
                           if(getV().checkLogin()){
                             getV().setLogoutNow();
                           }
                       }else{
                           getV().showAlert(baseResults.getMsg());
                       }
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().loadView(true);
                    }

                    @Override
                    public void onComplete() {
                       super.onComplete();
                        getV().loadView(false);
                    }

                    @Override
                    protected void onFail(NetError error) {
                      // onFail clears loading itself, because an error ends the stream without
                      // reaching onComplete.
                      getV().showAlert(error.getMessage());
                      getV().loadView(false);
                    }
                });
    }


    /**
     * 发送验证码
     * */
    public void sendCode(String phone,String type,String country,String sign,String timestamp) {
        Api.getApiService().sendCode(phone,type,country,sign,timestamp)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().loadView(false);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().loadView(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().loadView(false);
                    }

                    @Override
                    public void onNext(BaseResults getUserCodeResults) {
                        if (getUserCodeResults.getCode() == 0) {
                            getV().showAlert(getV().getString(R.string.send_code_success));
                            // When the reply carries the code itself in data.msgCode, it is handed
                            // to the view through setCap; the null checks allow replies that have
                            // no data or no code.
                            if(getUserCodeResults.getData()!=null&&getUserCodeResults.getData().getMsgCode()!=null){
                                getV().setCap(getUserCodeResults.getData().getMsgCode());
                            }
                            // captchaTime is called only after a successful send; a rejected
                            // request instead shows the server message appended to the localized
                            // failure text.
                            getV().captchaTime();
                        } else {
                            getV().showAlert(getV().getString(R.string.send_code_fail) + getUserCodeResults.getMsg());
                        }
                    }
                });
    }
}
