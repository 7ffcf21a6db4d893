/*
 * Runs the login screen in one of two modes, SMS code or password. The mode is tracked by
 * smsLoginView and switched by toggling which fields are visible. When the user name reaches 11
 * characters, the presenter is asked for the account's password status, and setUserLoginView picks
 * the mode from the answer. For SMS, AgainGetCaptcha checks the phone number and the agreement box
 * before RulesUtils runs its check. The SendCode callback then asks the presenter to send the code
 * and records request_time, which loginSms requires. Either login also needs the agreement box
 * ticked; otherwise the privacy dialog appears.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivitySmsLoginBinding;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ColorUtils;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CheckUserPasswordResults;
import com.dalritec.jkb.main.present.SmsLoginPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

/**
 * 登录
 */
public class SmsLoginActivity extends BaseActivity<SmsLoginPresent> {
    /**
     * Set in initView and read by initData and all handlers, so initView must come first.
     */
    public ActivitySmsLoginBinding binding;

    @Override
    public int getLayoutId() {
        // Returns 0 because the content view is set from the binding in initView.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.editCode.getTextviewVCode().setOnClickListener(view -> AgainGetCaptcha());
        // One button serves both modes; smsLoginView decides whether loginSms or loginPwd runs.
        binding.tvLogin.setOnClickListener(view ->
        {
            if (smsLoginView) {
                loginSms();
            } else {
                loginPwd();
            }
        });

        // Clearing the drawables leaves a plain text close label on the back control.
        binding.loginToolbar.tvBack.setCompoundDrawables(null, null, null, null);
        binding.loginToolbar.tvBack.setText(getResources().getString(R.string.close));
        binding.editUser.setHint(R.string.user_notice);
        binding.editCode.setHint(R.string.verification_code);
        // Closing goes through exitApp, which may ask for confirmation before quitting.
        binding.loginToolbar.tvBack.setOnClickListener(view -> {
            exitApp();
        });
        binding.tvPwdLogin.setOnClickListener(view -> {
            XLog.e(binding.tvPwdLogin.getText().toString());
            if (smsLoginView) {
                setPasswordLoginView();
            } else {
                setSmsLoginView();
            }
        });

        setUsernameListener();
    }

    /**
     * Starts true, so the screen opens in SMS mode until setPasswordLoginView runs.
     */
    private boolean smsLoginView = true;


