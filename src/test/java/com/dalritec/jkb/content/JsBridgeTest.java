package com.dalritec.jkb.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.ui.activity.QuestionActivity;
import com.dalritec.jkb.main.ui.fragment.WebFragment;
import com.dalritec.jkb.main.ui.main.AuthActivity;
import com.dalritec.jkb.main.ui.main.FeedBackActivity;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.NoticeActivity;
import com.dalritec.jkb.main.ui.main.NoticeDetailActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.shop.AddressListActivity;
import com.dalritec.jkb.main.ui.shop.ClassicActivity;
import com.dalritec.jkb.main.ui.shop.GoodClassActivity;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;
import com.dalritec.jkb.main.ui.shop.OrderDetailActivity;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.ui.shop.PayStateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import shopbackend.OrderApis;

/** Job 8: what a page asks of the app through its bridge (window.android). */
public class JsBridgeTest extends WebSteps {

    static void opens(Runnable call, Class<? extends Activity> screen, String... extras) {
        call.run();
        Intent intent = started(screen);
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(screen.getSimpleName(), extras[i + 1], String.valueOf(intent.getExtras().get(extras[i])));
        }
    }

    @Test
    public void routesOpenTheirScreens() {
        login();
        MainActivity home = startApp();
        JavaScriptInterface page = bridge(tab(2, WebFragment.class).binding.defaultWebView);
        opens(() -> page.routerGoto("class", "1"), ClassicActivity.class, "classifyPid", "1");
        opens(() -> page.routerGoto("qa", ""), QuestionActivity.class);
        opens(() -> page.routerGoto("notice", ""), NoticeActivity.class);
        opens(() -> page.routerGoto("noticeDetail", "2"), NoticeDetailActivity.class, "noticeId", "2");
        opens(() -> page.routerGoto("order", "1"), OrderListActivity.class, "orderStatus", "1");
        opens(() -> page.routerGoto("orderDetail", "20260301000001"), OrderDetailActivity.class,
                "orderId", "20260301000001", "origin", OrderDetailActivity.ORIGIN_H5);
        opens(() -> page.routerGoto("addressList", ""), AddressListActivity.class);
        opens(() -> page.routerGoto("auth", ""), AuthActivity.class);
        opens(() -> page.routerGoto("feedback", ""), FeedBackActivity.class);
        opens(() -> page.routerGoto("web", "/sign"), WebViewActivity.class, "URL", "/sign");
        opens(() -> page.webGoTo("/level"), WebViewActivity.class, "URL", "/level?toolbar=0");
        opens(() -> page.routerGoto("search", ""), GoodClassActivity.class, "classifyPid", "search", "level", "3");
        opens(() -> page.routerGoto("classShop", "11"), GoodClassActivity.class, "classifyPid", "11", "level", "3");
        opens(() -> page.routerGoto("classShopPid", "1"), GoodClassActivity.class, "classifyPid", "1", "level", "2");
        opens(() -> page.GotoDiscount("couponId", "7", "11"), GoodClassActivity.class, "classifyPid", "7,11", "level", "3");
        opens(() -> page.getGoodsDetail("1"), GoodsDetailActivity.class, "productId", "1");

        page.routerGoto("jumBrowser", "https://example.com/");
        assertEquals("https://example.com/", shadowOf(home).getNextStartedActivity().getDataString());
        page.routerGoto("main-4", "");
        settle();
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void cacheAndAppQueries() throws Exception {
        MainActivity home = startApp();
        WebFragment web = tab(2, WebFragment.class);
        JavaScriptInterface page = bridge(web.binding.defaultWebView);
        assertTrue(page.isAppInstalled("phdj://app/zb"));
        assertFalse(page.isAppInstalled("weixin://"));

        page.routerGoto("clearCash", "");
        assertTrue(shadowOf(engine(web.binding.defaultWebView)).wasClearCacheCalled());
        File cached = new File(home.getCacheDir(), "page.tmp");
        Files.write(cached.toPath(), new byte[2048]);
        page.clearCache();
        assertFalse(cached.exists());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    /** The user picks a file in the picker the screen opened; the page is called back with its address. */
    static void pickAndUpload(Activity screen, com.tencent.smtt.sdk.WebView view, int request, Uri media) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(request, picker.requestCode);
        assertEquals(media, ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = new File(screen.getCacheDir(), "picked.png");
        Files.write(file.toPath(), picture);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor("the page's callback", () -> String.valueOf(lastScript(view)).contains("upLoadCallBack"));
        String script = lastScript(view);
        try (InputStream in = new URL(script.substring(script.indexOf("('") + 2, script.lastIndexOf("')"))).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    @Test
    public void uploadedFilesGoBackToThePage() throws Exception {
        login();
        MainActivity home = startApp();
        WebFragment web = tab(2, WebFragment.class);
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(app()).grantPermissions(permissions);
        bridge(web.binding.defaultWebView).getUploadFile("photo");
        pickAndUpload(home, web.binding.defaultWebView, 101, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // On its own screen, a page without the permissions yet: the system asks the user first.
        shadowOf(app()).denyPermissions(permissions);
        bridge(web.binding.defaultWebView).routerGoto("web", "/feedback");
        WebViewActivity screen = opened(WebViewActivity.class);
        com.tencent.smtt.sdk.WebView view = screen.findViewById(R.id.web_detail);
        bridge(view).getUploadFile("video");
        assertEquals(8003, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(app()).grantPermissions(permissions);
        screen.onRequestPermissionsResult(8003, permissions, new int[]{0, 0});
        pickAndUpload(screen, view, 201, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    @Test
    public void payBottomSheetPaysThePagesOrder() throws Exception {
        login();
        startApp();
        bridge(tab(2, WebFragment.class).binding.defaultWebView).routerGoto("web", "/order");
        WebViewActivity screen = opened(WebViewActivity.class);
        String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        bridge(screen.findViewById(R.id.web_detail)).getPayBottomSheet("20260301000001", "39.80", "0", "45.80", created, "1800000");
        waitFor("the pay sheet", () -> screen.getSupportFragmentManager().findFragmentByTag("payBottomSheet") != null);
        settle();
        View sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("payBottomSheet")).getDialog()
                .getWindow().getDecorView();
        List<String> texts = visibleTexts(sheet);
        assertTrue(texts.toString(), texts.containsAll(List.of("￥45.80", "微信支付", "支付宝")));

        OrderApis.gatewayPaid = true;
        try {
            tapText(sheet, "支付宝");
            tapText(sheet, "确认支付");
            Intent pay = started(PayStateActivity.class);
            assertEquals("20260301000001", pay.getStringExtra("orderId"));
            // The payment goes to the pay app's link, opened as the web screen opens links.
            Intent payApp = started(WebViewActivity.class);
            assertTrue(payApp.getStringExtra("URL").startsWith("alipays://platformapi/startapp"));
        } finally {
            OrderApis.gatewayPaid = false;
        }
    }

    @Test
    public void createPayCallPaysThePagesOrder() {
        login();
        startApp();
        String orderId = newOrder();
        bridge(tab(2, WebFragment.class).binding.defaultWebView).routerGoto("web", "/order");
        JavaScriptInterface page = bridge(opened(WebViewActivity.class).findViewById(R.id.web_detail));
        page.getCreatePay(orderId, "45.80", "hf_wxpay");
        waitFor("the gateway's answer", () -> ShadowToast.showedToast("支付服务暂不可用，订单未支付"));

        OrderApis.gatewayPaid = true;
        try {
            page.getCreatePay(orderId, "45.80", "hf_alipay");
            PayStateActivity state = opened(PayStateActivity.class);
            assertEquals(orderId, state.getIntent().getStringExtra("orderId"));
            waitFor("the paid state", () -> visibleTexts(state.getWindow().getDecorView()).contains("支付成功"));
        } finally {
            OrderApis.gatewayPaid = false;
        }
    }
}
