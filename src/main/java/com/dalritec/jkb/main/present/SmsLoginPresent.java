/*
 * Runs the login screen's server calls: sending an SMS code, logging in by SMS or by password,
 * checking a user's password status, and loading data after login. Either login path stores the
 * token and calls getUserInfo. On success that sets the shared user info and login flag, posts a
 * login event, then calls getTask, which calls getTabConfig, whose completion finishes the
 * activity. The loading indicator is switched on at the start of each request. It is switched off
 * on a failure or a non-zero code, or at the end of the chain. State is shared through AppSetting
 * preferences and the ShareDataHolder singleton.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.ad.AdLogic;
import com.dalritec.jkb.main.event.WebLoginEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.CheckUserPasswordResults;
import com.dalritec.jkb.main.model.SmsLoginModel;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.constant.MyConstant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SmsLoginPresent extends XPresent<SmsLoginActivity> {

    public SmsLoginPresent(SmsLoginActivity vHolder) {
        super(vHolder);
    }

    /**
     * Requests an SMS code for the phone number with the given prefix, type, signature and
     * timestamp. On code 0 the view shows success and starts its countdown. On completion the
     * indicator is hidden.
     */
    public void sendCode(String phone, String prefix, String type, String sign, String timestamp){

        Api.getApiService().sendCode(phone, prefix, type, sign, timestamp).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(getV().<BaseResults>bindToLifecycle()).subscribe(new ApiSubscriber<BaseResults>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
                getV().viewLoading(false);
            }

            @Override
            protected void onStart() {
                super.onStart();
                getV().viewLoading(true);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getV().viewLoading(false);
            }

            @Override
            public void onNext(BaseResults results) {
                if (results.getCode() == 0){
                    getV().showAlert(getV().getString(R.string.send_code_success));
                    getV().captchaTime();
                    // The code from the server is passed to the view only when both the response
                    // data and its msgCode are non-null.
                    if (results.getData() == null || results.getData().getMsgCode() == null){
                    }else {
                        getV().setCap(results.getData().getMsgCode());
                    }
                }else {
                    // A non-zero code shows a generic failure string, not the server's message.
                    getV().showAlert(getV().getString(R.string.send_code_fail));
                }
            }
        });
    }

    /**
     * Logs in with an SMS code. A successful response either hands off to password setup or
     * continues to getUserInfo.
     */
    public void loginSms(String phone, String sign, String revtype){

        Api.getApiService().loginSms(phone, sign, revtype).compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .compose(getV().<SmsLoginModel>bindToLifecycle()).subscribe(new ApiSubscriber<SmsLoginModel>() {
            // The indicator is not hidden on completion, because a successful login continues into
            // getUserInfo, which manages it from then on.
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            protected void onStart() {
                super.onStart();
                getV().viewLoading(true);
            }

            @Override
            public void onNext(SmsLoginModel result) {
                XLog.e("loginSms", result.getMsg());
                if (result.getCode() == 0){
                    // When the server asks for a password to be set, the token goes to the view
                    // and is not saved here.
                    if (result.getSetPassword()){
                        getV().toSetPassword(result.getToken());
                    }else {
                        // The token is saved before getUserInfo runs, so that request goes out
                        // with it.
                        AppSetting.Initial(getV()).setStringPreferences("TOKEN", result.getToken());
                        getUserInfo(result.getToken());
                    }
                }else {
                    getV().showAlert(result.getMsg());
                    getV().viewLoading(false);
                }
            }

            @Override
            protected void onFail(NetError error) {
                getV().showAlert(getV().getResources().getString(R.string.get_fail) + error.getMessage());
                getV().viewLoading(false);
            }
        });
    }

    /**
     * Loads the user's profile with the new token and, on code 0, marks the app as logged in.
     */
    public void getUserInfo(String token){

        Api.getApiService().getUserInfo().compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .compose(getV().<UserInfoResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoResults>() {
                    @Override
                    public void onNext(UserInfoResults results) {
                        if (results.getCode() == 0) {
                            XLog.e("登录成功后，获取用户信息成功,先设置用户信息和登录状态");
                            // Writes the given token again, so it is saved whenever the user info
                            // loads, whichever caller passed it in.
                            AppSetting.Initial(getV()).setStringPreferences("TOKEN", token);
                            ShareDataHolder.getInstance().setUserInfo(results);
                            ShareDataHolder.getInstance().setLogin(true);
                            XLog.e("登录成功后，设置用户信息成功");
                            XLog.e("用户信息" + ShareDataHolder.getInstance().getUserData().toString());
                            XLog.e("登录状态" + ShareDataHolder.getInstance().isLogin());
                            // User info and the login flag are set before the event is posted, so
                            // subscribers see the logged-in state. getTask then continues the
                            // chain with the indicator still showing.
                            EventBus.getDefault().post(new WebLoginEvent(MyConstant.EVENT_LOGIN));
                            getTask();
                        }else {
                            getV().showAlert(getV().getResources().getString(R.string.fail) + results.getMsg());
                            getV().viewLoading(false);
                        }
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(getV().getResources().getString(R.string.get_fail) + error.getMessage());
                        getV().viewLoading(false);
                    }
                });
    }

    /**
     * Logs in with a username and password, sending "app" as the first argument. On code 0 it
     * saves the returned token and loads user info.
     */
    public void login(String username, String password){

        Api.getApiService().login("app", username, password).compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        if (results.getCode() == 0){
                            // Uses the application context here, unlike the other preference
                            // writes, which use the activity.
                            AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", results.getToken());
                            getUserInfo(results.getToken());
                            XLog.e("登录成功");
                        }else {
                            getV().showAlert(results.getMsg());
                            getV().viewLoading(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    // A failure is only logged and the indicator hidden; no alert is shown.
                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("error" + error.getMessage());
                        getV().viewLoading(false);
                    }
                });
    }

    /**
     * Loads task and ad-slot settings after login and starts getTabConfig from onNext. Failure
     * does not reach getTabConfig, so the activity stays open.
     */
    public void getTask(){
        Api.getApiService().getTask("1,2,3,4").compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(getV().<TaskResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskResults>() {

                    // On failure the error message is shown, the ad counter is cleared and the
                    // indicator hidden.
                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        AdLogic.getInstance(getV()).clearNormalNum();
                        getV().viewLoading(false);
                    }
                    @Override
                    public void onNext(TaskResults results) {
                        // getTabConfig is started for any response code, even an error one.
                        getTabConfig();
                        // Only code 0 with a non-null list stores the task data. For example, code
                        // 0 with an empty list stores "[]", writes no slots and leaves "ad_mode"
                        // as it was.
                        if (results.getCode() == 0 && results.getData() != null){
                            AppSetting.Initial(getV()).setStringPreferences("normal_task", new Gson().toJson(results.getData()));
                            Tools.placeIdInit(getV());
                            if (results.getData() != null){
                                for (TaskResults.DataDTO datum : results.getData()) {
                                    AppSetting.Initial(getV()).setStringPreferences(datum.getSlotName(), datum.getSlotId());
                                    if (Tools.notEmpty(datum.getSlotName()) && datum.getSlotName().equals("ad_info")){
                                        AppSetting.Initial(getV()).setLongPreferences("CompleInterval", 0L);
                                    }
                                }
                            }
                        }else {
                            // With a non-zero code, a null or empty list empties "normal_task" and
                            // sets "ad_mode" to true. A non-zero code with a non-empty list writes
                            // nothing here.
                            if (results.getData() == null || results.getData().isEmpty()){
                                AppSetting.Initial(getV()).setStringPreferences("normal_task", "");
                                AppSetting.Initial(getV()).setBooleanPreferences("ad_mode", true);
                            }
                        }
                        // The ad counter is reset after every response, whatever its code.
                        AdLogic.getInstance(getV()).clearNormalNum();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    /**
     * Asks whether the user has a password so the view can pick its login layout. Only a code-0
     * response reaches the view, and completion hides the indicator either way.
     */
    public void checkUserPasswordStatus(String username){

        Api.getApiService().checkUserPasswordStatus(username).compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .compose(getV().<CheckUserPasswordResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CheckUserPasswordResults>() {
                    @Override
                    public void onNext(CheckUserPasswordResults result) {
                        if (result.getCode() == 0){
                            getV().setUserLoginView(result.getData());
                        }

                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().viewLoading(false);
                    }
                });
    }

    /**
     * Stores the tab configuration and finishes the activity, which is the last step of a
     * successful login chain.
     */
    public void getTabConfig() {

        Api.getApiService().getTabConfig().compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .compose(getV().<TabListResult>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<TabListResult>() {
                    @Override
                    public void onNext(TabListResult result) {
                        if (result.getCode() == 0) {
                            AppSetting.Initial(getV()).setStringPreferences("tabconfig", new Gson().toJson(result));
                            // Saves the menuId of the tab whose activityUrl is "MineFragment". The
                            // last match wins, and with no match the previous value is kept.
                            for (int i = 0; i < result.getData().size(); i++) {
                                if (result.getData().get(i).getActivityUrl().equals("MineFragment")){
                                    AppSetting.Initial(getV()).setStringPreferences("mine_menu_id", result.getData().get(i).getMenuId());
                                    XLog.e("MineFragment ====================" + result.getData().get(i).getMenuId());
                                }
                            }
                        }else {
                            AppSetting.Initial(getV()).setStringPreferences("tabconfig","");
                        }

                    }

                    // A failure clears the saved config and hides the indicator but keeps the
                    // login screen open.
                    @Override
                    protected void onFail(NetError error) {
                        AppSetting.Initial(getV()).setStringPreferences("tabconfig","");
                        getV().viewLoading(false);
                    }

                    // Completion ends the login flow by hiding the indicator and closing the
                    // screen.
                    @Override
                    public void onComplete() {
                        getV().viewLoading(false);
                        getV().finish();
                    }
                });
    }
}
