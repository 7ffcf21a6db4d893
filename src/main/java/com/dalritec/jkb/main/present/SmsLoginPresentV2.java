/*
 * Runs the login screen's network calls (SMS code, SMS login, password login, registration and the
 * check for whether a phone has a password) and reports each result back to the SmsLoginActivityV2
 * view. Every request goes through the same chain: the API transformer, then the scheduler, then
 * binding to the view's lifecycle, before a subscriber turns responses into view calls. A
 * successful SMS login (when no password must be set), password login or registration stores the
 * token under "TOKEN" and calls getUserInfo. getUserInfo fills the ShareDataHolder singleton,
 * posts refresh events and then calls getTask, which writes task and ad-slot settings to
 * AppSetting preferences and finally calls completePage on the view. State is shared only through
 * those preferences, the holder singleton and EventBus posts, so the order login, then user info,
 * then tasks matters to anything reading them.
 */
package com.dalritec.jkb.main.present;

import android.content.Context;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ad.AdLogic;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.WebLoginEvent;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.CheckUserPasswordResults;
import com.dalritec.jkb.main.model.SmsLoginModel;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.SmsLoginActivityV2;
import com.dalritec.jkb.main.constant.MyConstant;

import org.greenrobot.eventbus.EventBus;

public class SmsLoginPresentV2  extends XPresent<SmsLoginActivityV2> {


    public SmsLoginPresentV2(SmsLoginActivityV2 vSmsLoginActivityV2) {
        super(vSmsLoginActivityV2);
    }

