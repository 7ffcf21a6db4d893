package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Job 11: the update dialog, from the configuration's appVersion or a 410 reply; download and install. */
public class UpdateTest extends WebSteps {

    static final List<String> UPDATE = List.of("发现品汇商城新版本", "版本：V1.0.0", "首个版本", "取消", "立即更新");

    /** The user still has version 0 installed; the server has 1.0.0 (code 1). */
    static void olderVersionInstalled() {
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionCode = 0;
    }

    /** The dialog shown after before (the privacy dialog first). */
    static DialogAlert dialogAfter(Dialog before) {
        waitFor("a new dialog", () -> ShadowDialog.getLatestDialog() != before);
        return (DialogAlert) ShadowDialog.getLatestDialog();
    }

    @Test
    public void configuredVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        olderVersionInstalled();
        WelcomeActivity welcome = launch().get();
        privacyDialog().findViewById(R.id.submit).performClick();
        DialogAlert update = dialogAfter(ShadowDialog.getLatestDialog());
        assertEquals(UPDATE, visibleTexts(update.getWindow().getDecorView()));

        update.findViewById(R.id.submit).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(welcome).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        welcome.onRequestPermissionsResult(103, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor("the download", () -> update.getSubmit_text().equals("下载完成，立即安装"));

        update.findViewById(R.id.submit).performClick();
        Intent install = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        String path = install.getData().getPath();
        assertTrue(path, path.startsWith("/external/download/com.dalritec.phdj"));
        File apk = new File(Environment.getExternalStorageDirectory(), path.substring("/external".length()));
        assertEquals("PK", new String(Files.readAllBytes(apk.toPath()), 0, 2, "ISO-8859-1"));
    }

    @Test
    public void reply410LogsOutAndOpensTheUpdateDialog() {
        login();
        olderVersionInstalled();
        launch();
        privacyDialog().findViewById(R.id.submit).performClick();
        DialogAlert fromConfig = dialogAfter(ShadowDialog.getLatestDialog());
        fromConfig.findViewById(R.id.cancel).performClick();
        MainActivity home = opened(MainActivity.class);
        // The services answer this version 410.
        DialogAlert from410 = dialogAfter(fromConfig);
        assertEquals(UPDATE, visibleTexts(from410.getWindow().getDecorView()));
        assertFalse(ShareDataHolder.getInstance().isLogin());
        assertFalse(home.isFinishing());
    }
}
