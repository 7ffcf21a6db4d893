package com.dalritec.jkb.shop;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.ui.fragment.WebFragment;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;
import com.tencent.smtt.sdk.WebView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The way the shop jobs are reached: the app's start, its tabs and the 发现 tab's web page bridge. */
abstract class ProductFlow extends JobTest {

    /** The app started from its launcher, the privacy terms agreed, the server's tabs built. */
    static MainActivity start(boolean loggedIn) {
        if (loggedIn) login();
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        MainActivity main = next(welcome, MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitFor("the menu tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 8);
        return main;
    }

    /** The bridge that the 发现 tab's page calls, as the page would reach it. */
    static JavaScriptInterface discoverPage(MainActivity main) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        settle();
        WebFragment web = shown(main, WebFragment.class);
        WebView page = web.requireView().findViewById(R.id.default_web_view);
        return (JavaScriptInterface) shadowOf((android.webkit.WebView) page.getView()).getJavascriptInterface("android");
    }

    /** The product page the web page opens, once its data has arrived. */
    static GoodsDetailActivity openProduct(MainActivity main, JavaScriptInterface page, String productId) {
        page.getGoodsDetail(productId);
        GoodsDetailActivity detail = next(main, GoodsDetailActivity.class);
        waitFor("the product " + productId, () -> ((TextView) detail.findViewById(R.id.tv_good_name)).getText().length() > 0);
        settle();
        return detail;
    }

    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    /** The text of one view in every row the list holds, shown or not, bound as the list binds them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static List<String> rowTexts(RecyclerView list, int textId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        assertNotNull(adapter);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View text = holder.itemView.findViewById(textId);
            if (text != null) texts.add(((TextView) text).getText().toString());
        }
        return texts;
    }

    /** Scrolls the list to its end, which asks for the next page. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }
}
