package com.dalritec.jkb.content;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.widget.EmptyView;

import java.time.Duration;

/** Steps the content, wallet and task job tests share: the empty view, time passing, the user's coins. */
abstract class ContentSteps extends JobTest {

    /** Whether an empty view is shown under root. */
    static boolean emptyShown(View root) {
        if (root instanceof EmptyView) return root.isShown();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (emptyShown(((ViewGroup) root).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Lets the given time pass on the main looper (timers, delayed ad callbacks). */
    static void pass(long millis) {
        for (long t = 0; t < millis; t += 500) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            long end = System.currentTimeMillis() + 100;
            waitFor("replies", () -> System.currentTimeMillis() > end);
        }
        settle();
    }

    /** The user's coins as the backend holds them, asked through the app's API service. */
    static double coins() {
        return Api.getApiService().getPackData().blockingFirst().getData().getIntegral();
    }
}
