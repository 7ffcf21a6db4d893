package com.dalritec.jkb.shop;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.widget.BottomDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Ground of the order, payment and refund job tests: the ways users reach those screens. */
public abstract class OrderSteps extends JobTest {

    /**
     * The seed user's order list as reached from the app's start: the mine tab's "我的订单" opens
     * its web page, whose script routes to the native list with a status filter.
     */
    static OrderListActivity orderListFromStart(String status) throws ReflectiveOperationException {
        login();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        MainActivity main = next(welcome, MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitFor("the menu tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 8);
        pager.setCurrentItem(7);
        waitFor("the mine page", () -> sheet(main, MineFragment.class) != null);
        View menu = sheet(main, MineFragment.class).getView().findViewById(R.id.rv_menu);
        waitFor("the mine menu", () -> find(menu, "我的订单") != null);
        tap(menu, "我的订单");
        WebViewActivity web = next(main, WebViewActivity.class);
        Field js = WebViewActivity.class.getDeclaredField("javaScriptInterface");
        js.setAccessible(true);
        ((JavaScriptInterface) js.get(web)).routerGoto("order", status);
        OrderListActivity list = next(web, OrderListActivity.class);
        waitFor("the orders", () -> ((RecyclerView) list.findViewById(R.id.rv_orderList)).getChildCount() > 0);
        return list;
    }

    /** The seed user signed in as the app's start leaves them: token stored and user info held. */
    static void signedIn() {
        login();
        ShareDataHolder.getInstance().setUserInfo(Api.getApiService().getUserInfo().blockingFirst());
        ShareDataHolder.getInstance().setLogin(true);
    }

    /** The screen that its own launch method starts from another screen. */
    static <T extends Activity> T open(Class<T> type, Consumer<Activity> launch) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launch.accept(host);
        return next(host, type);
    }

    /** The shown TextView under root with exactly this text, or null. */
    static View find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as a user does: the click reaches its nearest clickable view. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The list row that shows the text. */
    static View row(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The shown fragment (a sheet or a dialog) of that type, or null. */
    static <T extends Fragment> T sheet(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) return type.cast(f);
        }
        return null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String texts(Activity activity) {
        return String.join("|", visibleTexts(activity.getWindow().getDecorView()));
    }

    /** Picks the picture as a proof: the upload sheet's screenshot item, then the gallery's answer. */
    static File pickProof(FragmentActivity activity, View picture) throws IOException, ReflectiveOperationException {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File proof = new File(app().getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(proof)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x01, 0x02, (byte) 0xFF, (byte) 0xD9});
        }
        picture.performClick();
        waitFor("the upload sheet", () -> sheet(activity, BottomDialog.class) != null);
        tap(sheet(activity, BottomDialog.class).getView(), "选择上传截图");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        Field url = activity.getClass().getDeclaredField("uploadPicUrl");
        url.setAccessible(true);
        waitFor("the upload", () -> {
            try {
                return !((String) url.get(activity)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return proof;
    }

    /** The bytes the backend serves at the url. */
    static byte[] served(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }
}
