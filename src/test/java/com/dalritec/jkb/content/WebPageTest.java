/*
 * Opens pages on their own screen through the web tab's JavaScript bridge. Page events such as
 * title and page finished are raised by hand on the Robolectric shadow of the engine's WebView.
 * The first test pulls the page down and checks that it reloads and stops refreshing when the page
 * finishes. The second hands a non-http link to an app registered for it, or tells the user that
 * none was found. The third checks that a page marked unRefresh loses pull to refresh, that links
 * are routed by scheme, and that a share request opens the system chooser.
 */
package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.fragment.WebFragment;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;

/** Job 8: pages opened on their own screen (WebViewActivity): cookies, title, pull to refresh, url schemes. */
public class WebPageTest extends WebSteps {

    /** The page of the web tab opens url on its own screen. */
    WebViewActivity open(String url) {
        startApp();
        // The tab's page asks for the new screen through its bridge with the "web" route, as a
        // loaded page would.
        bridge(tab(2, WebFragment.class).binding.defaultWebView).routerGoto("web", url);
        return opened(WebViewActivity.class);
    }

    /**
     * A finger drags the page down from its top. The widget calls its refresh listener when its
     * spinner's animation ends, which Robolectric doesn't run; the test calls it as the widget does.
     */
    static void pullDown(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The drag starts 10 px from the top at the horizontal centre. Thirty moves of 30 px each
        // reach 900 px, which is far enough that the widget is refreshing when the finger lifts.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 900; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 900, 0));
        assertTrue(layout.isRefreshing());
        // mListener has no getter, so reflection reads the field that setOnRefreshListener filled.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void pageOpensWithCookiesAndTitleAndRefreshesOnPull() throws Exception {
        String token = login();
        WebViewActivity screen = open("/coupon");
        WebView view = screen.findViewById(R.id.web_detail);
        ShadowWebView engine = shadowOf(engine(view));
        // The relative path /coupon is expected to load against the test server's h5 base.
        String url = "http://127.0.0.1:18080/h5/coupon";
        assertEquals(url, engine.getLastLoadedUrl());
        assertTrue(WebTabTest.cookies(url).contains("token=" + token));
        assertTrue(WebTabTest.cookies(url).contains("platform=app"));
        // The engine is a shadow, so the test calls the chrome client's title callback itself and
        // the screen copies the title into its header.
        engine.getWebChromeClient().onReceivedTitle(engine(view), "领券中心");
        assertEquals("领券中心", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        SwipeRefreshLayout pull = screen.findViewById(R.id.web_sw);
        pullDown(pull);
        // One pull gives exactly one reload. The page finishing must then clear the spinner.
        assertEquals(1, engine.getReloadInvocations());
        engine.getWebViewClient().onPageFinished(engine(view), url);
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void configuredSchemesAreHandedToTheirApps() {
        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        wechat.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        String link = "weixin://dl/business/?t=pay";
        // Registering an activity for this exact VIEW intent makes the package manager report a
        // handler for the scheme. The screen therefore passes the link on and finishes without
        // loading it.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), wechat);
        WebViewActivity screen = open(link);
        assertTrue(screen.isFinishing());
        assertEquals(link, shadowOf(screen).getNextStartedActivity().getDataString());

        // No app for the scheme: the user is told so.
        WebViewActivity missing = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app(), WebViewActivity.class).putExtra("URL", "alipays://platformapi/startapp")).setup().get();
        // Nothing is registered for this scheme, so this screen, built straight from its URL
        // extra, finishes and shows a toast instead of starting anything.
        assertTrue(missing.isFinishing());
        assertEquals("未找到可处理此链接的应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksAndSharesOfAPageWithoutPull() {
        WebViewActivity screen = open("/order?unRefresh=1");
        WebView view = screen.findViewById(R.id.web_detail);
        ShadowWebView engine = shadowOf(engine(view));
        String url = engine.getLastLoadedUrl();
        engine.getWebViewClient().onPageFinished(engine(view), url);
        // With unRefresh=1 in its url, the page has pull to refresh switched off once it has
        // finished.
        assertFalse(((SwipeRefreshLayout) screen.findViewById(R.id.web_sw)).isEnabled());

        // An http link stays in the page; another scheme goes to its app.
        assertFalse(engine.getWebViewClient().shouldOverrideUrlLoading(engine(view), "http://127.0.0.1:18080/h5/sign"));
        // A true result means the client handled the url itself, here by starting an activity for
        // tel. The false result above leaves the http link to the engine.
        assertTrue(engine.getWebViewClient().shouldOverrideUrlLoading(engine(view), "tel:10086"));
        assertEquals("tel:10086", shadowOf(app()).getNextStartedActivity().getDataString());
        bridge(view).routerGoto("share", "品汇商城 http://127.0.0.1:18080/h5/index");
        // The share text comes back wrapped: the chooser's EXTRA_INTENT carries it as EXTRA_TEXT.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("品汇商城 http://127.0.0.1:18080/h5/index",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
