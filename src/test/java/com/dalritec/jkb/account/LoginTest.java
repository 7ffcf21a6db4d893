/*
 * Logs in with the seed user's PHONE and PASSWORD on both login screens and checks what a login
 * leaves behind: the stored TOKEN, the user in ShareDataHolder, the ad_info and normal_task
 * settings, the task page header and the mine tab. A second test checks the refusals on the first
 * screen. The third checks that the second screen offers the last account again while the password
 * is stored nowhere in app_setting.
 */
package com.dalritec.jkb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.fragment.ManagerFragment;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivityV2;
import com.dalritec.jkb.main.widget.DialogAlert;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 1: login by password, on both login screens. */
public class LoginTest extends LoginSteps {

    @Test
    public void passwordLoginFromTheMinePage() {
        startApp();
        MineFragment mine = tab(7, MineFragment.class);
        tapText(mine.getView(), app().getString(R.string.login_now));
        // The main screen goes behind before the login screen is used; the task-header check below
        // relies on this order.
        mainToBack();
        SmsLoginActivity login = opened(SmsLoginActivity.class);
        // A full number with a password behind it turns the screen to password login.
        login.binding.editUser.setText(PHONE);
        // The password field only shows once a full number is typed, so the test waits before
        // filling it.
        waitFor("the password form", login.binding.editPwd::isShown);
        login.binding.editPwd.setText(PASSWORD);
        login.binding.rbAgree.setChecked(true);
        login.binding.tvLogin.performClick();
        waitFor("the login screen to close", login::isFinishing);

        // By the time the screen has closed, the token, the login flag, the seed nickname and the
        // ad settings must all be set.
        assertFalse(settings().getStringPreferences("TOKEN").isEmpty());
        assertTrue(ShareDataHolder.getInstance().isLogin());
        assertEquals("购物达人", ShareDataHolder.getInstance().getUserData().getNickname());
        assertEquals("887000104", settings().getStringPreferences("ad_info"));
        assertTrue(settings().getStringPreferences("normal_task").contains("\"slotName\":\"ad_splash\""));
        // The task page heard of the login while the main screen was behind the login screen.
        TextView taskHeader = page(ManagerFragment.class).getView().findViewById(R.id.tv_info);
        // The header no longer shows the bare id label, so the page took in the user's data.
        assertNotEquals(app().getString(R.string.id), taskHeader.getText().toString());
        mainToFront();
        // Back in front, the main screen's login bar is gone and the mine tab shows the nickname.
        assertEquals(View.GONE, main.get().findViewById(R.id.ll_login).getVisibility());
        assertTrue(visibleTexts(mine.getView()).contains("购物达人"));
    }

    @Test
    public void refusalsKeepTheUserOnTheLoginScreen() {
        MainActivity home = startApp();
        // This time the first login screen is reached through the main screen's tv_login view.
        home.findViewById(R.id.tv_login).performClick();
        SmsLoginActivity login = opened(SmsLoginActivity.class);
        login.binding.editUser.setText(PHONE);
        waitFor("the password form", login.binding.editPwd::isShown);
        // A number with no password shows a dialog whose first text is the password-required
        // message.
        login.binding.tvLogin.performClick();
        assertEquals(app().getString(R.string.user_pwd_notnull), visibleTexts(dialogRoot()).get(0));

        // Without the agreement ticked, login asks for it first; agreeing ticks the box.
        login.binding.editPwd.setText("wrong123");
        // With the agreement unticked, the tap shows the agreement dialog instead of logging in.
        // Its submit ticks rbAgree, and still no token is stored.
        login.binding.tvLogin.performClick();
        DialogAlert agreement = (DialogAlert) ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.submit).performClick();
        assertTrue(login.binding.rbAgree.isChecked());
        assertTrue(settings().getStringPreferences("TOKEN").isEmpty());

        // Now ticked, the wrong password reaches the server, whose message arrives as a toast. The
        // screen stays open and no token is kept.
        login.binding.tvLogin.performClick();
        waitFor("the server's answer", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(ShareDataHolder.getInstance().isLogin());
        assertTrue(settings().getStringPreferences("TOKEN").isEmpty());
    }

    @Test
    public void passwordLoginOnTheSecondLoginScreen() {
        MainActivity home = startApp();
        SmsLoginActivityV2.launch(home);
        SmsLoginActivityV2 login = opened(SmsLoginActivityV2.class);
        // The second screen's fields are CustomEditText views, so they are filled through the
        // shared type helper by id.
        type(login, R.id.et_userid, PHONE);
        type(login, R.id.et_password, PASSWORD);
        ((CheckBox) login.findViewById(R.id.rb_agree)).setChecked(true);
        login.findViewById(R.id.tv_submit).performClick();
        waitFor("the login screen to close", login::isFinishing);

        assertFalse(settings().getStringPreferences("TOKEN").isEmpty());
        assertEquals("购物达人", ShareDataHolder.getInstance().getUserData().getNickname());
        assertEquals("887000104", settings().getStringPreferences("ad_info"));
        // The next login screen offers the account just used, but the password is not kept.
        SmsLoginActivityV2.launch(home);
        SmsLoginActivityV2 again = opened(SmsLoginActivityV2.class);
        assertEquals(PHONE, text(again, R.id.et_userid));
        assertEquals("", text(again, R.id.et_password));
        // Every stored value is checked, not a single key, so the password must be kept under no
        // name at all.
        assertFalse(app().getSharedPreferences("app_setting", 0).getAll().containsValue(PASSWORD));
    }

    /**
     * Returns the decor view of whichever dialog showed last. The refusal checks read its first
     * visible text.
     */
    static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
