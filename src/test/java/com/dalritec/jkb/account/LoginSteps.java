package com.dalritec.jkb.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.widget.CustomEditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;

import shopbackend.AccountApis;
import shopbackend.BackendServer;

/** Steps the account job tests share: the app's start, the captcha dialog, a new user. */
abstract class LoginSteps extends JobTest {

    /** The main screen, kept so a test can send it to the back and bring it to the front. */
    ActivityController<MainActivity> main;

    /** Starts the app as the launcher does, agrees to the privacy dialog and waits for the tabs. */
    MainActivity startApp() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        ViewPager pager = main.get().findViewById(R.id.viewPager);
        waitFor("the menu tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 8);
        return main.get();
    }

    /** The page of the main screen's tab at index, shown. */
    <T extends Fragment> T tab(int index, Class<T> type) {
        ((ViewPager) main.get().findViewById(R.id.viewPager)).setCurrentItem(index);
        settle();
        return page(type);
    }

    <T extends Fragment> T page(Class<T> type) {
        return type.cast(main.get().getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElseThrow());
    }

    void mainToBack() {
        main.pause().stop();
    }

    void mainToFront() {
        main.restart().start().resume();
        settle();
    }

    /**
     * The intent of the next started screen of the given type. Others started meanwhile are passed
     * over: a logged-out request answered 401 makes the app open its login screen by itself.
     */
    static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The next started screen of the given type, created and resumed. */
    static <T extends Activity> T opened(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Taps the row that shows the text, as a user taps a list entry. */
    static void tapText(View root, String text) {
        View[] found = new View[1];
        waitFor(text + " to show", () -> (found[0] = find(root, text)) != null);
        View view = found[0];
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

    static void type(Activity screen, int id, String text) {
        ((CustomEditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((CustomEditText) screen.findViewById(id)).getText().toString();
    }

    /** Reads the picture captcha the dialog loaded and submits it, as the user does. */
    static void passCaptcha() {
        DialogAlert dialog = (DialogAlert) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitFor("the captcha picture", () -> AccountApis.captchaCode(dialog.getCapTime()) != null);
        ((TextView) dialog.findViewById(R.id.edit_cap)).setText(AccountApis.captchaCode(dialog.getCapTime()));
        dialog.findViewById(R.id.submit).performClick();
    }

    /** The SMS code the backend sends for the mobile, asked for behind a captcha as the app does. */
    static String smsCode(String mobile, String type) throws IOException {
        String key = "t" + System.nanoTime();
        try (InputStream picture = new URL("http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/sys/code/" + key).openStream()) {
            picture.readAllBytes();
        }
        return Api.getApiService().sendCode(mobile, type, "1", AccountApis.captchaCode(key), key)
                .blockingFirst().getData().getMsgCode();
    }

    /** Registers a user with a password through the app's API service; returns its token. */
    static String newUser(String mobile, String password) throws IOException {
        BaseResults registered = Api.getApiService()
                .register(mobile, "1", smsCode(mobile, "phone_msg_register"), password, "").blockingFirst();
        assertNotNull(registered.getMsg(), registered.getToken());
        return registered.getToken();
    }

    static boolean passwordWorks(String mobile, String password) {
        return Api.getApiService().login("app", mobile, password).blockingFirst().getCode() == 0;
    }

    /** Changes one of the backend's app settings, as its operator does; returns the value before. */
    static JsonElement backendSetting(String key, JsonElement value) throws ReflectiveOperationException, IOException {
        Object server = BackendServer.start(BackendServer.DEFAULT_PORT);
        Field storeField = BackendServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        Field db = store.getClass().getDeclaredField("db");
        db.setAccessible(true);
        synchronized (store) {
            JsonObject settings = ((JsonObject) db.get(store)).getAsJsonObject("appSettings");
            JsonElement before = settings.get(key);
            settings.add(key, value);
            return before;
        }
    }
}
