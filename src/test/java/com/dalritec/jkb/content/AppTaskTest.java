/*
 * Tests of the tasks tab and of the screen that the app's /zb link opens. The app list shows
 * download, open or update depending on what is installed; an installed app opens through its
 * scheme with the user's token, and a download goes through the task dialog to the installer.
 * Tasks run a rewarded ad that the backend credits, after which the list moves on and a red bag
 * shows the award. Failure paths cover the empty view's retry after a refused token and a restore
 * with the user holder cleared. The private helpers open the link, fetch the task dialog, wait for
 * a view intent and fake installed apps.
 */
package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.activity.SubActivity;
import com.dalritec.jkb.main.ui.fragment.ManagerFragment;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

public class AppTaskTest extends ContentSteps {

    @Test
    public void tasksTabDownloadsAnAppAndHandsItToTheInstaller() {
        login();
        startApp();
        ManagerFragment tasks = tab(4, ManagerFragment.class);
        RecyclerView apps = tasks.getView().findViewById(R.id.rv_app_manager);
        waitFor("the apps", () -> visibleTexts(apps).contains("品汇阅读"));
        // With neither app installed, both rows offer a download.
        assertEquals("[品汇阅读, 下载体验奖励金币, 下载, 品汇生活, 本地生活优惠, 下载]", visibleTexts(apps).toString());
        assertTrue(visibleTexts(tasks.getView()).contains("ID:10000001"));

        apps.getChildAt(0).findViewById(R.id.tv_submit).performClick();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The download goes through the dialog the fragment manager holds under "taskDialog", once
        // storage permission is granted.
        Dialog download = taskDialog(main.get());
        assertTrue(visibleTexts(download.getWindow().getDecorView()).contains("品汇阅读"));
        download.findViewById(R.id.tv_submit).performClick();
        assertEquals("application/vnd.android.package-archive", startedView().getType());
    }

    @Test
    public void installedAppsOpenWithTheUsersTokenOrOfferTheirUpdate() {
        String token = login();
        // Installs the reading app at version 3 and the life app at version 2; the list then
        // offers open for the first and update for the second.
        install("com.dalritec.phread", "phread", 3);
        install("com.dalritec.phlife", "phlife", 2);
        startApp();
        RecyclerView apps = tab(4, ManagerFragment.class).getView().findViewById(R.id.rv_app_manager);
        waitFor("the apps", () -> visibleTexts(apps).contains("品汇阅读"));
        assertEquals("[品汇阅读, 下载体验奖励金币, 打开, 品汇生活, 本地生活优惠, 可更新]", visibleTexts(apps).toString());

        apps.getChildAt(0).findViewById(R.id.tv_submit).performClick();
        // The open click starts a VIEW intent on the app's own scheme, with the login token and
        // appId 7001 as query parameters.
        Uri opened = startedView().getData();
        assertEquals("phread", opened.getScheme());
        assertEquals(token, opened.getQueryParameter("token"));
        assertEquals("7001", opened.getQueryParameter("appId"));

        apps.getChildAt(1).findViewById(R.id.tv_submit).performClick();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Dialog update = taskDialog(main.get());
        assertTrue(visibleTexts(update.getWindow().getDecorView()).contains("品汇生活"));
        update.findViewById(R.id.tv_submit).performClick();
        assertEquals("application/vnd.android.package-archive", startedView().getType());
    }

    @Test
    public void zbLinkReceivesATaskRunsItsAdAndShowsTheAward() {
        ActivityController<SubActivity> sub = openZbLink(login());
        RecyclerView tasks = sub.get().findViewById(R.id.rv_app_manager);
        waitFor("the tasks", () -> visibleTexts(tasks).contains("浏览好物(0/3)"));
        assertTrue(visibleTexts(tasks).toString(), visibleTexts(tasks).containsAll(List.of(
                "每日看视频(1/5)", "继续", "浏览好物(0/3)", "领取", "新手任务(0/1)")));
        assertTrue(visibleTexts(sub.get().getWindow().getDecorView()).contains("ID:10000001"));
        // Coins are read from the backend before the task so the award can be checked as an exact
        // difference.
        double before = coins();

        tapText(row(tasks, "浏览好物(0/3)"), "领取");
        // pass(2000) advances the main looper four times by 500 ms, letting the delayed ad
        // callbacks and the award request run.
        pass(2000);
        // A delta of 0 demands exactly 15 more coins.
        assertEquals(before + 15, coins(), 0);
        // The rewarded video is a screen of its own: the task screen resumes when it closes.
        sub.pause().resume();
        waitFor("the list again", () -> visibleTexts(tasks).contains("浏览好物(1/3)"));
        Dialog redBag = ShadowDialog.getLatestDialog();
        assertTrue(redBag.isShowing());
        assertTrue(visibleTexts(redBag.getWindow().getDecorView()).contains("15个金币"));
        // After one of three views the row's button reads "继续" instead of "领取".
        assertEquals("继续", ((TextView) row(tasks, "浏览好物(1/3)").findViewById(R.id.tv_submit)).getText().toString());
    }

