package com.dalritec.jkb.shop;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.widget.BottomDialog;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Ground of the order, payment and refund job tests: the ways users reach those screens. */
public abstract class OrderSteps extends JobTest {

    /**
     * The seed user's order list as reached from the app's start: the mine tab's "我的订单" opens
     * its web page, whose script routes to the native list with a status filter.
     */
    OrderListActivity orderListFromStart(String status) {
        login();
        MainActivity home = startApp();
        tapText(tab(7, MineFragment.class).getView().findViewById(R.id.rv_menu), "我的订单");
        WebViewActivity web = next(home, WebViewActivity.class);
        bridge(web.findViewById(R.id.web_detail)).routerGoto("order", status);
        OrderListActivity list = next(web, OrderListActivity.class);
        waitFor("the orders", () -> ((RecyclerView) list.findViewById(R.id.rv_orderList)).getChildCount() > 0);
        return list;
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
        waitFor("the upload sheet", () -> shown(activity, BottomDialog.class) != null);
        tapText(shown(activity, BottomDialog.class).getView(), "选择上传截图");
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