    /*获取验证码*/
    public void sendCode(String phone, String scene, String clientId, String action, String captcha){
        // Passes all five arguments to the service unchanged; the loading indicator is shown in
        // onStart and hidden on either failure or completion.
        Api.getApiService().sendCode(phone,scene,clientId,action,captcha)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {

                    // An RxJava stream ends with either an error or a completion, never both, so
                    // the failure path must hide the loading indicator itself.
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
                        // A code of 0 means the server accepted the request; any other code is
                        // shown as a failure together with the server's message.
                        if (results.getCode() == 0){
                            getV().showAlert(getV().getString(R.string.send_code_success));
                            // The server may return the code itself in data.msgCode; only when
                            // data and msgCode are non-null and non-empty is it handed to setCap.
                            // The checks run left to right, so a null data never reaches
                            // getMsgCode.
                            if ((results.getData() != null) && (results.getData().getMsgCode() != null) && (Tools.notEmpty(results.getData().getMsgCode()))){
                                getV().setCap(results.getData().getMsgCode());
                            }
                            // captchaTime is called only on success, so a rejected request leaves
                            // the view's send-code state untouched.
                            getV().captchaTime();
                        }else {
                            getV().showAlert(getV().getString(R.string.send_code_fail) + results.getMsg());
                        }

                    }
                });
    }

    /*获取登录*/
    public void loginSms(String phone,String code,String scene){
        // The loading indicator is shown on start but is hidden only in the failure branches
        // below, since onComplete does nothing extra. On success it stays visible while
        // getUserInfo runs.
        Api.getApiService().loginSms(phone,code,scene)
                .compose(XApi.<SmsLoginModel>getApiTransformer())
                .compose(XApi.<SmsLoginModel>getScheduler())
                .compose(getV().<SmsLoginModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<SmsLoginModel>() {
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
                    public void onNext(SmsLoginModel smsLoginModel) {
                        if (smsLoginModel.getCode() == 0) {
                            // When the server asks for a password to be set, the token goes to the
                            // view only: it is not saved, no profile is fetched and no wallet
                            // event is posted, because of the early return.
                            if (smsLoginModel.getSetPassword()) {       // 去设置密码
                                getV().toSetPassword(smsLoginModel.getToken());
                                return;
                            }

                            // 登录成功保存token，获取用户信息，保存到全局变量中
                            AppSetting.Initial(getV()).setStringPreferences("TOKEN", smsLoginModel.getToken());
                            // The token is saved before this call and saved again by getUserInfo
                            // once the profile request succeeds.
                            getUserInfo(smsLoginModel.getToken());
                            // 通知钱包刷新余额
                            EventBus.getDefault().post(new EventModel("refreshWallet"));


                        } else {
                            getV().showAlert(smsLoginModel.getMsg());
                            getV().viewLoading(false);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The failure text is the localized prefix followed by the network error's
                        // message.
                        getV().showAlert(getV().getResources().getString(R.string.get_fail) + error.getMessage());
                        getV().viewLoading(false);
                    }
                });
    }

    /*获取用户信息*/
    public void getUserInfo(String token){
        // The token parameter is not sent with this request; it is only written to "TOKEN" after a
        // successful response.
        Api.getApiService().getUserInfo()
                .compose(XApi.<UserInfoResults>getApiTransformer())
                .compose(XApi.<UserInfoResults>getScheduler())
                .compose(getV().<UserInfoResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().viewLoading(false);
                    }

                    @Override
                    public void onNext(UserInfoResults userInfoResults) {
                        // On success the steps run in a fixed order: store the token, store the
                        // profile, set the login flag, post the web-login and fragment-change
                        // events, then fetch tasks. Listeners of those events can therefore
                        // already read the new user data from ShareDataHolder.
                        if (userInfoResults.getCode() == 0) {
                            //如果获取用户信息成功了，说明token有效不需要重新登录
                            //第一步：设置token,用户信息和登录状态
                            //第二部：让首页刷新和我的页面刷新
                            XLog.e("登录成功后，获取用户信息成功,先设置用户信息和登录状态");
                            AppSetting.Initial(getV()).setStringPreferences("TOKEN", token);
                            ShareDataHolder.getInstance().setUserInfo(userInfoResults);
                            ShareDataHolder.getInstance().setLogin(true);
                            XLog.e("登录成功后，设置用户信息成功");
                            XLog.e("用户信息"+ShareDataHolder.getInstance().getUserData().toString());
                            XLog.e("登录状态"+ShareDataHolder.getInstance().isLogin());
                            XLog.e("是否需要同步数据"+ShareDataHolder.getInstance().getUserInfo().getIsNeedSynchronous());
                            //通知web页面刷新
                            EventBus.getDefault().post(new WebLoginEvent(MyConstant.EVENT_LOGIN));
                            //通知主页面刷新内容
                            EventBus.getDefault().post(new changeFragmentEvent(2));

                            // Chaining getTask here makes every successful login path end by
                            // refreshing the task and ad-slot settings and then calling
                            // completePage.
                            getTask();

                        } else {
                            // A non-zero code leaves the token, holder and login flag unchanged
                            // and hides the loading indicator.
                            getV().showAlert(getV().getResources().getString(R.string.fail) + userInfoResults.getMsg());
                            getV().viewLoading(false);
                        }
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }
                });
    }

    public void login(String username, String pass){
        // The literal "app" is always sent as the first service argument; the username and
        // password follow.
        Api.getApiService().login("app",username,pass)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        // Success needs both a zero code and a non-null token. A zero code without
                        // a token falls into the else branch and shows the server message.
                        if (results.getCode() == 0&&results.getToken()!=null){
                            // 登录成功保存token，获取用户信息，保存到全局变量中
                            AppSetting.Initial(getV()).setStringPreferences("TOKEN",results.getToken());

                            // The username is kept so it can be read again under "DEFAULT_USER".
                            AppSetting.Initial(getV()).setStringPreferences("DEFAULT_USER",username);
                            // The password is not kept on the device; null also removes one kept before.
                            AppSetting.Initial(getV()).setStringPreferences("DEFAULT_PASSWORD",null);

                            getUserInfo(results.getToken());
                            // 通知钱包刷新余额
                            EventBus.getDefault().post(new EventModel("refreshWallet"));
                            XLog.e("登录成功");

                        }else {
                            getV().showAlert(results.getMsg());
                        }

                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().viewLoading(false);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures are logged, shown through showError and the loading indicator
                        // is hidden, because onComplete does not run after an error.
                        XLog.e("error"+error.getMessage());
                        getV().showError(error);
                        getV().viewLoading(false);
                    }
                });
    }

    public void getTask(){
        // The type string "1,2,3,4" is passed to the service as is.
        Api.getApiService().getTask("1,2,3,4")
                .compose(XApi.<TaskResults>getApiTransformer())
                .compose(XApi.<TaskResults>getScheduler())
                .compose(getV().<TaskResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskResults>() {
                    @Override
                    public void onNext(TaskResults results) {
                        // The whole task list is saved as Gson JSON under "normal_task" before the
                        // slot settings are rebuilt.
                        if (results.getCode()==0&&results.getData()!=null){
                            AppSetting.Initial(getV()).setStringPreferences("normal_task",new Gson().toJson(results.getData()));
                            //重新初始化广告位id
                            Tools.placeIdInit(getV());
                            if (results.getData()!=null){
                                for (TaskResults.DataDTO data:results.getData()){
                                    //按广告位名称保存广告id
                                    AppSetting.Initial(getV()).setStringPreferences(data.getSlotName(),data.getSlotId());
                                    XLog.e(String.format("存入广告位:%s  +广告id:%s",data.getSlotName(),data.getSlotId()));
                                    // When a slot named "ad_info" is present, "CompleInterval" is
                                    // reset to 0. notEmpty is checked first so equals is never
                                    // called on an empty name.
                                    if (Tools.notEmpty(data.getSlotName())){
                                        if (data.getSlotName().equals("ad_info")){
                                            AppSetting.Initial(getV()).setLongPreferences("CompleInterval", 0L);
                                        }
                                    }
                                }
                            }
                        }else {
                            // With a non-zero code, settings change only if the data is null or
                            // empty: "normal_task" is cleared and "ad_mode" is set to true. A
                            // non-zero code that still carries data changes nothing.
                            if (results.getData()==null|| results.getData().isEmpty()){
                                AppSetting.Initial(getV()).setStringPreferences("normal_task","");
                                AppSetting.Initial(getV()).setBooleanPreferences("ad_mode",true);
                            }
                        }
                        // clearNormalNum runs after both branches, and onFail calls it too, so the
                        // counter is reset whatever the result.
                        AdLogic.getInstance(getV()).clearNormalNum();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        AdLogic.getInstance(getV()).clearNormalNum();
                        // completePage is called only from onComplete, so a failed task request
                        // shows the error and hides the loading indicator but never calls
                        // completePage.
                        getV().viewLoading(false);
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().completePage();
                    }

                });
    }

    /*注册*/
    public void regedit(String username,String pass,String rePass,String inviteCode,String action){
        // The service takes the arguments in a different order from this method: rePass goes
        // second and pass goes fourth.
        Api.getApiService().register(username,rePass,inviteCode,pass,action)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        if (results.getCode() ==0){
                            getV().showAlert("注册成功");
                            // 登录成功保存token，获取用户信息，保存到全局变量中
                            AppSetting.Initial(getV()).setStringPreferences("TOKEN",results.getToken());
                            // The token from the registration response is saved and used to start
                            // the same user-info and task chain as a login.
                            getUserInfo(results.getToken());
                            // 通知钱包刷新余额
                            EventBus.getDefault().post(new EventModel("refreshWallet"));
                        }else {
                            getV().showAlert(results.getMsg());
                        }
                        // The loading indicator is hidden in both branches, and this subscriber
                        // has no onStart, so this method never shows it itself.
                        getV().viewLoading(false);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false);
                    }
                });
    }

    /*测试用户是否有密码*/

    public void checkUserPasswordStatus(String phone){
        Api.getApiService().checkUserPasswordStatus(phone)
                .compose(XApi.<CheckUserPasswordResults>getApiTransformer())
                .compose(XApi.<CheckUserPasswordResults>getScheduler())
                .compose(getV().<CheckUserPasswordResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CheckUserPasswordResults>() {
                    @Override
                    public void onNext(CheckUserPasswordResults results) {
                        if (results.getCode()==0){
                           // On success the view gets the response data together with the phone
                           // that was checked, so it can pick the login form for that number.
                           getV().setUserLoginView(results.getData(),phone);
                        }else {
                            getV().showAlert(results.getMsg());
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
}
