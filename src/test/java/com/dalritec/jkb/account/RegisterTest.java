/*
 * Covers registration on SmsLoginActivityV2, with the invite code either required by the
 * registerFillCode setting or carried in from a goods link. registerForm opens the screen,
 * switches to registration, types the number and ticks the agreement. askCode then passes the
 * captcha and waits for the six-digit code, so passwords are typed only after both. submitShows
 * checks each refusal: a given toast appears while the form stays open. Tests that change
 * registerFillCode restore the previous value in finally.
 */
package com.dalritec.jkb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.main.SmsLoginActivityV2;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;
import com.dalritec.jkb.main.widget.CustomEditText;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 3: registration on the second login screen, with the invite code. */
public class RegisterTest extends LoginSteps {

    private SmsLoginActivityV2 registerForm(String mobile) {
        SmsLoginActivityV2.launch(startApp());
        SmsLoginActivityV2 login = opened(SmsLoginActivityV2.class);
        login.findViewById(R.id.tv_regedit).performClick();
        type(login, R.id.et_userid, mobile);
        ((CheckBox) login.findViewById(R.id.rb_agree)).setChecked(true);
        // settle lets the form react to the number and the checkbox before callers check which
        // fields are shown.
        settle();
        return login;
    }

    private static void askCode(SmsLoginActivityV2 login) {
        ((CustomEditText) login.findViewById(R.id.et_cap)).getTextviewVCode().performClick();
        passCaptcha();
        waitFor("the code to be filled in", () -> text(login, R.id.et_cap).matches("\\d{6}"));
    }

    /**
     * The latest toast must equal the message exactly. Asserting the screen is not finishing shows
     * the refusal kept the form.
     */
    private static void submitShows(SmsLoginActivityV2 login, String message) {
        login.findViewById(R.id.tv_submit).performClick();
        waitFor(message, () -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registersWithTheInviteCodeTheConfigurationAsksFor() throws Exception {
        // With registerFillCode at 1 the invite field shows. Submitting without a code is refused
        // locally with put_code before SHOP01 is typed and the account is created.
        JsonElement before = backendSetting("registerFillCode", new JsonPrimitive(1));
        try {
            SmsLoginActivityV2 login = registerForm("13900000011");
            assertTrue(login.findViewById(R.id.et_getCode).isShown());
            askCode(login);
            type(login, R.id.et_password, "pass1234");
            type(login, R.id.et_password2, "pass1234");
            submitShows(login, app().getString(R.string.put_code));

            type(login, R.id.et_getCode, "SHOP01");
            login.findViewById(R.id.tv_submit).performClick();
            waitFor("the login screen to close", login::isFinishing);
            assertTrue(ShareDataHolder.getInstance().isLogin());
            assertEquals("13900000011", ShareDataHolder.getInstance().getUserData().getMobile());
            // The new user's inviter id is expected to be "1", the one tied to SHOP01.
            assertEquals("1", ShareDataHolder.getInstance().getUserData().getBeinviteUserId());
            assertFalse(settings().getStringPreferences("TOKEN").isEmpty());
        } finally {
            backendSetting("registerFillCode", before);
        }
    }

    @Test
    public void inviteCodeFromAGoodsLinkIsKeptAcrossTheForms() {
        // Opening a goods detail from a link that carries inviteCode makes the next login screen
        // open on registration with SHOP01 filled in.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("phdj://app/goodsdetail?Id=1&inviteCode=SHOP01"));
        Robolectric.buildActivity(GoodsDetailActivity.class, link).setup();
        SmsLoginActivityV2.launch(startApp());
        SmsLoginActivityV2 login = opened(SmsLoginActivityV2.class);
        // The screen opens on registration with the code filled in.
        assertEquals("SHOP01", text(login, R.id.et_getCode));
        // Switching to login and back to registration must keep the code. The account then gets
        // the same inviter without the test typing a code.
        login.findViewById(R.id.tv_login).performClick();
        login.findViewById(R.id.tv_regedit).performClick();
        type(login, R.id.et_userid, "13900000012");
        ((CheckBox) login.findViewById(R.id.rb_agree)).setChecked(true);
        settle();
        askCode(login);
        type(login, R.id.et_password, "pass1234");
        type(login, R.id.et_password2, "pass1234");
        login.findViewById(R.id.tv_submit).performClick();
        waitFor("the login screen to close", login::isFinishing);
        assertEquals("1", ShareDataHolder.getInstance().getUserData().getBeinviteUserId());
    }

    @Test
    public void refusals() throws Exception {
        // A number that already has a password is taken to password login.
        SmsLoginActivityV2 taken = registerForm(PHONE);
        // The form turns into password login: the confirm field is hidden and submit is labelled
        // login.
        assertFalse(taken.findViewById(R.id.et_password2).isShown());
        assertEquals(app().getString(R.string.login), ((TextView) taken.findViewById(R.id.tv_submit)).getText().toString());

        SmsLoginActivityV2 login = registerForm("13900000013");
        // The refusals run in this order, each leaving the form for the next: empty fields, then a
        // password with no digits, then mismatched passwords.
        submitShows(login, app().getString(R.string.input_not_null));
        askCode(login);
        type(login, R.id.et_password, "abcdefg");
        type(login, R.id.et_password2, "abcdefg");
        submitShows(login, app().getString(R.string.password_tips));
        type(login, R.id.et_password, "pass1234");
        type(login, R.id.et_password2, "pass4321");
        submitShows(login, app().getString(R.string.password_not_same));
        type(login, R.id.et_password2, "pass1234");
        // registerFillCode is turned on only after the passwords match. The missing code is
        // expected as a literal message, not the put_code text seen when the setting is on before
        // the form opens.
        JsonElement before = backendSetting("registerFillCode", new JsonPrimitive(1));
        try {
            submitShows(login, "请填写邀请码");
        } finally {
            backendSetting("registerFillCode", before);
        }
        assertFalse(ShareDataHolder.getInstance().isLogin());
    }
}
