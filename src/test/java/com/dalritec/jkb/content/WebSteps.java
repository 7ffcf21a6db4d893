package com.dalritec.jkb.content;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;

import shopbackend.BackendServer;

/** Steps the web, ad, increment and update tests share: the app's start, its tabs, a page's bridge. */
abstract class WebSteps extends JobTest {

    ActivityController<MainActivity> main;

    /** Starts the app as the launcher does and agrees to the privacy dialog. */
    static ActivityController<WelcomeActivity> launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        return welcome;
    }

    /** The main screen after the start, its tabs built from the server's menu; the first screen closed. */
    MainActivity startApp() {
        ActivityController<WelcomeActivity> welcome = launch();
        main = Robolectric.buildActivity(MainActivity.class, started(welcome.get(), MainActivity.class)).setup();
        welcome.pause().stop().destroy();
        ViewPager pager = main.get().findViewById(R.id.viewPager);
        waitFor("the menu tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 8);
        return main.get();
    }

    <T extends Fragment> T tab(int index, Class<T> type) {
        ((ViewPager) main.get().findViewById(R.id.viewPager)).setCurrentItem(index);
        settle();
        return type.cast(main.get().getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElseThrow());
    }

    /** The intent of the next screen of that type that from started; others started meanwhile are passed over. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The backend's data under key (its settings, a list), changed in place as its operator does. */
    static JsonElement backend(String key) throws ReflectiveOperationException, IOException {
        Object server = BackendServer.start(BackendServer.DEFAULT_PORT);
        Field storeField = BackendServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        Field db = store.getClass().getDeclaredField("db");
        db.setAccessible(true);
        return ((JsonObject) db.get(store)).get(key);
    }

    /** Taps the view that shows the text, as a user does. */
    static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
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

    /** The engine view under the app's web view. */
    static WebView engine(com.tencent.smtt.sdk.WebView view) {
        return (WebView) view.getView();
    }

    /** The object the app handed to the page as window.android: what the page's scripts call. */
    static JavaScriptInterface bridge(com.tencent.smtt.sdk.WebView view) {
        return (JavaScriptInterface) shadowOf(engine(view)).getJavascriptInterface("android");
    }

    /** The last script the app ran in the page. */
    static String lastScript(com.tencent.smtt.sdk.WebView view) {
        return shadowOf(engine(view)).getLastEvaluatedJavascript();
    }
}
