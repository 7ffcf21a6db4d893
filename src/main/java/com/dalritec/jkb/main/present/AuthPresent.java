/*
 * Presenter for the authentication screen. It submits certification data and, on success, chains
 * into a user info fetch. When that fetch returns code 0, the result is stored in the shared
 * ShareDataHolder, the view is told it succeeded, XEventModel("real","1") is posted and the
 * activity closes. getAuthActivityAd loads a task for the screen on its own path and ignores
 * failures.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.AuthActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AuthPresent extends XPresent<AuthActivity> {
  public AuthPresent(AuthActivity v) {
    super(v);
  }

  public void getCertification(HashMap<String,String> map){
    // Each map entry becomes a field of a flat JSON object, e.g. {"a":"1"} for a single entry a=1.
    RequestBody params = RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(map));
    Api.getApiService().certification(params).compose(XApi.<BaseResults>getApiTransformer()).compose(XApi.<BaseResults>getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<BaseResults>() {
          @Override
          public void onNext(BaseResults baseResults) {
            if (baseResults.getCode() == 0) {
              // Loading stays on at this point. Only getUserInfo's onComplete or onFail turns it
              // off, so one loading state covers both requests.
              getUserInfo();
            } else {
              getV().showAlert(baseResults.getMsg());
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
          protected void onFail(NetError e) {
            getV().showAlert(e.getMessage());
            getV().viewLoading(false);
          }
    });
  }
  public void getUserInfo(){
    Api.getApiService().getUserInfo().compose(XApi.<UserInfoResults>getApiTransformer()).compose(XApi.<UserInfoResults>getScheduler())
        .compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<UserInfoResults>() {
      @Override
      public void onNext(UserInfoResults userInfoResults) {
        if (userInfoResults.getCode() == 0){
          ShareDataHolder.getInstance().setUserInfo(userInfoResults);
          getV().success();
          getV().showAlert(getV().getResources().getString(R.string.check_success));
          EventBus.getDefault().post(new XEventModel("real","1"));
          getV().finish();
        } else {
          // A non-zero code only shows the message; onComplete still clears the loading state
          // afterwards.
          getV().showAlert(userInfoResults.getMsg());
        }
      }

      @Override
      protected void onFail(NetError e) {
        getV().showAlert(e.getMessage());
        getV().viewLoading(false);
      }

      @Override
      protected void onStart() {
        super.onStart();
      }

      @Override
      public void onComplete() {
        super.onComplete();
        getV().viewLoading(false);
      }
    });
  }

  /**
   * Failures are ignored, and a non-zero code or null data leaves the view unchanged; setAuthAd is
   * called only for code 0 with data.
   */
  public void getAuthActivityAd(String id){
    Api.getApiService().getTask(id).compose(XApi.<TaskResults>getApiTransformer()).compose(XApi.<TaskResults>getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<TaskResults>() {
          @Override
          protected void onFail(NetError e) {

          }

          @Override
          public void onNext(TaskResults taskResults) {
            if (taskResults.getCode() == 0 && taskResults.getData() != null){
              getV().setAuthAd(taskResults.getData());
            }
          }

          @Override
          public void onComplete() {
            super.onComplete();
          }
        });
  }
}
