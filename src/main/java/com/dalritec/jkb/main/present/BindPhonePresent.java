/*
 * Presenter for binding a phone number. sendCode requests a verification code and starts the
 * view's countdown, and bindPhone submits the mobile number, code and captcha. Both show loading
 * when they start and hide it on completion or failure. A successful bind posts
 * XEventModel("bind", mobile) on the default EventBus before notifying the view.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.BindPhoneActivity;

import org.greenrobot.eventbus.EventBus;

public class BindPhonePresent extends XPresent<BindPhoneActivity> {
  public BindPhonePresent(BindPhoneActivity v) {
    super(v);
  }

  public void bindPhone(String mobile,String code,String captcha){
    Api.getApiService().bindPhone(mobile,code,captcha).compose(XApi.<BaseResults>getApiTransformer()).compose(XApi.<BaseResults>getScheduler()).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<BaseResults>() {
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
      public void onNext(BaseResults baseResults) {
        // Success is judged by the message being exactly "success", not by the numeric code the
        // other calls check, so a code 0 response with any other message shows the failure alert.
        if ("success".equals(baseResults.getMsg())){
          EventBus.getDefault().post(new XEventModel("bind",mobile));
          getV().notice(getV().getResources().getString(R.string.bind_success));
        }else{
          // The fail string resource is placed in front of the server's message.
          getV().showAlert(getV().getResources().getString(R.string.fail)+baseResults.getMsg());
        }
      }

      @Override
      protected void onFail(NetError e) {
        getV().viewLoading(false);
        getV().notice(getV().getResources().getString(R.string.fail)+e.getMessage());
      }
    });
  }

  public void sendCode(String mobile,String type,String imgCode,String picCodeId,String openId){

    Api.getApiService().sendCode(mobile,type,imgCode,picCodeId, openId).compose(XApi.<BaseResults>getApiTransformer()).compose(XApi.<BaseResults>getScheduler())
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
          protected void onFail(NetError e) {
            // Failures pass the whole NetError to showError, whereas bindPhone shows only its
            // message through notice.
            getV().showError(e);
            getV().viewLoading(false);
          }

          @Override
          public void onNext(BaseResults baseResults) {
            if (baseResults.getCode() == 0){
              // A msgCode in the data is passed to setCap. On code 0 the success alert and
              // captchaTime countdown run whether or not a msgCode came back.
              if (baseResults.getData() != null && baseResults.getData().getMsgCode() != null){
                getV().setCap(baseResults.getData().getMsgCode());
              }
              getV().showAlert(getV().getString(R.string.send_code_success));
              getV().captchaTime();

            }else{
              getV().showAlert(getV().getString(R.string.send_code_fail)+baseResults.getMsg());
            }
          }
        });
  }


}
