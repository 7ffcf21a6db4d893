package com.dalritec.jkb.shop;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.ui.fragment.WebFragment;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/** The way the shop jobs are reached: the 发现 tab's web page bridge, a product's page, a list's rows. */
abstract class ProductFlow extends JobTest {

    /** The bridge that the 发现 tab's page calls, as the page would reach it. */
    JavaScriptInterface discoverPage() {
        return bridge(tab(2, WebFragment.class).binding.defaultWebView);
    }

    /** The product page the web page opens, once its data has arrived. */
    static GoodsDetailActivity openProduct(MainActivity main, JavaScriptInterface page, String productId) {
        page.getGoodsDetail(productId);
        GoodsDetailActivity detail = next(main, GoodsDetailActivity.class);
        waitFor("the product " + productId, () -> ((TextView) detail.findViewById(R.id.tv_good_name)).getText().length() > 0);
        settle();
        return detail;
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
