package com.dalritec.jkb;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.ad.AdLogic;
import com.dalritec.jkb.main.ad.AdSdkInit;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.IncrementTaskUtils;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.kit.TimerTask;
import com.dalritec.jkb.main.kit.UnitUtils;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.widget.RedBagDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import shopbackend.BackendServer;

/**
 * Ground of the job tests: the app runs under Robolectric with its own App class, as the manifest
 * declares it, against the backend replacement on 127.0.0.1, started afresh from its seed for each
 * test class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public abstract class JobTest {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "abc12345";
    private static final String STOP_BACKEND = "jkb.test.stopBackend";

    /** The main screen once started, kept so a test can send it to the back and bring it to the front. */
    protected ActivityController<MainActivity> main;

    @BeforeClass
    public static void freshBackend() throws IOException {
        // A class with other Robolectric settings runs in a sandbox of its own, with its own copy
        // of the backend's classes: the running server is stopped through the process-wide hook.
        Object running = System.getProperties().get(STOP_BACKEND);
        if (running instanceof Runnable) ((Runnable) running).run();
        BackendServer.start(BackendServer.DEFAULT_PORT);
        System.getProperties().put(STOP_BACKEND, (Runnable) BackendServer::stop);
    }

    /** Each test is a new process: the app's process-wide singletons start empty. */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        // The crash reporter's uploads go to this machine, never to its outside service.
        CrashReport.setServerUrl("http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/bugly");
        for (Class<?> type : new Class<?>[]{AdLogic.class, ShareDataHolder.class, IncrementTaskUtils.class,
                UnitUtils.class, RedBagDialog.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Screens of earlier tests stay registered on the old bus; this test's screens get a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FileProvider keeps the roots of the first app's folders; each test's app has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        App.getActivityList().clear();
        // Its scheduler would go on running the screens of the test before.
        TimerTask.getInstance().stop();
        for (String flag : new String[]{"sdkIsInit", "sdkInit_time"}) {
            Field field = AdSdkInit.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.set(null, false);
        }
    }

    /** Replies still on their way land in the test that asked for them, not in the next one. */
    @After
    public void drain() {
        settle();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static AppSetting settings() {
        return AppSetting.Initial(app());
    }

    /** Runs the main looper until the condition holds: the app's replies arrive on io threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Lets pending replies and posted work run for a moment. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 600;
        waitFor("settling", () -> System.currentTimeMillis() > end);
    }

    /** Logs the seed user in through the app's own API service and stores the token as the app does. */
    protected static String login() {
        String token = Api.getApiService().login("app", PHONE, PASSWORD).blockingFirst().getToken();
        assertNotNull(token);
        settings().setStringPreferences("TOKEN", token);
        return token;
    }

    /** Logs the seed user in and holds the user as the app's start leaves them. */
    protected static void signedIn() {
        login();
        ShareDataHolder.getInstance().setUserInfo(Api.getApiService().getUserInfo().blockingFirst());
        ShareDataHolder.getInstance().setLogin(true);
    }

    /** The number of a pre-order (one T-shirt) of the signed-in user, made through the app's API. */
    protected static String preOrder() {
        return Api.getApiService().submitOrder(RequestBody.create(MediaType.parse("application/json"),
                "{\"orderDetails\":[{\"productId\":\"2\",\"valueId\":\"201\",\"buyNum\":1}]}")).blockingFirst().getOrderNo();
    }

    /** An unpaid order of the signed-in user, made through the app's API. */
    protected static String newOrder() {
        return Api.getApiService().createOrder(RequestBody.create(MediaType.parse("application/json"),
                "{\"orderNo\":\"" + preOrder() + "\",\"addressId\":\"1\"}")).blockingFirst().getData().getOrderId();
    }

    /** The app as the launcher starts it: the manifest's MAIN/LAUNCHER activity. */
    protected static ActivityController<WelcomeActivity> launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull(intent);
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup();
    }

    /** The privacy dialog a new user is shown on the first start. */
    protected static DialogAlert privacyDialog() {
        DialogAlert dialog = (DialogAlert) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Starts the app as the launcher does, agrees to the privacy dialog if asked and waits for the
     * tabs; the first screen is closed once it has started the main screen, as Android does.
     */
    protected MainActivity startApp() {
        boolean agreed = settings().getBooleanPreferences("agree");
        ActivityController<WelcomeActivity> welcome = launch();
        if (!agreed) privacyDialog().findViewById(R.id.submit).performClick();
        main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        welcome.pause().stop().destroy();
        menuTabs(main.get());
        return main.get();
    }

    /** The main screen's pager, once it holds the 8 tabs of the server's menu. */
    protected static ViewPager menuTabs(MainActivity screen) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        waitFor("the menu tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 8);
        return pager;
    }

    /** The page of the main screen's tab at index, shown as a tap on the tab bar shows it. */
    protected <T extends Fragment> T tab(int index, Class<T> type) {
        ((ViewPager) main.get().findViewById(R.id.viewPager)).setCurrentItem(index, false);
        settle();
        return page(type);
    }

    /** The main screen's page of the given type. */
    protected <T extends Fragment> T page(Class<T> type) {
        return type.cast(main.get().getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElseThrow());
    }

    /** Sends the main screen to the back, as a screen opened over it does. */
    protected void mainToBack() {
        main.pause().stop();
    }

    /** Brings the main screen to the front again: restart starts it, as Android does, once. */
    protected void mainToFront() {
        main.restart().resume();
        settle();
    }

    /** The shown fragment (a page, a sheet or a dialog) of that type, or null. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null && f.getView().isShown()) return type.cast(f);
        }
        return null;
    }

    /**
     * The intent of the next started screen of the given type. Others started meanwhile are passed
     * over: a logged-out request answered 401 makes the app open its login screen by itself.
     */
    protected static Intent started(Class<? extends Activity> type) {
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

    /** The next started screen of the given type, created and resumed. */
    protected static <T extends Activity> T opened(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The screen that its own launch method starts from another screen. */
    protected static <T extends Activity> T open(Class<T> type, Consumer<Activity> launch) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launch.accept(host);
        return next(host, type);
    }

    /** The activity that {@code from} started last, created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Taps the view that shows the text, or its nearest clickable parent, as a user taps it. */
    protected static void tapText(View root, String text) {
        View[] found = new View[1];
        waitFor(text + " to show", () -> (found[0] = find(root, text)) != null);
        View view = found[0];
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** The shown TextView under root with exactly this text, or null. */
    protected static View find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    protected static View row(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " not in " + visibleTexts(root), view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The engine view under the app's web view. */
    protected static WebView engine(com.tencent.smtt.sdk.WebView view) {
        return (WebView) view.getView();
    }

    /** The object the app handed to the page as window.android: what the page's scripts call. */
    protected static JavaScriptInterface bridge(com.tencent.smtt.sdk.WebView view) {
        return (JavaScriptInterface) shadowOf(engine(view)).getJavascriptInterface("android");
    }

    /** Changes one of the backend's collections in place, as its operator does. */
    protected static void changeBackend(String key, Consumer<JsonArray> change)
            throws ReflectiveOperationException, IOException {
        changeBackendData(db -> change.accept(db.getAsJsonArray(key)));
    }

    /** Changes one of the backend's app settings, as its operator does; returns the value before. */
    protected static JsonElement backendSetting(String key, JsonElement value)
            throws ReflectiveOperationException, IOException {
        JsonElement[] before = new JsonElement[1];
        changeBackendData(db -> {
            JsonObject settings = db.getAsJsonObject("appSettings");
            before[0] = settings.get(key);
            settings.add(key, value);
        });
        return before[0];
    }

    /** Changes the backend's data between two of its requests. */
    private static void changeBackendData(Consumer<JsonObject> change)
            throws ReflectiveOperationException, IOException {
        Object server = BackendServer.start(BackendServer.DEFAULT_PORT);
        Field storeField = BackendServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        Field db = store.getClass().getDeclaredField("db");
        db.setAccessible(true);
        synchronized (store) {
            change.accept((JsonObject) db.get(store));
        }
    }

    /** The texts a user sees under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the given windows' root views, one over the other, into a PNG. */
    public static void screenshot(File png, View... roots) throws IOException {
        View base = roots[0];
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            canvas.save();
            canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
