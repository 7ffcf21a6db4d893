/*
 * Tests of login by SMS code on two login screens, where a picture captcha must be passed before a
 * code is sent. In each test the number is typed and the agreement is ticked, the code button
 * opens the captcha, passCaptcha answers it, and the test waits until the app fills six digits
 * into the code field. The outcomes differ: a new number is sent to the password screen with a
 * token but stays logged out, the member number is fully logged in with its token and ad info
 * stored, and a code never asked for, a wrong captcha answer or a wrong code are all refused.
 */
package com.dalritec.jkb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivityV2;
import com.dalritec.jkb.main.ui.main.UserPasswordActivity;
import com.dalritec.jkb.main.widget.CustomEditText;
import com.dalritec.jkb.main.widget.DialogAlert;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopbackend.AccountApis;

/** Job 2: login by SMS code behind the picture captcha. */
public class SmsLoginTest extends LoginSteps {

    @Test
    public void newNumberLogsInByCodeAndIsSentToSetAPassword() {
        MainActivity home = startApp();
        home.findViewById(R.id.tv_login).performClick();
        SmsLoginActivity login = opened(SmsLoginActivity.class);
        login.binding.editUser.setText("13900000001");
        login.binding.rbAgree.setChecked(true);
        // settle lets the text and checkbox listeners run before the code button is tapped.
        settle();
        login.binding.editCode.getTextviewVCode().performClick();
        passCaptcha();
        // The pattern matches exactly six digits, so waiting stops only once a whole code has been
        // filled in.
        waitFor("the code to be filled in", () -> login.binding.editCode.getText().toString().matches("\\d{6}"));
        login.binding.tvLogin.performClick();

        // started() returns the intent that opened the password screen; it must carry a non-empty
        // TOKEN while the login screen finishes.
        Intent setPassword = started(UserPasswordActivity.class);
        assertFalse(setPassword.getStringExtra("TOKEN").isEmpty());
        assertTrue(login.isFinishing());
        // Not logged in until the password is set.
        assertFalse(ShareDataHolder.getInstance().isLogin());
    }

    @Test
    public void memberLogsInByCodeOnTheSecondLoginScreen() {
        SmsLoginActivityV2.launch(startApp());
        SmsLoginActivityV2 login = opened(SmsLoginActivityV2.class);
        login.findViewById(R.id.tv_cap).performClick();
        type(login, R.id.et_userid, PHONE);
        ((CheckBox) login.findViewById(R.id.rb_agree)).setChecked(true);
        ((CustomEditText) login.findViewById(R.id.et_cap)).getTextviewVCode().performClick();
        passCaptcha();
        // Same wait as on the first screen, reading the code field through text().
        waitFor("the code to be filled in", () -> text(login, R.id.et_cap).matches("\\d{6}"));
        login.findViewById(R.id.tv_submit).performClick();
        waitFor("the login screen to close", login::isFinishing);

        // A member's login stores the session in ShareDataHolder with the typed PHONE, saves a
        // non-empty TOKEN and sets ad_info to the expected value.
        assertTrue(ShareDataHolder.getInstance().isLogin());
        assertEquals(PHONE, ShareDataHolder.getInstance().getUserData().getMobile());
        assertFalse(settings().getStringPreferences("TOKEN").isEmpty());
        assertEquals("887000104", settings().getStringPreferences("ad_info"));
    }

    @Test
    public void wrongCaptchaOrCodeIsRefused() {
        startApp().findViewById(R.id.tv_login).performClick();
        SmsLoginActivity login = opened(SmsLoginActivity.class);
        login.binding.editUser.setText("13900000002");
        login.binding.rbAgree.setChecked(true);
        settle();
        // A typed code without one asked for on this screen is not sent.
        login.binding.editCode.setText("123456");
        login.binding.tvLogin.performClick();
        assertEquals(app().getString(R.string.request_code), visibleTexts(LoginTest.dialogRoot()).get(0));

        login.binding.editCode.setText("");
        login.binding.editCode.getTextviewVCode().performClick();
        DialogAlert captcha = (DialogAlert) ShadowDialog.getLatestDialog();
        // The test waits until AccountApis holds a captcha for the dialog's capture time, so the
        // picture was asked for before an answer is typed.
        waitFor("the captcha picture", () -> AccountApis.captchaCode(captcha.getCapTime()) != null);
        ((TextView) captcha.findViewById(R.id.edit_cap)).setText("0000");
        captcha.findViewById(R.id.submit).performClick();
        // After the "0000" answer the test expects the send_code_fail toast and an empty code
        // field.
        waitFor("the refusal", () -> app().getString(R.string.send_code_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", login.binding.editCode.getText().toString());

        login.binding.editCode.getTextviewVCode().performClick();
        passCaptcha();
        waitFor("the code to be filled in", () -> login.binding.editCode.getText().toString().matches("\\d{6}"));
        String sent = login.binding.editCode.getText().toString();
        // Picks a six-digit code that differs from the one sent: "111111" when the sent code is
        // "000000", otherwise "000000".
        login.binding.editCode.setText(sent.equals("000000") ? "111111" : "000000");
        login.binding.tvLogin.performClick();
        // The server's refusal arrives as a toast; the screen stays open and no session is set.
        waitFor("the server's answer", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(ShareDataHolder.getInstance().isLogin());
    }
}
