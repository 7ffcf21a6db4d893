/*
 * Checks the mine page of MineFragment, MineFragmentV2, MyFragment and MyFragmentV2, both logged
 * out and logged in: which screen each entry starts and which URL or orderStatus extra it carries.
 * The menus the backend serves are edited through changeBackend before the app loads them.
 * tapOpens empties the queue of started intents before each tap, so every check sees only the
 * intent that tap started. host() places a variant alone in a bare activity and checks that its
 * menu renders the same texts after its view is rebuilt.
 */
package com.dalritec.jkb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.activity.QuestionActivity;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.fragment.MineFragmentV2;
import com.dalritec.jkb.main.ui.fragment.MyFragment;
import com.dalritec.jkb.main.ui.fragment.MyFragmentV2;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;
import com.dalritec.jkb.main.ui.main.FeedBackActivity;
import com.dalritec.jkb.main.ui.main.NoticeActivity;
import com.dalritec.jkb.main.ui.main.SettingActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivityV2;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.shop.CollectionActivity;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.widget.LevelDialog;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.List;
import java.util.function.Supplier;

/** The mine page of each variant: its menu entries, the login gate, MyFragmentV2's shortcuts. */
public class MineMenuTest extends LoginSteps {

    /**
     * This is the base of the H5 pages on the local test server; the URL extras are compared
     * against it.
     */
    private static final String H5 = "http://127.0.0.1:18080/h5/";

