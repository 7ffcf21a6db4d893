/*
 * Binds a phone number to the account in two steps. A tap on the code link checks the phone format
 * and starts RulesUtils.pCap. The SendCode override then asks BindPhonePresent to send an SMS code
 * and keeps its requestTime. bindPhone sends the phone, that stored requestTime and the entered
 * code to the presenter. The presenter reports back through notice, setCap and captchaTime.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityBindPhoneBinding;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.present.BindPhonePresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

public class BindPhoneActivity extends BaseActivity<BindPhonePresent> {

    public ActivityBindPhoneBinding binding;

    @Override
    public int getLayoutId() {
        return 0;
    }


    RulesUtils rulesUtils;
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        binding.btnNext.setOnClickListener(v -> {
            bindPhone();
        });

        binding.etCaptcha.getTextviewVCode().setOnClickListener(v -> {
            AgainGetCaptcha();
        });

    }

    @Override
    public void initView(Context context) {
        binding=ActivityBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created in initView because pCap and captchaTime rely on it.
        rulesUtils = new RulesUtils();

        binding.etPhone.setHint(R.string.user_notice);
        binding.etCaptcha.setHint(R.string.verification_code);
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(BindPhoneActivity.class)
                .data(new Bundle())
                .requestCode(0)
                .launch();
    }

    public void viewLoading(boolean isLoading) {
        viewLoading(isLoading,getResources().getString(R.string.loading));
    }

    @Override
    public BindPhonePresent newP() {
        return new BindPhonePresent(this);
    }

    /**
     * Shows the message, then closes the screen right away.
     */
    public void notice(String msg){
        showAlert(msg);
        finish();
    }


    @Override
    public void SendCode(String requestTime, String captcha, String pCapJson) {
        super.SendCode(requestTime, captcha, pCapJson);
        // The code request uses the phone currently typed and the scene name phone_msg_change.
        getP().sendCode(binding.etPhone.getText().toString(),"phone_msg_change",requestTime,captcha,pCapJson);
        // bindPhone later sends this value. If no code was requested first, it is still null
        // there.
        this.request_time = requestTime;
    }

    private void pCap() {
        rulesUtils.pCap(context,this);
    }

    String request_time;
    public void AgainGetCaptcha() {
        XLog.e("AgainGetCaptcha"+binding.etPhone.getText());
        XLog.e("AgainGetCaptcha"+Tools.checkMobileNumber(binding.etPhone.getText().toString()));
        // With a valid phone the request starts. Otherwise only an alert explains the problem and
        // both of its buttons just close it.
        if(Tools.checkMobileNumber(binding.etPhone.getText().toString())){
          pCap();
        }else{
            DialogAlert dialogAlert = new DialogAlert(this, 7);
            dialogAlert.setMsg(getResources().getString(R.string.input_phone_num));
            dialogAlert.setSubmitText(getResources().getString(R.string.close));
            dialogAlert.show();
            dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                @Override
                public void onSubmitClick(DialogAlert mAlert) {
                    mAlert.cancel();
                }

                @Override
                public void onCancelClick(DialogAlert mAlert) {
                    mAlert.cancel();
                }
            });
        }
    }

    /**
     * Passes the code link view to RulesUtils.captchaTime.
     */
    public void captchaTime() {
        rulesUtils.captchaTime(binding.etCaptcha.getTextviewVCode(),context);
    }

    public void bindPhone(){
        String phone=binding.etPhone.getText().toString();
        String captcha=binding.etCaptcha.getText().toString();

        // Both fields must be non-empty. The phone format is checked only when a code is
        // requested, not here.
        if(Tools.isEmpty(phone) || Tools.isEmpty(captcha)){
            DialogAlert dialogAlert = new DialogAlert(this, 7);
            dialogAlert.setMsg(getResources().getString(R.string.user_code_notnull));
            dialogAlert.setSubmitText(getResources().getString(R.string.close));
            dialogAlert.show();
            dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                @Override
                public void onSubmitClick(DialogAlert mAlert) {
                    mAlert.cancel();
                }

                @Override
                public void onCancelClick(DialogAlert mAlert) {
                    mAlert.cancel();
                }
            });
            return;
        }

        getP().bindPhone(phone,request_time,captcha);
    }


    /**
     * Fills the code field with the value received and tells the user it was auto-filled.
     */
    public void setCap(String captcha){
        binding.etCaptcha.setText(captcha);
        showAlert("获取到验证码，已为您进行自动填充完毕");
    }

}
