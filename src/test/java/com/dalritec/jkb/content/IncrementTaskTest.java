package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dalritec.jkb.main.kit.IncrementTaskUtils;
import com.dalritec.jkb.main.kit.TimerTask;
import com.dalritec.jkb.main.model.AppConfig;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** Job 10: the configuration's increment tasks, run by the app's timer and reported done. */
public class IncrementTaskTest extends WebSteps {

    static List<Long> pending() {
        return Api.getApiService().getIncrementTaskList().blockingFirst().getData().stream()
                .map(AppConfig.TaskList::getTaskId).collect(Collectors.toList());
    }

    static CharSequence clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText() : "";
    }

    @Test
    public void timerCopiesTheConfiguredCodeAndReportsIt() {
        login();
        assertTrue(pending().contains(1L));
        startApp();
        // The timer runs every 15 s from the first screen on.
        waitFor("the timer's next run", () -> "PHSC2024".contentEquals(clipboard()));
        waitFor("the report", () -> !pending().contains(1L));
    }

    @Test
    public void urlAndAdTasksOpenTheUrlAndShowTheAdBeforeTheirReports() throws Exception {
        String url = "https://127.0.0.1:18080/h5/sign";
        changeBackend("incrementTasks", tasks -> tasks.addAll(JsonParser.parseString("[{\"taskId\": 2, \"positionId\": 5, \"slotId\": \""
                + url + "\"}, {\"taskId\": 3, \"positionId\": 2, \"slotId\": \"900401\"}]").getAsJsonArray()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        // Logged out, the tasks are the device's.
        MainActivity home = startApp();
        assertEquals(List.of(1L, 2L, 3L), pending());
        // The test runs the timer's ticks itself, one task each.
        TimerTask.getInstance().stop();
        for (int tick = 0; tick < 3; tick++) {
            IncrementTaskUtils.getInstance().startTask(home);
            settle();
        }
        assertEquals("PHSC2024", clipboard().toString());
        Intent opened;
        do {
            opened = shadowOf(home).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(opened.getAction()));
        assertEquals(url, opened.getDataString());
        assertTrue(AdRoutineTest.rewardedShown() > 0);
        waitFor("the reports", () -> pending().isEmpty());
    }
}
