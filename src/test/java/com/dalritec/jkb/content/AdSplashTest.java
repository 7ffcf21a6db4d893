/*
 * Tests of the splash ad at cold start and of the daily quota for the splash shown on returning to
 * the app. adLog collects, in order, the messages logged under the "AdLog" tag, and the cold-start
 * test compares the positions of two of them. The quota test raises the first backend task's
 * needCompleteCount to 2, returns to the app three times, and sets the count back to 1 in finally
 * so later tests see the seed again.
 */
package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Job 9: the splash ad at cold start, and the hot-start splash's daily quota. */
public class AdSplashTest extends WebSteps {

    /**
     * indexOf on this list gives -1 for a missing message, so the order check fails when the close
     * is absent or comes before the render message.
     */
    static List<String> adLog() {
        return ShadowLog.getLogsForTag("AdLog").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void coldStartShowsTheSplashBeforeTheMainScreen() {
        WelcomeActivity welcome = launch().get();
        privacyDialog().findViewById(R.id.submit).performClick();
        waitFor("the splash to close", welcome::isFinishing);
        List<String> log = adLog();
        assertTrue(log.toString(), log.indexOf("onSplashAdClose") > log.indexOf("渲染成功后============直接显示开屏广告"));
        // The welcome screen hands over to MainActivity when the splash closes, and a cold start
        // leaves show_splash_number at 0.
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // Only a splash on returning to the app counts against the day's splashes.
        assertEquals(0, settings().getIntPreferences("show_splash_number"));
    }

    /** The seed's first task is the splash's; quota 2: the first two returns of a day show it. */
    @Test
    public void theDaysSplashQuotaCountsReturns() throws Exception {
        // The quota is edited on the backend seed before the app starts, so the app reads a quota
        // of 2.
        changeBackend("tasks", tasks -> tasks.get(0).getAsJsonObject().addProperty("needCompleteCount", 2));
        try {
            startApp();
            for (int shown = 1; shown <= 2; shown++) {
                mainToBack();
                mainToFront();
                // Robolectric records the started WelcomeActivity but does not run it, so the test
                // builds it from that intent and waits for the splash to close.
                ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class,
                        started(WelcomeActivity.class)).setup();
                waitFor("the splash to close", splash.get()::isFinishing);
                // Tearing the splash screen down keeps the finished controller from lingering into
                // the next round.
                splash.pause().stop().destroy();
                // Round 1 expects a count of 1 and round 2 a count of 2.
                assertEquals(shown, settings().getIntPreferences("show_splash_number"));
            }
            // Clearing the recorded starts means the null check after the third return proves that
            // this return started nothing.
            shadowOf(app()).clearNextStartedActivities();
            mainToBack();
            mainToFront();
            assertNull(shadowOf(app()).getNextStartedActivity());
        } finally {
            changeBackend("tasks", tasks -> tasks.get(0).getAsJsonObject().addProperty("needCompleteCount", 1));
        }
    }
}
