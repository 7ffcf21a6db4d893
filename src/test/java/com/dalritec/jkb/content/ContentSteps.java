package com.dalritec.jkb.content;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.dalritec.jkb.main.widget.EmptyView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Consumer;

import shopbackend.BackendServer;

/** Steps the content, wallet and task job tests share: the app's start, its tabs, the backend's data. */
abstract class ContentSteps extends JobTest {

    /** The main screen, kept so a test can pause and resume it as a full-screen ad does. */
    ActivityController<MainActivity> main;

    /** Starts the app as the launcher does, agrees to the privacy dialog if asked and waits for the tabs. */
    MainActivity startApp() {
        boolean agreed = settings().getBooleanPreferences("agree");
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        if (!agreed) ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        ViewPager pager = main.get().findViewById(R.id.viewPager);
        waitFor("the menu tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 8);
        return main.get();
    }

    /** The page of the main screen's tab at index, shown. */
    <T extends Fragment> T tab(int index, Class<T> type) {
        ((ViewPager) main.get().findViewById(R.id.viewPager)).setCurrentItem(index, false);
        settle();
        return type.cast(main.get().getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElseThrow());
    }

    /** The intent of the next started screen of the given type; others started meanwhile are passed over. */
    static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static <T extends Activity> T opened(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Taps the view that shows the text, or its nearest clickable parent, as a user taps it. */
    static void tapText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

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

    /** Changes one of the backend's collections, as its operator would. */
    static void changeBackend(String key, Consumer<JsonArray> change) throws ReflectiveOperationException, IOException {
        Object server = BackendServer.start(BackendServer.DEFAULT_PORT);
        Field storeField = BackendServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        Field db = store.getClass().getDeclaredField("db");
        db.setAccessible(true);
        synchronized (store) {
            change.accept(((JsonObject) db.get(store)).getAsJsonArray(key));
        }
    }
}