    /**
     * If isNeedLogin is true, the user must confirm quitting. The labels are swapped, so
     * onCancelClick, under the submit label, calls finishAffinity and closes every activity in
     * this task, while onSubmitClick only dismisses. Otherwise the screen simply finishes.
     */
    private void exitApp() {
        if (isNeedLogin()) {
            DialogAlert dialogAlert = new DialogAlert(this, 9);
            dialogAlert.setMsg(getString(R.string.app_close_notice));
            dialogAlert.setCancelText(getString(R.string.submit));
            dialogAlert.setSubmitText(getString(R.string.cancel));
            dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                @Override
                public void onSubmitClick(DialogAlert dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancelClick(DialogAlert dialog) {
                    finishAffinity();
                }
            });
            dialogAlert.show();
        } else {
            finish();
        }
    }


    /**
     * Both fields are checked before the agreement box, so empty input shows a hint even when the
     * box is unticked.
     */
    private void loginPwd() {
        String phone = binding.editUser.getText().toString();
        String code = binding.editPwd.getText().toString();
        if (Tools.isEmpty(phone) || Tools.isEmpty(code)) {
            showHintDialog(getResources().getString(R.string.user_pwd_notnull));
            return;
        }
        if (binding.rbAgree.isChecked()) {
            getP().login(binding.editUser.getText().toString(), binding.editPwd.getText().toString());
        } else {
            showPrivateDialog(getResources().getString(R.string.p_agreement));
        }
    }

    private void setUsernameListener() {
        binding.editUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Lengths 0 and 1 update the clear control's state, and length 11 triggers the
                // status lookup each time the text reaches it. Every other length does nothing.
                switch (editable.length()) {
                    case 0:
                        binding.editUser.setClose(0);
                        break;
                    case 1:
                        binding.editUser.setClose(1);
                        break;
                    case 11:
                        getP().checkUserPasswordStatus(editable.toString());
                        break;
                }
            }
        });

    }

    @Override
    public void initView(Context context) {
        binding = ActivitySmsLoginBinding.inflate(getLayoutInflater());
        // is_quest_token is reset to false each time this screen is created.
        AppSetting.Initial(this).setBooleanPreferences("is_quest_token", false);
        setContentView(binding.getRoot());
        // Needs the inflated binding for tvAgree, and creates the rulesUtils that pcap and
        // captchaTime later use.
        initRules();
    }

    public static void launch(Activity context) {
        Router.newIntent(context).to(SmsLoginActivity.class).requestCode(0).launch();
    }


    /**
     * Shows the loading view with the loading text, or hides it with an empty message.
     */
    public void viewLoading(boolean show) {

        if (show) {
            viewLoading(show, getResources().getString(R.string.loading));
        } else {

            viewLoading(show, "");
        }
    }


    public void loginSms() {
        String phone = binding.editUser.getText().toString();
        String code = binding.editCode.getText().toString();
        if (Tools.isEmpty(phone) || Tools.isEmpty(code)) {
            showHintDialog(getResources().getString(R.string.user_code_notnull));
            return;
        }

        // request_time is set only in SendCode, so a code typed before any code request is
        // rejected.
        if (Tools.isEmpty(request_time)) {
            showHintDialog(getResources().getString(R.string.request_code));
            return;
        }
        if (binding.rbAgree.isChecked()) {
            getP().loginSms(phone, request_time, code);
        } else {
            showPrivateDialog(getResources().getString(R.string.p_agreement));
        }
    }

    /**
     * 0 means no earlier back press, so the first press only records the time.
     */
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // Quitting takes two presses within 1000 ms. A press at 5000 ms stores that time; a second
        // press at 5600 ms gives 600, which is not over 1000, so exitApp runs. A second press at
        // 6200 ms would instead start a new window.
        if (System.currentTimeMillis() - exitTime > 1000) {
            exitTime = System.currentTimeMillis();
        } else {
            exitApp();
        }
    }


    private void showHintDialog(String msg) {
        // A single-button hint: only the submit button closes it, and the listener is attached
        // after show.
        DialogAlert dialogAlert = new DialogAlert(this, 7);
        dialogAlert.setMsg(msg);
        dialogAlert.setSubmitText(getResources().getString(R.string.close));
        dialogAlert.show();
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                dialog.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
            }
        });

    }

    /**
     * Agreeing only ticks rbAgree and closes the dialog. The login or code request is not retried,
     * so the user has to tap again.
     */
    private void showPrivateDialog(String msg) {
        DialogAlert dialogAlert = new DialogAlert(this, 0);
        dialogAlert.setTitle(getResources().getString(R.string.privatePolicy) + "与" + getResources().getString(R.string.protocol));
        dialogAlert.setMsg(msg);
        dialogAlert.setSubmitText(getResources().getString(R.string.agree));
        dialogAlert.setCancelText(getResources().getString(R.string.disagree));
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                binding.rbAgree.setChecked(true);
                dialog.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.cancel();
            }
        });

        dialogAlert.show();
        dialogAlert.getTextViewMSG(this, msg, 1);

    }

    /**
     * Starts the countdown on the code field's button through rulesUtils, which exists only after
     * initRules has run.
     */
    public void captchaTime() {
        rulesUtils.captchaTime(binding.editCode.getTextviewVCode(), this);
    }

    /**
     * 再次获取验证码
     */
    public void AgainGetCaptcha() {
        // The phone number is checked first; an invalid one stops here with a hint and no check or
        // code request.
        if (!Tools.checkMobileNumber(binding.editUser.getText().toString())) {
            showHintDialog(getString(R.string.input_phoneNum));
            return;
        }
        pcap();
    }

    private RulesUtils rulesUtils;
    private String request_time = "";

    /**
     * The agreement box must be ticked before RulesUtils runs its check for this activity.
     */
    private void pcap() {
        if (binding.rbAgree.isChecked()) {
            rulesUtils.pCap(this, this);
        } else {
            showPrivateDialog(getResources().getString(R.string.p_agreement));
        }
    }

    /**
     * Receives the time and check values. The presenter sends the login SMS to the current user
     * name, and the time is kept so loginSms can send it along with the code.
     */
    @Override
    public void SendCode(String time, String ticket, String randstr) {
        super.SendCode(time, ticket, randstr);
        getP().sendCode(binding.editUser.getText().toString(), "phone_msg_login", time, ticket, randstr);
        request_time = time;
    }


    /**
     * Finishing here keeps the login screen off the back stack behind the password setup screen.
     */
    public void toSetPassword(String phone) {
        UserPasswordActivity.launch(this, phone);//激活（设置用户密码）
        finish();
    }

    private void initRules() {
        rulesUtils = new RulesUtils();
        String str = getResources().getString(R.string.agreement);
        // The channel name read from preferences is passed along with the agreement text to build
        // the tvAgree content.
        rulesUtils.initRules(str, this, this, binding.tvAgree, AppSetting.Initial(context).getStringPreferences("CHANNEL_NAME"));
    }

    @Override
    public SmsLoginPresent newP() {
        return new SmsLoginPresent(this);
    }

    /**
     * isPassword true switches to password mode, and false switches to SMS mode.
     */
    public void setUserLoginView(CheckUserPasswordResults.DataDTO data) {
        if (data.isPassword()) {
            setPasswordLoginView();
        } else {
            setSmsLoginView();
        }
    }

    /**
     * smsLoginView is set to false, so the login button now calls loginPwd. The right toolbar
     * action for password reset is shown only in this mode.
     */
    private void setPasswordLoginView() {
        smsLoginView = false;
        binding.tvLoginTitle.setText(R.string.password_login);
        binding.tvLoginHint.setVisibility(View.GONE);
        binding.editCode.setVisibility(View.GONE);
        binding.editPwd.setVisibility(View.VISIBLE);
        binding.editPwd.setHint(R.string.pwd);
        binding.tvPwdLogin.setText(R.string.sms_login);
        binding.loginToolbar.tvRight.setVisibility(View.VISIBLE);
        binding.loginToolbar.tvRight.setText(getString(R.string.re_pwd));
        binding.loginToolbar.tvRight.setTextColor(getColor(ColorUtils.getWordColor()));
        binding.loginToolbar.tvRight.setOnClickListener(view -> RePwdActivity.launch(this));
    }

    /**
     * Reverses setPasswordLoginView: the login button goes back to loginSms, and the password
     * reset action is hidden again.
     */
    private void setSmsLoginView() {
        smsLoginView = true;
        binding.tvLoginTitle.setText(R.string.sms_login);
        binding.tvLoginHint.setVisibility(View.VISIBLE);
        binding.editCode.setVisibility(View.VISIBLE);
        binding.editCode.setHint(R.string.verification_code);
        binding.editPwd.setVisibility(View.GONE);
        binding.tvPwdLogin.setText(R.string.password_login);
        binding.loginToolbar.tvRight.setVisibility(View.GONE);
    }

    /**
     * Fills the code field with the received code and tells the user it was filled in.
     */
    public void setCap(String cap) {
        binding.editCode.setText(cap);
        showAlert("获取到验证码，已为您进行自动填充完毕");
    }
}