    /** Taps the text and checks that exactly this screen opens; returns its intent. */
    static Intent tapOpens(View root, String text, Class<? extends Activity> type) {
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        tapText(root, text);
        Intent next = shadowOf(app()).getNextStartedActivity();
        // The text doubles as the assertion message. A tap that started nothing fails by comparing
        // against null instead of throwing.
        assertEquals(text, type.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** 实名认证's address, percent-encoded, before the channel that fills its %s. */
    static final String ENCODED = H5 + "authentication?from=%E6%88%91&ch=";

    /** 实名认证 gets the encoded address; the mine menu's native entries may lose theirs. */
    static void encodedAuthEntry(boolean nativeEntriesWithoutAddress) throws Exception {
        // In the menus the backend serves, the entry with menuId 75 gets the encoded address plus
        // %s. With the flag set, each entry with menuPid 7 and routeType 0 gets a JSON null h5Url.
        changeBackend("menus", menus -> menus.forEach(m -> {
            JsonObject menu = m.getAsJsonObject();
            if (menu.get("menuId").getAsInt() == 75) menu.addProperty("h5Url", ENCODED + "%s");
            if (nativeEntriesWithoutAddress && menu.get("menuPid").getAsInt() == 7 && menu.get("routeType").getAsInt() == 0) {
                menu.add("h5Url", JsonNull.INSTANCE);
            }
        }));
    }

    @Test
    public void loggedOutMineTabGatesProfileAndFeedback() throws Exception {
        // Here the native entries have no address. Logged out, the profile and feedback rows and
        // the login link open the login screen, while the help and H5 entries open directly.
        encodedAuthEntry(true);
        startApp();
        View mine = tab(7, MineFragment.class).getView();
        assertTrue(visibleTexts(mine).contains("立即登录"));
        tapOpens(mine, "个人资料", SmsLoginActivity.class);
        tapOpens(mine, "意见反馈", SmsLoginActivity.class);
        tapOpens(mine, "立即登录", SmsLoginActivity.class);
        tapOpens(mine, "常见问题", QuestionActivity.class);
        assertEquals(H5 + "order", tapOpens(mine, "我的订单", WebViewActivity.class).getStringExtra("URL"));
        // The %s becomes phdj, and the encoded part arrives unchanged rather than encoded a second
        // time.
        assertEquals(ENCODED + "phdj", tapOpens(mine, "实名认证", WebViewActivity.class).getStringExtra("URL"));
    }

    @Test
    public void loggedInMineTabOpensEachEntry() {
        login();
        startApp();
        MineFragment page = tab(7, MineFragment.class);
        View mine = page.getView();
        // The value 70 on the coin card is the sign that the seed user's data has loaded on the
        // page.
        waitFor("the coin card", () -> visibleTexts(mine).contains("70"));
        assertTrue(visibleTexts(mine).containsAll(List.of("购物达人", "ID:10000001", "白银会员")));
        tapOpens(mine, "购物达人", EditInfoActivity.class);
        tapOpens(mine, "个人资料", EditInfoActivity.class);
        tapOpens(mine, "意见反馈", FeedBackActivity.class);
        assertEquals(H5 + "level", tapOpens(mine, "白银会员", WebViewActivity.class).getStringExtra("URL"));
        assertEquals(H5 + "coin", tapOpens(mine, "我的金币", WebViewActivity.class).getStringExtra("URL"));
        // Child 5 of the menu list is taken as the last row. The test climbs to the
        // NestedScrollView that holds it and calls scrollTo with 10000, which is clamped to the
        // end of the content.
        View last = page.binding.rvMenu.getChildAt(5);
        View scroll = last;
        while (!(scroll instanceof NestedScrollView)) scroll = (View) scroll.getParent();
        scroll.scrollTo(0, 10000);
        int[] row = new int[2];
        int[] tabBar = new int[2];
        last.getLocationOnScreen(row);
        main.get().findViewById(R.id.tab).getLocationOnScreen(tabBar);
        // The row's bottom must not pass the tab bar's top: for example, a row top of 1500 plus a
        // height of 120 gives 1620, which must be at most a tab bar top of, say, 1650.
        assertTrue("the last entry scrolls clear of the tab bar", row[1] + last.getHeight() <= tabBar[1]);
        tapOpens(mine, "系统设置", SettingActivity.class);
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        page.binding.ivSetting.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        page.binding.ivNotice.performClick();
        assertEquals(NoticeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The variant in a host screen of its own, its menu loaded; after the view is made again, the same. */
    private static <T extends Fragment> T host(Supplier<Fragment> newInstance) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = newInstance.get();
        FragmentManager manager = host.getSupportFragmentManager();
        // commitNow adds the fragment to android.R.id.content right away, so its view exists
        // before the wait starts.
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor("the menu", () -> visibleTexts(fragment.getView()).contains("常见问题"));
        List<String> first = visibleTexts(fragment.getView());
        // Detaching and then attaching rebuilds the fragment's view on the same instance. The menu
        // must come back with the same texts in the same order, not doubled.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        waitFor("the menu again", () -> visibleTexts(fragment.getView()).contains("常见问题"));
        settle();
        assertEquals(first, visibleTexts(fragment.getView()));
        // The cast is unchecked: callers choose T, and a wrong choice fails only where the result
        // is used.
        @SuppressWarnings("unchecked") T shown = (T) fragment;
        return shown;
    }

    @Test
    public void variantsRouteByNameBehindTheMenusLoginGate() throws Exception {
        // Set before any variant is hosted; the later test reads menus with categoryList("7")
        // under the same setting.
        settings().setStringPreferences("mine_menu_id", "7");
        encodedAuthEntry(false);
        for (Supplier<Fragment> variant : List.<Supplier<Fragment>>of(MineFragmentV2::newInstance, MyFragment::newInstance)) {
            // Each pass starts logged out with no user info, because the previous pass ends signed
            // in.
            ShareDataHolder.getInstance().setUserInfo(null);
            ShareDataHolder.getInstance().setLogin(false);
            View page = host(variant).getView();
            tapOpens(page, "点击登录", SmsLoginActivityV2.class);
            tapOpens(page, "意见反馈", SmsLoginActivityV2.class);
            tapOpens(page, "我的订单", SmsLoginActivityV2.class);
            tapOpens(page, "常见问题", QuestionActivity.class);
            tapOpens(page, "系统设置", SettingActivity.class);

            // signedIn() comes before a new host, so the page is built logged in and the same
            // entries now open their own screens.
            signedIn();
            page = host(variant).getView();
            tapOpens(page, "购物达人", EditInfoActivity.class);
            tapOpens(page, "意见反馈", FeedBackActivity.class);
            assertEquals(H5 + "order", tapOpens(page, "我的订单", WebViewActivity.class).getStringExtra("URL"));
            assertEquals(ENCODED + "phdj", tapOpens(page, "实名认证", WebViewActivity.class).getStringExtra("URL"));
        }
    }

    @Test
    public void myFragmentV2ShortcutsGridAndInviter() throws IOException {
        settings().setStringPreferences("mine_menu_id", "7");
        String mobile = "13900000077";
        // Registers directly rather than through newUser, to pass SHOP01 as the last argument
        // where newUser passes an empty string.
        String token = Api.getApiService().register(mobile, "1", smsCode(mobile, "phone_msg_register"), PASSWORD, "SHOP01")
                .blockingFirst().getToken();
        settings().setStringPreferences("TOKEN", token);
        // The user info and login flag are set on the holder by hand, because no login screen runs
        // in this test.
        ShareDataHolder.getInstance().setUserInfo(Api.getApiService().getUserInfo().blockingFirst());
        ShareDataHolder.getInstance().setLogin(true);
        MyFragmentV2 fragment = host(MyFragmentV2::newInstance);
        View page = fragment.getView();
        // Each pair holds a shortcut's text and the orderStatus extra it must send; for example,
        // 待发货 sends 1,2 and the all-orders entry sends an empty string.
        String[][] shortcuts = {{"全部订单 >", ""}, {"待付款", "0"}, {"待发货", "1,2"}, {"待收货", "3"}, {"待评价", "4"}, {"退款/售后", "5,6,9,10"}};
        for (String[] shortcut : shortcuts) {
            assertEquals(shortcut[1], tapOpens(page, shortcut[0], OrderListActivity.class).getStringExtra("orderStatus"));
        }
        tapOpens(page, "我的收藏", CollectionActivity.class);
        tapOpens(page, "系统设置", SettingActivity.class);

        // An entry with identifying list and activityUrl MyTeam is added to the served menus and
        // bound directly with bindTabList.
        List<CategoryListResults.DataDTO> menus = Api.getApiService().categoryList("7").blockingFirst().getData();
        CategoryListResults.DataDTO team = new CategoryListResults.DataDTO();
        team.setMenuName("我的团队");
        team.setIdentifying("list");
        team.setActivityUrl("MyTeam");
        menus.add(team);
        fragment.bindTabList(menus);
        settle();
        tapText(page, "我的团队");
        // The tap shows a LevelDialog on the fragment's parent manager instead of starting a
        // screen. It is found among the fragments and, after settle(), must show the nickname and
        // the not-authenticated status.
        LevelDialog dialog = (LevelDialog) fragment.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LevelDialog).findFirst().orElseThrow();
        settle();
        assertEquals("购物达人", ((TextView) dialog.requireView().findViewById(R.id.tv_set_name)).getText().toString());
        assertEquals(app().getString(R.string.not_auth), ((TextView) dialog.requireView().findViewById(R.id.tv_set_status)).getText().toString());
    }
}
