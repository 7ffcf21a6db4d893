/*
 * Drives the bind-phone screen against the test backend. In the first test a newly registered
 * user, opened on the profile page, binds a second number through the picture captcha and SMS
 * code; the test then checks the toast, the profile text, and which number the password now logs
 * in with. The second test walks the refusals in order: an empty form, a short number, the shared
 * PHONE number that the server rejects, and a code typed by hand.
 */
package com.dalritec.jkb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.main.BindPhoneActivity;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 6: bind a new phone number from the profile. */
public class BindPhoneTest extends LoginSteps {

    /**
     * Stores the new user's token under TOKEN before startApp(), so the app starts logged in. It
     * then taps the mine entry named with the number from index 7 on, which for 13900000031 is
     * 0031.
     */
    private EditInfoActivity profileOf(String mobile) throws Exception {
        settings().setStringPreferences("TOKEN", newUser(mobile, "pass1234"));
        startApp();
        tapText(tab(7, MineFragment.class).getView(), "用户" + mobile.substring(7));
        return opened(EditInfoActivity.class);
    }

    /**
     * Taps the code field's send link, which brings up the captcha dialog, and answers it with
     * passCaptcha(); the caller then waits for the outcome.
     */
    private static void askCode(BindPhoneActivity bind) {
        bind.binding.etCaptcha.getTextviewVCode().performClick();
        passCaptcha();
    }

    @Test
    public void bindsANewNumber() throws Exception {
        EditInfoActivity profile = profileOf("13900000031");
        tapText(profile.getWindow().getDecorView(), app().getString(R.string.phone_num));
        BindPhoneActivity bind = opened(BindPhoneActivity.class);
        bind.binding.etPhone.setText("13900000032");
        askCode(bind);
        // Six digits in the field show that the code request went through, so btnNext is only
        // pressed after that.
        waitFor("the code to be filled in", () -> bind.binding.etCaptcha.getText().toString().matches("\\d{6}"));
        bind.binding.btnNext.performClick();
        waitFor("the bind screen to close", bind::isFinishing);

        assertEquals(app().getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
        assertTrue(visibleTexts(profile.getWindow().getDecorView()).contains("13900000032"));
        // Both checks log in straight through the API. The password now works with the new number
        // and no longer works with the old one.
        assertTrue(passwordWorks("13900000032", "pass1234"));
        assertFalse(passwordWorks("13900000031", "pass1234"));
    }

    @Test
    public void refusals() throws Exception {
        profileOf("13900000033");
        // Opens the screen with launch() instead of through the profile row.
        BindPhoneActivity.launch(main.get());
        BindPhoneActivity bind = opened(BindPhoneActivity.class);
        // With both fields empty, pressing next shows a dialog whose first text is the
        // code-required message.
        bind.binding.btnNext.performClick();
        assertEquals(app().getString(R.string.user_code_notnull), visibleTexts(LoginTest.dialogRoot()).get(0));
        bind.binding.etPhone.setText("1390000");
        // A seven-digit number is refused before any captcha dialog, with the enter-phone message.
        bind.binding.etCaptcha.getTextviewVCode().performClick();
        assertEquals(app().getString(R.string.input_phone_num), visibleTexts(LoginTest.dialogRoot()).get(0));

        bind.binding.etPhone.setText(PHONE);
        askCode(bind);
        // The server refuses a code for PHONE. The toast joins the app's send-failure text with
        // the server's message, and the code field stays empty.
        waitFor("the server's answer", () -> (app().getString(R.string.send_code_fail) + "该手机号已被绑定")
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", bind.binding.etCaptcha.getText().toString());

        // A wrong code binds nothing.
        bind.binding.etPhone.setText("13900000034");
        // A code typed by hand skips the request. The server refuses it, the screen stays open,
        // and the toast starts with the generic failure text.
        bind.binding.etCaptcha.setText("000000");
        bind.binding.btnNext.performClick();
        settle();
        assertFalse(bind.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app().getString(R.string.fail)));
        assertFalse(passwordWorks("13900000034", "pass1234"));
    }
}
