/*
 * Tests real-name verification reached the way a user reaches it. The mine page's entry opens a
 * web page, and the test calls the page's script bridge to route to the native auth screen. The
 * first test verifies a new user, then reopens the screen to check that it has become read-only.
 * The second checks the server's refusal for a guest, then a local refusal and a server refusal
 * for a logged-in user.
 */
package com.dalritec.jkb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.main.AuthActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 8: real-name auth, reached from the mine page's web entry, and its read-only view. */
public class RealNameTest extends LoginSteps {

    /**
     * An ID number the server accepts. The refusal test sends a short one instead.
     */
    private static final String ID_CARD = "110101199003071234";

    /** The mine page's entry opens the auth web page, whose script asks the app for its screen. */
    private AuthActivity authFromTheMinePage() {
        // The page URL must end in the authentication path. Calling routerGoto with "auth" through
        // the web view's bridge is what opens AuthActivity.
        tapText(tab(7, MineFragment.class).getView(), app().getString(R.string.real_title));
        WebViewActivity page = opened(WebViewActivity.class);
        assertTrue(page.getIntent().getStringExtra("URL").endsWith("/h5/authentication"));
        bridge(page.findViewById(R.id.web_detail)).routerGoto("auth", "");
        return opened(AuthActivity.class);
    }

    @Test
    public void verifiesTheNameThenShowsItReadOnly() throws Exception {
        settings().setStringPreferences("TOKEN", newUser("13900000051", "pass1234"));
        startApp();
        AuthActivity auth = authFromTheMinePage();
        assertTrue(auth.binding.btnAgree.isShown());
        auth.binding.tvName.setText("张三");
        auth.binding.tvCardid.setText(ID_CARD);
        auth.binding.btnAgree.performClick();
        waitFor("the auth screen to close", auth::isFinishing);
        assertEquals(app().getString(R.string.check_success), ShadowToast.getTextOfLatestToast());
        // After success the holder's user has real status 1. The refusal test expects 0 for a user
        // who is not verified.
        assertEquals(1, ShareDataHolder.getInstance().getUserData().getRealStatus().intValue());

        AuthActivity again = authFromTheMinePage();
        // On reopening, the submit button is hidden and both fields show the saved values but are
        // disabled.
        assertFalse(again.binding.btnAgree.isShown());
        assertEquals("张三", again.binding.tvName.getText().toString());
        assertEquals(ID_CARD, again.binding.tvCardid.getText().toString());
        assertFalse(again.binding.tvName.isEnabled());
        assertFalse(again.binding.tvCardid.isEnabled());
    }

    @Test
    public void refusals() throws Exception {
        // No token is stored yet, so the screen opens for a guest and only the server's request to
        // log in comes back.
        startApp();
        // Logged out, the screen opens and the server asks for a login.
        AuthActivity guest = authFromTheMinePage();
        guest.binding.tvName.setText("张三");
        guest.binding.tvCardid.setText(ID_CARD);
        guest.binding.btnAgree.performClick();
        waitFor("the server's answer", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        // With a logged-in user, empty fields get an immediate local toast. A malformed number is
        // refused by the server, leaving the screen open and the status at 0.
        settings().setStringPreferences("TOKEN", newUser("13900000052", "pass1234"));
        startApp();
        AuthActivity auth = authFromTheMinePage();
        auth.binding.btnAgree.performClick();
        assertEquals(app().getString(R.string.input_name_notice), ShadowToast.getTextOfLatestToast());
        auth.binding.tvName.setText("张三");
        auth.binding.tvCardid.setText("12345");
        auth.binding.btnAgree.performClick();
        waitFor("the server's answer", () -> "身份证号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(auth.isFinishing());
        assertEquals(0, ShareDataHolder.getInstance().getUserData().getRealStatus().intValue());
    }
}
