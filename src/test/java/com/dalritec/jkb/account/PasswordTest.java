/*
 * Drives the password screens end to end against the backend. Each test gets a user into the right
 * state, walks the UI to the reset or set-password screen and submits. It then checks the result
 * in the app's shared state and by trying the password against the server. resetTo is the common
 * tail of both reset paths and needs the reset screen to already hold the phone number. The
 * set-password test needs a number with no password yet, because it asserts that code login
 * reports one is still to be set.
 */
package com.dalritec.jkb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.SmsLoginModel;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;
import com.dalritec.jkb.main.ui.main.RePwdActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.UserPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 and 5: reset the password by SMS code, set the first password. */
public class PasswordTest extends LoginSteps {

    /**
     * The code must be requested and the captcha passed before anything else. The test waits for
     * six digits in the code field without typing them itself, so submitting earlier would send no
     * code. Success is read from the screen finishing and only then from the latest toast.
     */
    private static void resetTo(RePwdActivity reset, String password) {
        reset.binding.editVcode.getTextviewVCode().performClick();
        passCaptcha();
        waitFor("the code to be filled in", () -> reset.binding.editVcode.getText().toString().matches("\\d{6}"));
        reset.binding.newPwd.setText(password);
        reset.binding.tvSub.performClick();
        waitFor("the reset screen to close", reset::isFinishing);
        assertEquals(app().getString(R.string.pwd_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetFromTheLoginScreen() throws Exception {
        // The user starts with a first password so the test can later show that the old one no
        // longer works. The number must be typed before the password form shows, and the toolbar's
        // right button is what leads to the reset screen.
        newUser("13900000021", "pass1234");
        startApp().findViewById(R.id.tv_login).performClick();
        SmsLoginActivity login = opened(SmsLoginActivity.class);
        login.binding.editUser.setText("13900000021");
        waitFor("the password form", login.binding.editPwd::isShown);
        login.binding.loginToolbar.tvRight.performClick();
        RePwdActivity reset = opened(RePwdActivity.class);
        reset.binding.editUser.setText("13900000021");
        resetTo(reset, "newpass99");
        // Both checks go to the server: the new password must log in and the old one must be
        // refused.
        assertTrue(passwordWorks("13900000021", "newpass99"));
        assertFalse(passwordWorks("13900000021", "pass1234"));
    }

    @Test
    public void resetWhileLoggedInFromTheProfile() throws Exception {
        // The token returned for the new user is stored before startApp, so the app starts logged
        // in. The profile is reached by tapping the nickname shown on the mine tab.
        settings().setStringPreferences("TOKEN", newUser("13900000022", "pass1234"));
        startApp();
        tapText(tab(7, MineFragment.class).getView(), "用户0022");
        EditInfoActivity profile = opened(EditInfoActivity.class);
        tapText(profile.getWindow().getDecorView(), app().getString(R.string.set_pwd));
        RePwdActivity reset = opened(RePwdActivity.class);
        // Only the user's own number can be reset.
        assertEquals(app().getString(R.string.sub_re_pwd), reset.binding.resetPwdTitle.getText().toString());
        assertEquals("13900000022", reset.binding.editUser.getText().toString());
        assertFalse(reset.binding.editUser.isEnabled());
        resetTo(reset, "newpass88");
        assertTrue(passwordWorks("13900000022", "newpass88"));
    }

    @Test
    public void firstPasswordIsSetAfterCodeLogin() throws Exception {
        // The code is fetched for the code-login template and used directly through the API. For a
        // number that never had a password, setPassword must come back true. The token is then
        // handed to the screen rather than stored.
        String code = smsCode("13900000023", "phone_msg_login");
        SmsLoginModel first = Api.getApiService().loginSms("13900000023", "1", code).blockingFirst();
        assertTrue(first.getSetPassword());
        UserPasswordActivity.launch(startApp(), first.getToken());
        UserPasswordActivity screen = opened(UserPasswordActivity.class);

        // The refusals come in this order before the success. Empty fields and a mismatch get an
        // immediate local toast. A matching but short pair reaches the server, so the test waits
        // for its message and checks that nobody was logged in.
        screen.binding.tvSub.performClick();
        assertEquals(app().getString(R.string.password_null), ShadowToast.getTextOfLatestToast());
        screen.binding.pwd.setText("setpass1");
        screen.binding.checkPwd.setText("setpass2");
        screen.binding.tvSub.performClick();
        assertEquals(app().getString(R.string.password_diff), ShadowToast.getTextOfLatestToast());
        screen.binding.pwd.setText("123");
        screen.binding.checkPwd.setText("123");
        screen.binding.tvSub.performClick();
        waitFor("the server's answer", () -> "密码需为6-20位字母和数字组合".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShareDataHolder.getInstance().isLogin());

        screen.binding.pwd.setText("setpass1");
        screen.binding.checkPwd.setText("setpass1");
        screen.binding.tvSub.performClick();
        waitFor("the screen to close", screen::isFinishing);
        assertEquals(app().getString(R.string.password_success), ShadowToast.getTextOfLatestToast());
        // Only a successful set stores the code-login token and marks this number as the logged-in
        // user.
        assertEquals(first.getToken(), settings().getStringPreferences("TOKEN"));
        assertTrue(ShareDataHolder.getInstance().isLogin());
        assertEquals("13900000023", ShareDataHolder.getInstance().getUserData().getMobile());
        assertTrue(passwordWorks("13900000023", "setpass1"));
    }
}
