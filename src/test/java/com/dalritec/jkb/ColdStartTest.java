/*
 * Job tests of the app's start. They cover the first launch with its privacy dialog, a refusal, a
 * second launch, a deep link, a return from the background, and the sync prompt for a user with
 * old data. Each test drives the real activities through JobTest's helpers against the local
 * backend and waits for screens and replies rather than assuming timing. Results are checked
 * through the preferences the app writes and the views it shows.
 */
package com.dalritec.jkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalritec.jkb.main.ui.activity.SubActivity;
import com.dalritec.jkb.main.ui.fragment.CourseFragment;
import com.dalritec.jkb.main.ui.fragment.HomeFragment;
import com.dalritec.jkb.main.ui.fragment.ManagerFragment;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.fragment.NewsFragment;
import com.dalritec.jkb.main.ui.fragment.PackFragment;
import com.dalritec.jkb.main.ui.fragment.TalkFragment;
import com.dalritec.jkb.main.ui.fragment.WebFragment;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class ColdStartTest extends JobTest {

    @Test
    public void newUserAgreesAndGetsTheServersTabs() {
        WelcomeActivity welcome = launch().get();
        // Tapping submit on the privacy dialog stores the agree preference and leads on to the
        // main screen.
        privacyDialog().findViewById(R.id.submit).performClick();
        assertTrue(settings().getBooleanPreferences("agree"));

        MainActivity main = next(welcome, MainActivity.class);
        PageNavigationView tab = main.findViewById(R.id.tab);
        ViewPager pager = menuTabs(main);
        // The eight expected pages in tab order, each with the title its tab should show; menuTabs
        // has already waited until the pager holds eight pages.
        List<Class<?>> pages = Arrays.asList(HomeFragment.class, CourseFragment.class, WebFragment.class, NewsFragment.class,
                ManagerFragment.class, TalkFragment.class, PackFragment.class, MineFragment.class);
        List<String> titles = Arrays.asList("首页", "讲堂", "发现", "资讯", "任务", "红包", "钱包", "我的");
        for (int i = 0; i < pages.size(); i++) {
            pager.setCurrentItem(i);
            // Each page is looked up only after its tab is selected and pending work has run,
            // since the pager may create pages only when they are near the current item.
            settle();
            Fragment page = main.getSupportFragmentManager().getFragments().stream()
                    .filter(pages.get(i)::isInstance).findFirst().orElse(null);
            // A page missing for a tab fails here with that tab's title as the message.
            assertNotNull(titles.get(i), page);
            assertTrue(titles.get(i), page.isAdded());
            assertTrue(visibleTexts(tab).contains(titles.get(i)));
        }
    }

    @Test
    public void disagreeFinishesTheApp() {
        WelcomeActivity welcome = launch().get();
        privacyDialog().findViewById(R.id.cancel).performClick();
        // Refusing finishes the welcome screen and leaves agree unset.
        assertTrue(welcome.isFinishing());
        assertFalse(settings().getBooleanPreferences("agree"));
    }

    @Test
    public void secondStartSkipsTheDialog() {
        WelcomeActivity first = launch().get();
        privacyDialog().findViewById(R.id.submit).performClick();
        Intent[] started = new Intent[1];
        // Waits until the agreement has started a screen, then checks that this screen is the main
        // one.
        waitFor("the main screen", () -> (started[0] = shadowOf(first).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        // Clears the recorded dialogs so that the check below sees only what the second launch
        // shows.
        ShadowDialog.reset();

        WelcomeActivity second = launch().get();
        // The first start stored agree, so the second start shows no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
        next(second, MainActivity.class);
    }

    @Test
    public void zbLinkOpensTheTaskScreen() {
        String token = login();
        settings().setStringPreferences("version", "1");
        // Prepares a returning user who has already agreed, so the link is handled without the
        // privacy dialog.
        settings().setBooleanPreferences("agree", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("phdj://app/zb?token=" + token + "&appId=app01"));
        link.setPackage(app().getPackageName());
        // The link must resolve to the welcome screen through the manifest's intent filters, as
        // the system would route it.
        assertEquals(WelcomeActivity.class.getName(),
                app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, link).setup().get();
        SubActivity sub = next(welcome, SubActivity.class);
        // The link's token and appId lead to the task page inside SubActivity, and the appId is
        // stored under app_id.
        assertTrue(sub.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof ManagerFragment);
        assertEquals("app01", settings().getStringPreferences("app_id"));
    }

    @Test
    public void returningFromBackgroundShowsTheSplash() {
        startApp();
        tab(1, CourseFragment.class);

        // Sending the main screen to the back and bringing it to the front makes the app open the
        // welcome screen again as a splash, with type HOT_START.
        mainToBack();
        mainToFront();
        WelcomeActivity splash = next(main.get(), WelcomeActivity.class);
        assertEquals(WelcomeActivity.HOT_START, splash.getIntent().getIntExtra("type", 0));
        waitFor("the splash to close", splash::isFinishing);
        // After this single return the app has stored 1 under show_splash_number.
        assertEquals(1, settings().getIntPreferences("show_splash_number"));
    }

    @Test
    public void signedInUserWithOldDataIsAskedToSync() throws Exception {
        // Marks the seed user on the backend as having old data before login, so the app's start
        // finds the flag.
        changeBackend("users", users -> users.get(0).getAsJsonObject().addProperty("isNeedSynchronous", true));
        try {
            // login runs before startApp, so the token is already stored when the app starts.
            login();
            startApp();
            View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(visibleTexts(prompt).contains("发现该账号在旧版本中存在数据,是否进行同步？"));
            tapText(prompt, "同步");
            waitFor("the sync", () -> ShadowToast.showedToast("用户数据同步成功"));
        } finally {
            changeBackend("users", users -> users.get(0).getAsJsonObject().addProperty("isNeedSynchronous", false));
        }
    }
}