    @Test
    public void afterTheLinkTheTasksTabRunsTasksTooAndAnEmptyListRetriesTheTasks() {
        openZbLink(login());
        startApp();
        RecyclerView tasks = tab(4, ManagerFragment.class).getView().findViewById(R.id.rv_app_manager);
        waitFor("the tasks", () -> visibleTexts(tasks).contains("新手任务(0/1)"));
        // On the tasks tab after the link, the daily video task runs the same way and moves from
        // 1/5 to 2/5 with a 20-coin red bag.
        tapText(row(tasks, "每日看视频(1/5)"), "继续");
        pass(2000);
        main.pause().resume();
        waitFor("the list again", () -> visibleTexts(tasks).contains("每日看视频(2/5)"));
        Dialog redBag = ShadowDialog.getLatestDialog();
        assertTrue(redBag.isShowing());
        assertTrue(visibleTexts(redBag.getWindow().getDecorView()).contains("20个金币"));
        redBag.dismiss();

        // A one-time task, once done, shows a disabled button with the done text.
        tapText(row(tasks, "新手任务(0/1)"), "领取");
        pass(2000);
        main.pause().resume();
        waitFor("the list again", () -> visibleTexts(tasks).contains("新手任务(1/1)"));
        TextView done = row(tasks, "新手任务(1/1)").findViewById(R.id.tv_submit);
        assertEquals("已完成", done.getText().toString());
        assertFalse(done.isEnabled());

        // Opened with a token that is no longer valid, the task list is refused and the screen
        // shows its empty view; the retry asks for the task list again, not for the apps.
        ActivityController<SubActivity> stale = openZbLink("expired");
        View state = stale.get().findViewById(R.id.x_contentLayout);
        waitFor("the empty view", () -> emptyShown(state));
        // Tapping the empty view's picture retries: the empty view hides while loading, then
        // returns when the task list is refused again, with no load-failure toast.
        stale.get().findViewById(R.id.iv_empty).performClick();
        assertFalse(emptyShown(state));
        waitFor("the empty view again", () -> emptyShown(state));
        assertFalse(ShadowToast.showedToast("数据加载失败，请稍后重试"));
    }

    @Test
    public void restoredTasksTabWithoutTheUserHeldRetriesItsLists() throws Exception {
        login();
        startApp();
        // The old main screen is destroyed before the static holder is cleared, so nothing of it
        // keeps the user alive.
        main.pause().stop().destroy();
        // The system ended the app's process in the background and now restores its screen.
        Field held = ShareDataHolder.class.getDeclaredField("instance");
        held.setAccessible(true);
        held.set(null, null);
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        // The rebuilt screen needs its menu tabs set up before tab() can find the tasks page,
        // which first shows its empty view.
        menuTabs(main.get());
        ManagerFragment tasks = tab(4, ManagerFragment.class);
        assertTrue(emptyShown(tasks.getView()));

        tasks.getView().findViewById(R.id.iv_empty).performClick();
        waitFor("the apps", () -> visibleTexts(tasks.getView()).contains("品汇阅读"));
        // The retry loads both the apps and the earnings, which must read 70.
        waitFor("the coins", () -> "70".equals(((TextView) tasks.getView().findViewById(R.id.tv_earnings_all_num)).getText().toString()));
    }

    /** Opens the app through its /zb link with the token, as another app of the maker does. */
    private static ActivityController<SubActivity> openZbLink(String token) {
        // Sets the stored version and the agreement flag before the link is handled by
        // WelcomeActivity.
        settings().setStringPreferences("version", "1");
        settings().setBooleanPreferences("agree", true);
        // The token goes into the query unencoded, so a token with reserved characters would
        // change the link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("phdj://app/zb?token=" + token + "&appId=app01"));
        Robolectric.buildActivity(WelcomeActivity.class, link).setup();
        // WelcomeActivity only starts SubActivity; the test builds that screen from the recorded
        // intent.
        return Robolectric.buildActivity(SubActivity.class, started(SubActivity.class)).setup();
    }

    private static Dialog taskDialog(FragmentActivity screen) {
        settle();
        // settle commits the pending fragment transaction first. If no fragment has the tag, the
        // cast value is null and the call throws; requireDialog throws if the fragment has no
        // dialog.
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("taskDialog")).requireDialog();
    }

    /** The next ACTION_VIEW intent the app started (an app's link or the installer). */
    private static Intent startedView() {
        // A one-element array carries the result out of the lambda, which can only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        waitFor("a view intent", () -> {
            Intent next;
            // Drains the recorded starts and drops any that are not ACTION_VIEW; waitFor repeats
            // this until one appears or it gives up.
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Makes an app of the given package and version installed, opening links of its scheme. */
    private static void install(String packageName, String scheme, int versionCode) {
        // A minimal PackageInfo, just the package name, versionCode and an ApplicationInfo, is
        // enough to register the app as installed at that version.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        ShadowPackageManager packages = shadowOf(app().getPackageManager());
        packages.installPackage(info);
        ComponentName screen = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(screen);
        // A VIEW filter with the DEFAULT category and the scheme lets the app's links resolve to
        // the fake screen.
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme(scheme);
        try {
            packages.addIntentFilterForActivity(screen, links);
        } catch (Exception e) {
            // addIntentFilterForActivity declares a checked exception; wrapping it in
            // AssertionError fails the test without a throws clause.
            throw new AssertionError(e);
        }
    }
}
