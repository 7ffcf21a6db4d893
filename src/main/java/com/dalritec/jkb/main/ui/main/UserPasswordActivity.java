/*
 * Lets the user set a password using a token passed in the launch intent under "TOKEN". initView
 * sets the data-bound layout and reads the token, and initData wires up the back and submit
 * buttons. Submit calls the presenter's setUserPassword with the token only when both fields are
 * non-blank and equal. allSuccess reports success and closes the screen.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityUserPasswordBinding;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.present.UserPasswordPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class UserPasswordActivity extends BaseActivity<UserPasswordPresent> {

    public ActivityUserPasswordBinding binding;
    private String token = "";

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.loginToolbar.tvBack.setOnClickListener(v -> finish());
        // For one particular package_name value, the toolbar background is removed.
        if (getResources().getString(R.string.packge_name).equals("com.xiankunwu.gmbm")) {
            binding.loginToolbar.getRoot().setBackground(null);
        }


        binding.tvSub.setOnClickListener(v -> {
            // Blank input is rejected after trimming, but the equality check compares the
            // untrimmed text, so "abc " and "abc" count as different.
            if (Tools.isEmpty(binding.pwd.getText().toString().trim()) || Tools.isEmpty(binding.checkPwd.getText().toString().trim())) {
                showAlert(getResources().getString(R.string.password_null));
                return;
            }
            if (!binding.pwd.getText().toString().equals(binding.checkPwd.getText().toString())) {
                showAlert(getResources().getString(R.string.password_diff));
                return;
            }
            getP().setUserPassword(binding.pwd.getText().toString(), token);
        });
    }

    @Override
    public void initView(Context context) {
        binding = (ActivityUserPasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_user_password);
        // Null if the activity was started without the TOKEN extra; launch puts it in.
        token = getIntent().getStringExtra("TOKEN");

        binding.checkPwd.setHint(R.string.check_pwd);
        binding.pwd.setHint(R.string.please_set_pwd);
    }

    public void viewLoading(boolean show) {
        if (show) {
            viewLoading(true, getResources().getString(R.string.loading));
        } else {
            viewLoading(false, "");
        }
    }

    @Override
    protected UserPasswordPresent getP() {
        // Returns a new presenter on every call.
        return new UserPasswordPresent(this);
    }

    public static void launch(Activity activity, String token) {
        Router.newIntent(activity).to(UserPasswordActivity.class).putString("TOKEN", token).requestCode(0).launch();
    }

    public void allSuccess() {
        // Does nothing once the activity is finishing or destroyed; otherwise the alert and finish
        // run on the UI thread.
        if (!this.isFinishing() && !this.isDestroyed()) {
            runOnUiThread(() -> {
                showAlert(getResources().getString(R.string.password_success));
                finish();
            });
        }
    }
}
