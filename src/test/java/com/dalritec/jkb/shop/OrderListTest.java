/*
 * Covers the order list screen, reached through the mine tab's web page or opened straight with a
 * status filter. Tests page through all thirteen orders by swiping, with each order seen once.
 * Status tabs filter the list. Rows open the detail, evaluation and refund screens. Cancelling and
 * confirming receipt reload only the tab shown. statuses() turns the laid-out rows into an
 * "order|status" string for the assertions.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.OrderListResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.OrderDetailActivity;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.ui.shop.RefundDetailActivity;
import com.dalritec.jkb.main.ui.shop.SubEvaluateActivity;
import com.dalritec.jkb.main.widget.ShopBottomSheet;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrderListTest extends OrderSteps {

    @Test
    public void tabsFilterByStatusAndPagingLoadsEveryOrderOnce() {
        // The empty status reaches the list through the mine tab and its web page, unfiltered.
        OrderListActivity list = orderListFromStart("");
        RecyclerView rows = list.findViewById(R.id.rv_orderList);
        Set<String> seen = new HashSet<>();
        // Each poll records the order numbers on screen, then scrolls 300 px to pull in the next
        // page; it stops once thirteen distinct numbers were seen.
        waitFor("all pages as the list is swiped up", () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                List<String> texts = visibleTexts(rows.getChildAt(i));
                // Keeps only rows whose first text starts with the prefix the seeded order numbers
                // share; rows without texts are skipped.
                if (!texts.isEmpty() && texts.get(0).startsWith("2026")) seen.add(texts.get(0));
            }
            rows.scrollBy(0, 300);
            return seen.size() >= 13;
        });
        settle();
        assertEquals(13, seen.size());
        // The adapter holds exactly thirteen, so no page was loaded twice.
        assertEquals(13, rows.getAdapter().getItemCount());

        tapText(list.getWindow().getDecorView(), "待发货");
        waitFor("the to-ship tab", () -> rows.getAdapter().getItemCount() == 2);
        settle();
        // Two orders await shipping, the newer first, each with its status.
        assertEquals("20260303000003|待发货|20260302000002|已付款", statuses(rows));
        tapText(list.getWindow().getDecorView(), "退款/售后");
        waitFor("the after-sale tab", () -> rows.getAdapter().getItemCount() == 4);
        settle();
        // The after-sale tab holds four orders; the two newest lead.
        assertTrue(statuses(rows), statuses(rows).startsWith("20260311000011|已退款|20260310000010|退货中|"));
    }

    @Test
    public void rowsOpenTheDetailTheEvaluationAndTheRefundDetail() {
        signedIn();
        // Opened straight, with the empty status for all orders.
        OrderListActivity list = open(OrderListActivity.class, a -> OrderListActivity.launch(a, ""));
        View rows = list.findViewById(R.id.rv_orderList);
        // find returns null until a row with that text exists.
        waitFor("the orders", () -> find(rows, "20260313000013") != null);

        row(rows, "20260312000012").performClick();
        // Tapping a row opens its detail for that order number.
        assertEquals("20260312000012", next(list, OrderDetailActivity.class).getIntent().getStringExtra("orderId"));
        tapText(row(rows, "20260313000013"), "去评价");
        Intent evaluate = next(list, SubEvaluateActivity.class).getIntent();
        // The evaluate action passes the order's product as the productInfo Bundle that
        // SubEvaluateActivity reads.
        assertEquals("20260313000013", evaluate.getBundleExtra("productInfo").getString("orderId"));
        assertEquals("每日坚果礼盒", evaluate.getBundleExtra("productInfo").getString("title"));
        tapText(list.getWindow().getDecorView(), "退款/售后");
        waitFor("the after-sale tab", () -> find(rows, "20260311000011") != null);
        tapText(row(rows, "20260311000011"), "退款详情");
        RefundDetailActivity refund = next(list, RefundDetailActivity.class);
        waitFor("the refund", () -> texts(refund).contains("退款成功"));
        // The refund detail is opened by order id.
        assertEquals(RefundDetailActivity.TYPE_ORDER_ID, refund.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void cancelWithAReason() {
        signedIn();
        // Opened on the unpaid filter, so the cancelled order can be seen leaving the tab.
        OrderListActivity list = open(OrderListActivity.class, a -> OrderListActivity.launch(a, OrderListActivity.ORDER_STATUS_PAY));
        View rows = list.findViewById(R.id.rv_orderList);
        waitFor("the unpaid order", () -> find(rows, "20260301000001") != null);
        tapText(row(rows, "20260301000001"), "取消订单");
        waitFor("the reasons", () -> shown(list, ShopBottomSheet.class) != null);
        View reasons = shown(list, ShopBottomSheet.class).getView();
        tapText(reasons, "不想要了");
        reasons.findViewById(R.id.tv_subDialog).performClick();
        waitFor("the cancel", () -> "订单已取消".equals(toast()));
        // After the cancel the tab reloads and the order no longer matches its filter.
        waitFor("the reloaded tab", () -> find(rows, "20260301000001") == null);
        OrderListResults.Records order = Api.getApiService().getOrderDetail("20260301000001").blockingFirst().getData();
        // The backend now stores status 7 for the cancelled order.
        assertEquals(7, order.getOrderStatus());
    }

    /** Confirming receipt reloads the tab that is shown, not all orders. */
    @Test
    public void confirmReceiptReloadsTheTabShown() {
        signedIn();
        OrderListActivity list = open(OrderListActivity.class, a -> OrderListActivity.launch(a, OrderListActivity.ORDER_STATUS_RECEIVE));
        RecyclerView rows = list.findViewById(R.id.rv_orderList);
        // Two orders await receipt; both must be shown before one is confirmed.
        waitFor("the orders to receive", () -> find(rows, "20260312000012") != null && find(rows, "20260304000004") != null);
        tapText(row(rows, "20260312000012"), "确认收货");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitFor("the receipt", () -> "确认收货成功".equals(toast()));
        // The confirmed order leaves the to-receive tab once it reloads.
        waitFor("the reloaded tab", () -> find(rows, "20260312000012") == null);
        settle();
        // Only the other order waiting for receipt is left.
        assertEquals("20260304000004|待收货", statuses(rows));
        // The confirmation dialog is closed after the receipt.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(list).contains("待收货"));
    }

    /** Each shown row's order number and status. */
    private static String statuses(RecyclerView rows) {
        // Joins each laid-out row's first two texts, the order number and status, with "|": two
        // rows give "A|S1|B|S2". Rows with fewer than two texts are skipped.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> texts = visibleTexts(rows.getChildAt(i));
            if (texts.size() < 2) continue;
            out.append(out.length() > 0 ? "|" : "").append(texts.get(0)).append('|').append(texts.get(1));
        }
        return out.toString();
    }
}
