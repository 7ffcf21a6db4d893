/*
 * Robolectric tests that drive the settings screen through the shared LoginSteps helpers, covering
 * the cache size and clearing, the persisted auto-clear switch, the about screen's agreement
 * links, the reinstall download, logout and the skippable update dialog. The tests click views,
 * confirm the DialogAlert that appears, and then check texts, toasts, stored preferences, started
 * intents and the login state. Two tests reach the screen from the Mine tab after logging in. The
 * others build SettingActivity directly, with no session.
 */
package com.dalritec.jkb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.ReloadEvent;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.main.AboutUsActivity;
import com.dalritec.jkb.main.ui.main.SettingActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The settings screen: cache, auto-clear, reinstall download, logout, about us. */
public class SettingsTest extends LoginSteps {

    /**
     * Logs in before the app starts so the main screen opens with a session, then clicks the
     * settings icon on the page that tab() returns for MineFragment; opened() hands back the
     * SettingActivity that click started.
     */
    private SettingActivity settingsFromTheMineTab() {
        login();
        startApp();
        tab(7, MineFragment.class).binding.ivSetting.performClick();
        return opened(SettingActivity.class);
    }

    /**
     * Returns the dialog Robolectric recorded last; the cast throws ClassCastException if that
     * dialog is not a DialogAlert, so call it only right after an action that shows one.
     */
    private static DialogAlert dialog() {
        return (DialogAlert) ShadowDialog.getLatestDialog();
    }

    @Test
    public void cacheAutoClearAndAboutUs() throws IOException {
        // Writes 300 × 1024 = 307,200 zero bytes into the cache directory before the screen opens,
        // so the size it computes is above "0K"; try-with-resources closes the stream first.
        try (FileOutputStream junk = new FileOutputStream(new File(app().getCacheDir(), "junk.bin"))) {
            junk.write(new byte[300 * 1024]);
        }
        SettingActivity settings = settingsFromTheMineTab();
        assertNotEquals("0K", settings.binding.tvClear.getText().toString());
        // Joining the visible texts with "|" makes the next check order-sensitive: the five rows
        // must appear next to each other, with the current size right after its label.
        String rows = String.join("|", visibleTexts(settings.binding.getRoot()));
        assertTrue(rows, rows.contains("清除缓存|" + settings.binding.tvClear.getText() + "|退出时自动清除缓存|当前版本|1.0.0|"));
        // Tapping the size asks for confirmation; the dialog's submit clears the cache, and the
        // size text then reads "0K" and a success toast shows.
        settings.binding.tvClear.performClick();
        dialog().findViewById(R.id.submit).performClick();
        assertEquals("0K", settings.binding.tvClear.getText().toString());
        assertEquals(app().getString(R.string.clear_success), ShadowToast.getTextOfLatestToast());

        // The switch starts checked. One click unchecks it, and the test expects the stored
        // auto_web_clear_cache flag and a toast to follow.
        assertTrue(settings.binding.cbAutoClear.isChecked());
        settings.binding.cbAutoClear.performClick();
        assertTrue(settings().getBooleanPreferences("auto_web_clear_cache"));
        assertEquals("关闭自动清除缓存", ShadowToast.getTextOfLatestToast());
        // A freshly built SettingActivity reads the stored choice, so an unchecked box here shows
        // the change outlived the first screen.
        assertFalse(Robolectric.buildActivity(SettingActivity.class).setup().get().binding.cbAutoClear.isChecked());

        settings.binding.tvAboutUs.performClick();
        AboutUsActivity about = opened(AboutUsActivity.class);
        assertTrue(visibleTexts(about.binding.getRoot()).containsAll(java.util.List.of("v1.0.0-1", "粤ICP备00000000号-1")));
        // Base address to which each agreement's path is appended; WebViewActivity receives the
        // full page address in its "URL" extra.
        String agreements = "http://127.0.0.1:18080/agreement/app/detail/phdj/";
        about.binding.aboutUsProtocol.performClick();
        assertEquals(agreements + "protocol", opened(WebViewActivity.class).getIntent().getStringExtra("URL"));
        about.binding.aboutUsPrivatePolicy.performClick();
        assertEquals(agreements + "privatePolicy", opened(WebViewActivity.class).getIntent().getStringExtra("URL"));
    }

    @Test
    public void reinstallDownloadsAfterThePermissionAndInstalls() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.tvVersion.performClick();
        // The dialog appears asynchronously after the click, so waitFor polls until the latest
        // dialog is a DialogAlert.
        waitFor("the reinstall dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogAlert);
        TextView submit = dialog().findViewById(R.id.submit);
        assertEquals("重新安装", submit.getText().toString());
        submit.performClick();

        // The submit click asks for storage permission as an activity for result; the test grants
        // it in the shadow app and feeds back names and results arrays, which is how Robolectric
        // delivers a runtime permission answer.
        IntentForResult ask = shadowOf(settings).getNextStartedActivityForResult();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(settings).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        // The same submit button changes its text to download_complete_install once the download
        // ends; a second click then starts the installer.
        waitFor("the download", () -> submit.getText().toString().equals(app().getString(R.string.download_complete_install)));
        submit.performClick();
        Intent install = shadowOf(settings).getNextStartedActivity();
        // The install intent carries the package-archive MIME type and a content URI served by the
        // app's file-provider authority.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.dalritec.phdj.fileProvider", install.getData().getAuthority());
    }

    @Test
    public void logoutEndsTheSession() {
        SettingActivity settings = settingsFromTheMineTab();
        settings.binding.tvLogout.performClick();
        // The dialog's confirm text sits on its cancel button.
        TextView confirm = dialog().findViewById(R.id.cancel);
        assertEquals(app().getString(R.string.submit), confirm.getText().toString());
        confirm.performClick();
        // Logout confirms asynchronously, so the test waits for the settings screen to finish
        // before it checks that the stored TOKEN is the empty string.
        waitFor("the settings to close", settings::isFinishing);
        assertEquals("", settings().getStringPreferences("TOKEN"));
        assertFalse(ShareDataHolder.getInstance().isLogin());
        // Sending the main screen to the back and front again makes the Mine page show its
        // logged-out state with the login_now text.
        mainToBack();
        mainToFront();
        assertTrue(visibleTexts(page(MineFragment.class).getView()).contains(app().getString(R.string.login_now)));
    }

    @Test
    public void updateDialogCanBeSkippedUnlessForced() {
        // Sets the installed version to 0, both as the int and as the long code, so the server's
        // version counts as newer.
        PackageInfo installed = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        installed.versionCode = 0;
        installed.setLongVersionCode(0);
        // The screen must exist to receive the ReloadEvent; posting VersionOutToRefreshView makes
        // it show the update dialog.
        Robolectric.buildActivity(SettingActivity.class).setup();
        EventBus.getDefault().post(new ReloadEvent(MyConstant.VersionOutToRefreshView));
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogAlert);
        View cancel = dialog().findViewById(R.id.cancel);
        assertTrue(visibleTexts(dialog().getWindow().getDecorView()).contains("版本：V1.0.0"));
        // A visible cancel button means the update is not forced, and clicking it dismisses the
        // dialog.
        assertTrue(cancel.isShown());
        cancel.performClick();
        assertFalse(dialog().isShowing());
    }
}
