package com.dalritec.jkb;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.ad.AdLogic;
import com.dalritec.jkb.main.ad.AdSdkInit;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.IncrementTaskUtils;
import com.dalritec.jkb.main.kit.TimerTask;
import com.dalritec.jkb.main.kit.UnitUtils;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.widget.RedBagDialog;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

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

    /** The activity that {@code from} started last, created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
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
