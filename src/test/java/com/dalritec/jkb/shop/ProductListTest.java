/*
 * Exercises GoodClassActivity in the three modes the 发现 page bridge opens: a category list
 * (routerGoto "classShopPid"), a product search, and a coupon's product list (GotoDiscount). Rows
 * are read through ProductFlow.rowTexts, which binds every adapter position, so the checks also
 * cover rows that are off screen. Sort taps, the grid toggle, the refused empty search and the
 * loading of a second page are each confirmed against exact names or against prices.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.shop.GoodClassActivity;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ProductListTest extends ProductFlow {

    /**
     * Clicks a sort button, then waits until the row names equal titles exactly and in order. The
     * wait cannot tell a reload from the list as it already stands, so each expected order has to
     * differ from the current one.
     */
    private static void tapAndWait(GoodClassActivity list, int button, String order, List<String> titles) {
        list.findViewById(button).performClick();
        RecyclerView goods = list.findViewById(R.id.class_recyclerview);
        waitFor(order, () -> rowTexts(goods, R.id.tv_good_name).equals(titles));
    }

    @Test
    public void categoryListSortsBothWaysTogglesGridAndOpensAProduct() {
        login();
        MainActivity main = startApp();
        discoverPage().routerGoto("classShopPid", "1");
        GoodClassActivity list = next(main, GoodClassActivity.class);
        RecyclerView goods = list.findViewById(R.id.class_recyclerview);
        String phone = "星辰X1 智能手机", cable = "快充数据线", laptop = "轻薄笔记本 Air14";
        // Category 1 opens with its three products in this order before any sort is chosen.
        waitFor("the products under 数码", () -> rowTexts(goods, R.id.tv_good_name).equals(Arrays.asList(phone, cable, laptop)));

        // Each tap's order differs from the one before, so each wait sees that tap's answer.
        tapAndWait(list, R.id.tv_order_number, "fewest sold first", Arrays.asList(laptop, cable, phone));
        // A second tap on the same button reverses its order: fewest sold first, then most sold
        // first.
        tapAndWait(list, R.id.tv_order_number, "most sold first", Arrays.asList(phone, cable, laptop));
        // By price, the cable is cheapest and the laptop dearest, so the two taps give cable,
        // phone, laptop and then laptop, phone, cable.
        tapAndWait(list, R.id.tv_order_price, "cheapest first", Arrays.asList(cable, phone, laptop));
        tapAndWait(list, R.id.tv_order_price, "dearest first", Arrays.asList(laptop, phone, cable));

        // The first toggle swaps in a 2-span GridLayoutManager holding the same 3 rows; the second
        // toggle leaves a layout manager that is not a grid.
        list.findViewById(R.id.iv_change_pic).performClick();
        settle();
        assertEquals(2, ((GridLayoutManager) goods.getLayoutManager()).getSpanCount());
        assertEquals(3, rowTexts(goods, R.id.tv_good_name).size());
        list.findViewById(R.id.iv_change_pic).performClick();
        settle();
        assertFalse(goods.getLayoutManager() instanceof GridLayoutManager);

        // After the dearest-first sort the first row is the laptop, and tapping it starts
        // GoodsDetailActivity with productId "3".
        goods.getChildAt(0).performClick();
        Intent product = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("3", product.getStringExtra("productId"));
    }

    @Test
    public void searchNeedsAWordAndTheCouponsListPagesInPriceOrder() {
        login();
        MainActivity main = startApp();
        JavaScriptInterface page = discoverPage();
        page.routerGoto("search", "");
        GoodClassActivity search = next(main, GoodClassActivity.class);
        assertEquals("商品搜索", ((TextView) search.findViewById(R.id.tv_title)).getText().toString());
        // Searching with an empty field is refused with a toast before any result is waited for.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search)).setText("坚果");
        RecyclerView found = search.findViewById(R.id.class_recyclerview);
        search.findViewById(R.id.tv_search).performClick();
        waitFor("the products named 坚果", () -> rowTexts(found, R.id.tv_good_name).equals(Arrays.asList("每日坚果礼盒", "坚果尝鲜装")));

        page.GotoDiscount("couponId", "2", "全场通用券");
        GoodClassActivity coupon = next(main, GoodClassActivity.class);
        assertEquals("全场通用券", ((TextView) coupon.findViewById(R.id.tv_discount_info)).getText().toString());
        RecyclerView goods = coupon.findViewById(R.id.class_recyclerview);
        // The coupon list's first page holds 10 products.
        waitFor("the coupon's products", () -> goods.getAdapter().getItemCount() == 10);
        coupon.findViewById(R.id.tv_order_price).performClick();
        // The price tap reloads the first page, so the wait needs both 10 rows and the cheapest
        // name first; the count alone would pass on the page already shown.
        waitFor("the first page, cheapest first", () -> goods.getAdapter().getItemCount() == 10
                && rowTexts(goods, R.id.tv_good_name).get(0).equals("快充数据线"));
        scrollToEnd(goods);
        // Reaching the end loads page 2, which adds one row for 11 in all.
        waitFor("the second page", () -> rowTexts(goods, R.id.tv_good_name).size() == 11);
        List<String> titles = rowTexts(goods, R.id.tv_good_name);
        // Eleven distinct names among the 11 rows means the second page repeats no row from the
        // first.
        assertEquals(11, new HashSet<>(titles).size());
        assertFalse(titles.contains("碎花连衣裙"));
        List<Double> prices = new ArrayList<>();
        // substring(1) drops the leading currency sign, so "￥59.00" parses as 59.0.
        for (String price : rowTexts(goods, R.id.tv_buy_price)) prices.add(Double.parseDouble(price.substring(1)));
        List<Double> sorted = new ArrayList<>(prices);
        // sort(null) uses natural order, so equality proves that prices ascend across the page
        // boundary too.
        sorted.sort(null);
        assertEquals(sorted, prices);
        // The strict check stops a list of 11 equal prices from passing as sorted.
        assertTrue(prices.get(0) < prices.get(10));
    }
}
