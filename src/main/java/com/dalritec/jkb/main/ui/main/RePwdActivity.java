/*
 * Resets a password using an SMS code. Tapping the code button runs a picture-captcha step through
 * RulesUtils, whose result arrives in SendCode; SendCode asks the presenter to send the SMS and
 * records request_time. Submit checks the user, the code, the new password and that a code was
 * requested, then passes all four to alterPasswordSms. The presenter calls back into loadView,
 * captchaTime, setCap, success and setLogoutNow. For a logged-in user, initData fills in and locks
 * the mobile number.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityRePwdBinding;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.RePwdPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

import org.greenrobot.eventbus.EventBus;

public class RePwdActivity extends BaseActivity<RePwdPresent> {

    public ActivityRePwdBinding binding;
    private String request_time;

    RulesUtils rulesUtils;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Context context) {// 初始化View


        rulesUtils = new RulesUtils();
        binding = ActivityRePwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rePwdToolbar.tvBack.setOnClickListener(v -> finish());

        // 相关获取验证码UI操作
        binding.editVcode.getTextviewVCode().setOnClickListener(view -> {
            AgainGetCaptcha();
        });

        // When the packge_name resource contains one of these values, the toolbar background is
        // removed; the check at the end of initView does the same for one more value.
        if(getResources().getString(R.string.packge_name).contains("com.lxtechco.zhishu")||getResources().getString(R.string.packge_name).contains("com.appvendor.gmbm")){
            //隐藏主题颜色
            binding.rePwdToolbar.getRoot().setBackground(null);
        }

        binding.tvSub.setOnClickListener(view -> {
            //按钮事件
            Submit();
        });
        binding.editUser.setHint(R.string.user_notice);
        binding.newPwd.setHint(R.string.new_pwd);
        binding.editVcode.setHint(R.string.verification_code);
        if(getResources().getString(R.string.packge_name).contains("com.dalritec.phld")){
            //隐藏主题颜色
            binding.rePwdToolbar.getRoot().setBackground(null);
        }
    }

    private void Submit() {
        String username = binding.editUser.getText().toString();
        String validCode = binding.editVcode.getText().toString();
        String pwd = binding.newPwd.getText().toString();

        // The checks run in order and stop at the first failure, each showing a dialog: user or
        // code empty, then password empty, then no code requested yet.
        if (Tools.isEmpty(username) || Tools.isEmpty(validCode)) {
            showHintDialog(getResources().getString(R.string.user_code_notnull));
            return;
        }

        if (Tools.isEmpty(pwd)) {
            showHintDialog(getResources().getString(R.string.new_pwd));
            return;
        }

        // request_time is set only in SendCode, so submitting before a code has been requested is
        // refused even if a code was typed.
        if (Tools.isEmpty(request_time)) {
            showHintDialog(getResources().getString(R.string.request_code));
            return;
        }


        getP().alterPasswordSms(username, request_time, validCode, pwd);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the binding created in initView.
        if (checkLogin()) {
            binding.resetPwdTitle.setText(R.string.sub_re_pwd);
            // A logged-in user resets their own account, so the field is filled with their stored
            // mobile number and cannot be edited.
            binding.editUser.setText(ShareDataHolder.getInstance().getUserData().getMobile());
            binding.editUser.setEnabled(false);
        }
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(RePwdActivity.class)
                .data(new Bundle())
                .requestCode(0)
                .launch();
    }

    @Override
    public RePwdPresent newP() {
        return new RePwdPresent(this);
    }

    public void AgainGetCaptcha() {
        getPicCap();


    }

    // 弹窗
    private void showHintDialog(String message) {
        DialogAlert alert = new DialogAlert(this, 7);
        alert.setMsg(message);
        alert.setSubmitText(getResources().getString(R.string.close));
        alert.show();
        // The listener is attached after show; submit cancels the dialog and cancel does nothing.
        alert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialogAlert) {
                dialogAlert.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert dialogAlert) {
            }
        });
    }

    public void loadView(boolean loading) {
        viewLoading(loading, getString(R.string.loading));
    }

    private void getPicCap(){
        rulesUtils.pCap(context,this);
    }

    @Override
    public void SendCode(String request_time, String captcha, String capt_st) {
        //获取短信验证码
        getP().sendCode(binding.editUser.getText().toString(), "phone_msg_reset_password", request_time, captcha, capt_st);
        // Stored after the send request, and Submit later passes this same value along with the
        // typed code.
        this.request_time = request_time;
    }


    public void success() {
        showAlert(getResources().getString(R.string.pwd_success));
        // Posts a changeFragmentEvent before closing so listeners elsewhere can react to the
        // changed password.
        EventBus.getDefault().post(new changeFragmentEvent(3));
        finish();
    }

    public void captchaTime() {
        // Hands the code button and this activity to RulesUtils.captchaTime.
        rulesUtils.captchaTime(binding.editVcode.getTextviewVCode(),this);
    }

    public void setLogoutNow() {
        EventBus.getDefault().post(new EventModel("logout"));
    }

    public void setCap(String data) {
        // Fills the code field with the received value so the user does not have to type it.
        binding.editVcode.setText(data);
        showAlert("获取到验证码，已为您进行自动填充完毕");
    }
}
