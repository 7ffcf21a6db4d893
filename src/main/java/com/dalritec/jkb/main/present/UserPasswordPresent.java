/*
 * Sets a user's password and then chains two more requests to finish signing in. On success the
 * code is saved as the TOKEN preference, user info is loaded into the shared ShareDataHolder and a
 * login event is posted, and then the task list is fetched and cached in preferences. Each stage
 * starts the next from its onNext, so the order is password, user info, tasks, and a failure at
 * any stage stops the chain. The first two stages turn loading on in onStart and off on completion
 * or failure; the task stage turns it off only on completion, and only then does it call the
 * view's allSuccess. The view is cast to Context for the preference and ad helpers, so it must be
 * one.
 */
package com.dalritec.jkb.main.present;

import android.content.Context;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.ad.AdLogic;
import com.dalritec.jkb.main.event.WebLoginEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.UserPasswordActivity;
import com.dalritec.jkb.main.constant.MyConstant;

import org.greenrobot.eventbus.EventBus;

public class UserPasswordPresent extends XPresent<UserPasswordActivity> {
    public UserPasswordPresent(UserPasswordActivity v) {
        super(v);
    }


    //设置密码
    public void setUserPassword(String pwd,String code){
        // The arguments reach setPassword as code first, then pwd, the reverse of this method's
        // order.
        Api.getApiService().setPassword(code,pwd)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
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
                    public void onNext(BaseResults results) {
                        if (results.getCode().intValue() == 0) {
                            // The same code sent to setPassword is what gets stored under TOKEN,
                            // before user info is requested.
                            AppSetting.Initial((Context) getV()).setStringPreferences("TOKEN",code);
                            getUserInfo();
                        } else {
                        getV().showAlert(results.getMsg());
                        }



                    }

                    @Override
                    protected void onFail(NetError error) {

                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false);
                    }
                });
    }

    //获取用户信息
    public void getUserInfo(){
        Api.getApiService().getUserInfo()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoResults>() {
                    // A failure here is shown and ends loading. getTask then never runs, so the view's
                    // allSuccess is not called.
                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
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
                    public void onNext(UserInfoResults userInfoResults) {
                        XLog.e("用户设置密码成功后，获取用户信息成功");
                        // The reply is stored as it arrives and login is marked true; the
                        // WebLoginEvent is posted on the default EventBus before getTask starts,
                        // so subscribers see the login before the task cache is refreshed.
                        ShareDataHolder.getInstance().setUserInfo(userInfoResults);
                        ShareDataHolder.getInstance().setLogin(true);
                        XLog.e("用户设置密码成功后，设置用户信息成功");
                        XLog.e("用户信息"+ShareDataHolder.getInstance().getUserData().toString());
                        XLog.e("登录状态"+ShareDataHolder.getInstance().isLogin());
                        EventBus.getDefault().post(new WebLoginEvent(MyConstant.EVENT_LOGIN));
                        getTask();

                    }
                });
    }

    //获取任务
    public void getTask(){
        Api.getApiService().getTask("1,2,3,4")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskResults>() {
                    @Override
                    public void onNext(TaskResults taskResults) {
                        // Worked cases: code 0 with an empty list still takes this branch, storing
                        // "[]" and turning ad_mode off with no slots saved. A nonzero code with
                        // null or empty data takes the else branch. A nonzero code with a
                        // non-empty list matches neither, leaving every preference as it was.
                        if (taskResults.getCode().intValue() == 0 && taskResults.getData() != null) {

                                // On success the task list is cached as JSON under
                                // "normal_task" and ad_mode is turned off. Each slot id is then
                                // stored under its slot name.
                                AppSetting.Initial((Context) getV()).setStringPreferences("normal_task", new Gson().toJson(taskResults.getData()));
                                Tools.placeIdInit((Context) getV());
                                AppSetting.Initial((Context) getV()).setBooleanPreferences("ad_mode",false);

                                if (taskResults.getData() != null){
                                    for (TaskResults.DataDTO item:taskResults.getData()){
                                        AppSetting.Initial((Context) getV()).setStringPreferences(item.getSlotName(),item.getSlotId());

                                        // The slot named "ad_info" also resets CompleInterval to
                                        // 0.
                                        if (item.getSlotName().equals("ad_info")){
                                            AppSetting.Initial((Context) getV()).setLongPreferences("CompleInterval", 0L);
                                        }
                                    }
                                }
                        } else if (taskResults.getData() == null || taskResults.getData().isEmpty()) {

                                // Here normal_task is stored as an empty string, not "[]", so
                                // readers of it see a different value than after an empty
                                // successful reply.
                                AppSetting.Initial((Context) getV()).setStringPreferences("normal_task", "");
                                AppSetting.Initial((Context) getV()).setBooleanPreferences("ad_mode",true);
                                AdLogic.getInstance((Context) getV()).clearNormalNum();

                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        // A failure clears AdLogic's normal count but leaves the normal_task and
                        // ad_mode preferences untouched, and loading stays as it is, since only
                        // onComplete turns it off.
                        AdLogic.getInstance((Context) getV()).clearNormalNum();

                    }

                    @Override
                    public void onComplete() {
                        // RxJava never calls onComplete after an error, so allSuccess runs only
                        // after a task reply arrived without failure, whichever onNext branch it
                        // took.
                        super.onComplete();
                        getV().viewLoading(false);
                        getV().allSuccess();
                    }
                });
    }

}
