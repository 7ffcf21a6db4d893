/*
 * Runs one login screen that switches between three modes: password login, SMS-code registration
 * and SMS-code login. It does this by showing and hiding fields and by replacing the submit
 * handler on the same binding. The current mode is kept in info and capType. info decides whether
 * an 11-digit account is checked. capType and request_time are passed to the presenter's sendCode,
 * regedit and loginSms calls. initView must run before initData, because it creates the binding
 * and opens password-login mode first; the public setters such as setUserLoginView and setCap then
 * update the screen from outside results.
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
import com.dalritec.jkb.databinding.ActivitySmsLoginV2Binding;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CheckUserPasswordResults;
import com.dalritec.jkb.main.present.SmsLoginPresentV2;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

import java.util.Objects;

public class SmsLoginActivityV2 extends BaseActivity<SmsLoginPresentV2> {

    /**
     * Created in initView; every other method reads the views through it, so nothing may touch
     * them before initView has run.
     */
    private ActivitySmsLoginV2Binding binding;

    /**
     * Request time received in SendCode; it is empty until a code has been requested, and it is
     * passed unchanged to regedit and loginSms.
     */
    private String request_time = "";
    private RulesUtils rulesUtils;
    /**
     * Decides in initRegedit whether the invite-code field is shown and whether submit requires
     * it.
     */
    private boolean needInviteCode = false;
    /**
     * Makes sure the confirm-password watcher is attached only once; a TextView keeps every
     * TextWatcher added to it, so each return to register mode would otherwise add another watcher
     * and repeat the mismatch alert.
     */
    private boolean password2WatcherAdded = false;

    // 输入框为11位时, 判断
    private boolean isCheck = true;
    /**
     * Current mode, "Login", "Regedit" or "cap", set by initLogin, initRegedit and initCap and
     * read by the account listener and setUserLoginView.
     */
    private String info = "";
    /**
     * SMS purpose sent with sendCode; initLogin sets the login value and initRegedit the register
     * value, while initCap keeps whichever of these ran last.
     */
    private String capType;

    @Override
    public int getLayoutId() {
        // No layout id is used; the content view comes from the binding inflated in initView.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A stored invite code opens register mode with that code prefilled.
        if (!Objects.equals(AppSetting.Initial(this).getStringPreferences("init_invite_code"), "")) {
            XLog.e("needInviteCode==" + AppSetting.Initial(this).getStringPreferences("init_invite_code"));
            needInviteCode = true;
            initRegedit();
            binding.etGetCode.setText(AppSetting.Initial(this).getStringPreferences("init_invite_code"));
        }

        // Replaces the value set above with the stored boolean; later initRegedit calls read this
        // value.
        needInviteCode = AppSetting.Initial(context).getBooleanPreferences(MyConstant.needInviteCode);

        binding.tvLogin.setOnClickListener(v -> initLogin(""));
        binding.tvRegedit.setOnClickListener(v -> initRegedit());
        // One link toggles between modes: if its text is password_login it leads back to password
        // login, otherwise to SMS-code login.
        binding.tvCap.setOnClickListener(v -> {
            if (binding.tvCap.getText().toString().equals(getResources().getString(R.string.password_login))) {
                initLogin("");
            } else {
                initCap("");
            }
        });
        binding.tvForget.setOnClickListener(v -> {
            RePwdActivity.launch(this);
        });

        // 检测账号是否存在密码
        setUsernameListener();

    }

    private void setUsernameListener() {
        binding.etUserid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing an 11-digit number runs the account check once; deleting back to
                // 10 digits and retyping does not check again, because only an empty field or
                // initRegedit resets isCheck.
                int num = editable.length();
                switch (num) {
                    case 1:
                        binding.etUserid.setClose(1);
                        break;
                    case 0:
                        binding.etUserid.setClose(0);
                        isCheck = true; // 判断如果 删除输入后, 再重新检测
                        break;
                    case 11:
                        if (isCheck) {
                            // In SMS-code login mode the check is skipped and isCheck stays true,
                            // so the check runs once the mode changes and the length reaches 11
                            // again.
                            if (!info.equals("cap")) {
                                // 需要判断账号是否存在
                                getP().checkUserPasswordStatus(editable.toString());
                                isCheck = false;
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initView(Context context) {
        setCurrentViewNeedLogin(false);
        AppSetting.Initial(this).setBooleanPreferences("is_quest_token", false);
        binding = ActivitySmsLoginV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // rulesUtils is created here, and pcap and captchaTime dereference it, so it must exist
        // before any code request.
        initRules();
        initLogin("");
        binding.etUserid.setHint(R.string.user_notice);
        needInviteCode = AppSetting.Initial(this).getBooleanPreferences(MyConstant.needInviteCode);

    }

    // 登陆页面
    public void initLogin(String userId) {
        // A non-empty userId fills only the phone field. Otherwise a stored DEFAULT_USER is
        // filled and the password field cleared (no password is stored), and if not, the phone
        // field is cleared.
        info = "Login";
        if (Tools.notEmpty(userId)) {
            binding.etUserid.setText(userId);
            binding.etPassword.setFocusable(true);
        } else {
            if (Tools.notEmpty(AppSetting.Initial(this).getStringPreferences("DEFAULT_USER"))) {
                binding.etUserid.setText(AppSetting.Initial(this).getStringPreferences("DEFAULT_USER"));
                binding.etPassword.setText(AppSetting.Initial(this).getStringPreferences("DEFAULT_PASSWORD"));
            } else {
                binding.etUserid.setText("");
            }
        }

        capType = "phone_msg_login";
        binding.tvLogin.setTextColor(getColor(R.color.black));
        binding.tvRegedit.setTextColor(getColor(R.color.edit_hint_bg));
        binding.etCap.setVisibility(View.GONE);
        binding.etPassword.setVisibility(View.VISIBLE);
        binding.etPassword.setHint(R.string.pwd);
        binding.etPassword2.setVisibility(View.GONE);
        binding.etGetCode.setVisibility(View.GONE);
        binding.tvForget.setVisibility(View.VISIBLE);
        binding.tvCap.setVisibility(View.VISIBLE);
        binding.tvCap.setText(getResources().getString(R.string.cap_login));
        binding.tvSubmit.setText(getResources().getString(R.string.login));
        // Each mode replaces the submit listener, so only the handler of the mode shown last is
        // active.
        binding.tvSubmit.setOnClickListener(v -> {
            // If the agreement is not ticked, the policy dialog offers to tick it instead of
            // logging in.
            if (binding.rbAgree.isChecked()) {
                // 用户名 密码 登陆
                if (Tools.notEmpty(binding.etUserid.getText().toString()) && Tools.notEmpty(binding.etPassword.getText().toString())) {
                    getP().login(binding.etUserid.getText().toString(), binding.etPassword.getText().toString());
                } else {
                    showAlert(getResources().getString(R.string.user_pwd_notnull));
                }
            } else {
                showPrivateDialog(getResources().getString(R.string.p_agreement));
            }
        });
    }

    /**
     * Agreeing only ticks the checkbox and does not resubmit, so the user has to tap submit again.
     */
    private void showPrivateDialog(String msg) {
        DialogAlert alert = new DialogAlert(this, 0);
        alert.setTitle(getResources().getString(R.string.privatePolicy) + "与" + getResources().getString(R.string.protocol));
        alert.setMsg(msg);
        alert.setSubmitText(getResources().getString(R.string.agree));
        alert.setCancelText(getResources().getString(R.string.disagree));
        alert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert alert) {
                binding.rbAgree.setChecked(true);
                alert.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert alert) {
                alert.cancel();
            }
        });
        alert.show();
        alert.getTextViewMSG(this, msg, 1);
    }

    // 注册页面
    public void initRegedit() {
        info = "Regedit";
        // Resets the one-time account check so that an 11-digit number typed in register mode is
        // checked again.
        isCheck = true;

        capType = "phone_msg_register";
        binding.tvLogin.setTextColor(getColor(R.color.edit_hint_bg));
        // All fields are cleared here, including an invite code from initData, which is why
        // initData fills the code in only after calling this method.
        binding.etUserid.setText("");
        binding.etPassword.setText("");
        binding.etCap.setText("");
        binding.etPassword2.setText("");
        binding.etGetCode.setText("");

        binding.tvRegedit.setTextColor(getColor(R.color.black));
        binding.etCap.setVisibility(View.VISIBLE);
        binding.etCap.setHint(R.string.password_notice);
        // Requests a code only when the phone field has exactly 11 characters and the agreement is
        // ticked; each failure shows its own alert.
        binding.etCap.getTextviewVCode().setOnClickListener((View v) -> {
            if (binding.etUserid.getText().toString().length() == 11) {
                if (binding.rbAgree.isChecked()) {
                    pcap();
                } else {
                    showAlert(getResources().getString(R.string.p_agreement));
                }
            } else {
                showAlert(getResources().getString(R.string.input_phoneNum));
            }
        });
        binding.etPassword.setVisibility(View.VISIBLE);
        binding.etPassword.setHint(R.string.pwd);
        binding.etPassword2.setVisibility(View.VISIBLE);
        binding.etPassword2.setHint(R.string.check_pwd);

        if (needInviteCode) {
            binding.etGetCode.setVisibility(View.VISIBLE);
            binding.etGetCode.setHint(R.string.get_code);
        } else {
            binding.etGetCode.setVisibility(View.GONE);
        }
        binding.tvForget.setVisibility(View.GONE);
        binding.tvCap.setVisibility(View.GONE);
        binding.tvSubmit.setText(getResources().getString(R.string.regedit));

        // When the password field loses focus, a warning shows unless Tools.checkPassWord returns
        // 3 and the length is 6 to 20; for example, a 5-character password always warns.
        binding.etPassword.onFocusChangeListener((v, hasFocus) -> {
            XLog.e("hasFocus:" + hasFocus);
            XLog.e("tools=" + Tools.checkPassWord(binding.etPassword.getText().toString()));
            if (!hasFocus) {
                if (Tools.checkPassWord(binding.etPassword.getText().toString()) != 3 || binding.etPassword.getText().toString().length() < 6 || binding.etPassword.getText().toString().length() > 20) {
                    showAlert(context.getString(R.string.password_tips));
                }
            }
        });

        if (!password2WatcherAdded) {
        password2WatcherAdded = true;
        binding.etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check runs only once the confirmation is as long as the password: with
                // password "abc123", typing "abc12x" alerts at the sixth character, and shorter
                // input is not compared.
                if (editable.length() == binding.etPassword.getText().toString().length()) {
                    if (!binding.etPassword.getText().toString().equals(binding.etPassword2.getText().toString())) {
                        showAlert(context.getString(R.string.password_not_same));
                    }
                }
            }
        });
        }
        binding.tvSubmit.setOnClickListener((View v) -> {
            if (binding.rbAgree.isChecked()) {
                // Submit checks in this order: agreement, the four required fields, the invite
                // code if needed, a strength result of 3, then equality; the first failing step
                // shows its alert and stops. The 6 to 20 length limit is checked only when focus
                // is lost, not here.
                if (!binding.etUserid.getText().toString().isEmpty() && !binding.etPassword.getText().toString().isEmpty() && !binding.etPassword2.getText().toString().isEmpty() && !binding.etCap.getText().toString().isEmpty()) {
                    if (needInviteCode) {
                        if (binding.etGetCode.getText().toString().isEmpty()) {
                            showAlert(context.getString(R.string.put_code));
                            return;
                        }
                    }
                    if (Tools.checkPassWord(binding.etPassword.getText().toString()) == 3) {
                        if (binding.etPassword.getText().toString().equals(binding.etPassword2.getText().toString())) {

                            String code;
                            // The invite code stored from a link (initData) takes priority over
                            // the typed code. The visible field is overwritten with it only when
                            // the field is shown and not empty.
                            if (Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("init_invite_code"))) {
                                code = AppSetting.Initial(context).getStringPreferences("init_invite_code");
                                if (binding.etGetCode.getVisibility() == View.VISIBLE) {
                                    if (Tools.notEmpty(binding.etGetCode.getText().toString())) {
                                        binding.etGetCode.setText(code);
                                    }
                                }
                            } else {
                                code = binding.etGetCode.getText().toString();
                            }

                            // request_time is still empty if no code has been requested yet.
                            getP().regedit(binding.etUserid.getText().toString(), binding.etPassword.getText().toString(), request_time, binding.etCap.getText().toString(), code);
                        } else {
                            showAlert(context.getString(R.string.password_not_same));
                        }
                    } else {
                        showAlert(context.getString(R.string.password_tips));
                    }
                } else {
                    showAlert(context.getString(R.string.input_not_null));
                }
            } else {
                showAlert(context.getString(R.string.p_agreement));
            }
        });
    }

    // 验证码登录页面
    public void initCap(String userID) {
        info = "cap";
        binding.tvLogin.setTextColor(getColor(R.color.black));
        binding.tvRegedit.setTextColor(getColor(R.color.edit_hint_bg));
        if (Tools.notEmpty(userID)) {
            binding.etUserid.setText(userID);
            binding.etCap.setFocusable(true);
        } else {
            binding.etUserid.setText("");
        }

        binding.etCap.setVisibility(View.VISIBLE);
        binding.etCap.setText("");
        binding.etCap.setHint(R.string.password_notice);

        binding.etCap.getTextviewVCode().setOnClickListener((View v) -> {
            // Unlike register mode, a wrong-length number and an unticked agreement both show the
            // agreement alert.
            if (binding.rbAgree.isChecked() && binding.etUserid.getText().toString().length() == 11) {
                pcap();
            } else {
                showAlert(getResources().getString(R.string.p_agreement));
            }
        });
        binding.etPassword.setVisibility(View.GONE);
        binding.etPassword2.setVisibility(View.GONE);
        binding.etGetCode.setVisibility(View.GONE);
        binding.tvForget.setVisibility(View.GONE);
        binding.tvCap.setVisibility(View.VISIBLE);
        binding.tvCap.setText(getResources().getString(R.string.password_login));
        binding.tvSubmit.setText(getResources().getString(R.string.login));
        binding.tvSubmit.setOnClickListener(v -> {
            if (binding.rbAgree.isChecked()) {
                if (!binding.etCap.getText().toString().isEmpty() && !binding.etUserid.getText().toString().isEmpty()) {

                    // Sends the request_time stored by SendCode together with the typed code.
                    getP().loginSms(binding.etUserid.getText().toString(), request_time, binding.etCap.getText().toString());
                } else {
                    showAlert(context.getString(R.string.code_id_not_null));
                }
            } else {
                showAlert(getResources().getString(R.string.p_agreement));
            }
        });
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(SmsLoginActivityV2.class).requestCode(0).launch();
    }

    /**
     * When true, shows the loading text; when false, hides the indicator with an empty message.
     */
    public void viewLoading(boolean show) {
        if (show) {
            viewLoading(true, getResources().getString(R.string.loading));
        } else {
            viewLoading(false, "");
        }
    }

    public void captchaTime() {
        rulesUtils.captchaTime(binding.etCap.getTextviewVCode(), this);
    }

    private void pcap() {
        rulesUtils.pCap(this, this);
    }

    /**
     * Asks for a code for the number in etUserid using the current mode's capType, then keeps
     * request_time for the later regedit or loginSms call.
     */
    @Override
    public void SendCode(String request_time, String captcha, String sess) {
        super.SendCode(request_time, captcha, sess);
        getP().sendCode(binding.etUserid.getText().toString(), capType, request_time, captcha, sess);
        this.request_time = request_time;
    }

    @Override
    public SmsLoginPresentV2 newP() {
        return new SmsLoginPresentV2(this);
    }

    @Override
    public void onBackPressed() {
        if (isNeedLogin()) {
            // The first press, or any press more than one second after the last hint, only shows a
            // hint; exitTime starts at 0, so the first press always lands here.
            if (System.currentTimeMillis() - exitTime > 1000) {
                showAlert(getString(R.string.exit_hint));
                exitTime = System.currentTimeMillis();
                return;
            }
            // The labels are swapped: the button showing the submit text runs onCancelClick and
            // calls finishAffinity, while the button showing the cancel text only dismisses the
            // dialog.
            DialogAlert alert = new DialogAlert(this, 9);
            alert.setMsg(getString(R.string.app_close_notice));
            alert.setCancelText(getString(R.string.submit));
            alert.setSubmitText(getString(R.string.cancel));
            alert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                @Override
                public void onSubmitClick(DialogAlert alert) {
                    alert.dismiss();
                }

                @Override
                public void onCancelClick(DialogAlert alert) {
                    finishAffinity();
                }
            });
            alert.show();
        } else {
            finish();
        }
    }

    public void completePage() {
        finish();
    }

    /**
     * Opens the set-password screen with the token and closes this one.
     */
    public void toSetPassword(String token) {
        UserPasswordActivity.launch(this, token);
        finish();
    }

    private void initRules() {
        rulesUtils = new RulesUtils();
        String rules = getResources().getString(R.string.agreement);
        rulesUtils.initRules(rules, this, this, binding.rbAgree, RulesUtils.PrivatePolicy);
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint; read by
     * onBackPressed.
     */
    private long exitTime = 0;

    public void setUserLoginView(CheckUserPasswordResults.DataDTO data, String account) {
        // An account that has a password switches to password login with the account filled in.
        // One without a password moves to SMS-code login only from the two login modes, so
        // register mode stays as it is.
        if (data.isPassword()) {
            // 账号登录
            initLogin(account);
        } else {
            if (info.equals("cap") || info.equals("Login")) {
                // 验证码登陆
                initCap(account);
            }
        }
    }

    /**
     * Fills the code field and tells the user it was filled in automatically.
     */
    public void setCap(String code) {
        binding.etCap.setText(code);
        showAlert("获取到验证码，已为您进行自动填充完毕");
    }
}
