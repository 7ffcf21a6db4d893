/*
 * Tests the discover tab's page in WebFragment: the url it loads and the cookies the app sets for
 * it, and the refresh that a second tap on the tab asks of the page. It also covers the login the
 * page can ask for, after which the page is reloaded with the new token in its cookies. Page
 * events are raised by hand through the shadow of the engine's WebView.
 */
package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.fragment.WebFragment;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

/** Job 8: the web tab (发现) with its cookies and refresh. */
public class WebTabTest extends WebSteps {

    static final String DISCOVER = "http://127.0.0.1:18080/h5/discover";

    /**
     * Splits the cookie header that CookieManager returns for url into its name=value entries, so
     * that tests can look for exact entries.
     */
    static List<String> cookies(String url) {
        return Arrays.asList(CookieManager.getInstance().getCookie(url).split("; "));
    }

    @Test
    public void discoverTabShowsThePageWithTheAppsCookies() {
        String token = login();
        startApp();
        WebFragment web = tab(2, WebFragment.class);
        ShadowWebView engine = shadowOf(engine(web.binding.defaultWebView));
        assertEquals(DISCOVER, engine.getLastLoadedUrl());

        // The engine reports the page loaded, as it does when the page has finished.
        engine.getWebViewClient().onPageFinished(engine(web.binding.defaultWebView), DISCOVER);
        assertTrue(web.binding.defaultWebView.isShown());
        List<String> cookies = cookies(DISCOVER);
        // The app must set each of these for the page: the user's token, the platform, the tenancy
        // ids, the menu, the page's own url and the app's version code.
        for (String cookie : new String[]{"token=" + token, "platform=app", "tenancyId=phdj", "userTenancyId=phdj",
                "menuId=3", "h5Url=" + DISCOVER, "appVersionCode=1"}) {
            assertTrue(cookie + " in " + cookies, cookies.contains(cookie));
        }
    }

    @Test
    public void tappingTheTabAgainAsksThePageToRefresh() {
        MainActivity home = startApp();
        WebFragment web = tab(2, WebFragment.class);
        ShadowWebView engine = shadowOf(engine(web.binding.defaultWebView));
        tapText(home.findViewById(R.id.tab), "发现");
        // A second tap on the tab that is already shown runs the page's onRefresh hook through
        // evaluateJavascript instead of reloading.
        assertEquals("javascript:window.android.onRefresh('')", engine.getLastEvaluatedJavascript());
        // A page that finishes its own refresh says so; one that doesn't is reloaded.
        engine.getLastEvaluatedJavascriptCallback().onReceiveValue("\"complete\"");
        assertEquals(0, engine.getReloadInvocations());
        tapText(home.findViewById(R.id.tab), "发现");
        // A null result, unlike the quoted "complete", leads to one reload.
        engine.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertEquals(1, engine.getReloadInvocations());
    }

    @Test
    public void loginAskedByThePageGivesThePageTheToken() {
        startApp();
        WebFragment web = tab(2, WebFragment.class);
        ShadowWebView engine = shadowOf(engine(web.binding.defaultWebView));
        bridge(web.binding.defaultWebView).GotoLogin("login");
        SmsLoginActivity login = opened(SmsLoginActivity.class);
        login.binding.editUser.setText(PHONE);
        // The password field shows only after the phone number is entered, so the test waits for
        // it before typing.
        waitFor("the password form", login.binding.editPwd::isShown);
        login.binding.editPwd.setText(PASSWORD);
        login.binding.rbAgree.setChecked(true);
        login.binding.tvLogin.performClick();
        // The login result reaches the page as one reload. The page's cookies then carry the token
        // the app stored under TOKEN.
        waitFor("the page to reload", () -> engine.getReloadInvocations() == 1);
        assertTrue(cookies(DISCOVER).contains("token=" + settings().getStringPreferences("TOKEN")));
    }
}
