/*
 * Opens OrderDetailActivity straight for seeded orders in three statuses and checks each status's
 * actions. An order waiting for receipt opens its express traces, then is confirmed received
 * through a dialog. A paid order has no logistics yet, shows a price breakdown and starts a new
 * pre-order of the same goods. A pending order is cancelled with a reason and becomes closed.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.shop.ExpressActivity;
import com.dalritec.jkb.main.ui.shop.OrderDetailActivity;
import com.dalritec.jkb.main.ui.shop.SubOrderActivity;
import com.dalritec.jkb.main.widget.ShopBottomSheet;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OrderDetailTest extends OrderSteps {

    /**
     * Every test starts here: sign in, open the detail from the "list" entry, wait for the loaded
     * status.
     */
    private static OrderDetailActivity detail(String orderId, String status) {
        signedIn();
        OrderDetailActivity detail = open(OrderDetailActivity.class, a -> OrderDetailActivity.launch(a, orderId, "list"));
        // texts joins visible texts with "|", so the pair matches only when the status directly
        // follows the title.
        waitFor("the order", () -> texts(detail).contains("订单详情|" + status));
        return detail;
    }

    @Test
    public void waitingForReceiptShowsLogisticsAndConfirms() {
        OrderDetailActivity detail = detail("20260304000004", "待收货");
        detail.findViewById(R.id.ll_express_bar).performClick();
        ExpressActivity express = next(detail, ExpressActivity.class);
        // The -1 default makes a missing type extra fail the assertion.
        assertEquals(ExpressActivity.ORDER_EXPRESS, express.getIntent().getIntExtra("type", -1));
        waitFor("the traces", () -> texts(express).contains(
                "顺丰速运|SF1000000004|复制|运输中|快件已到达深圳转运中心|2026-03-05 18:00:00|顺丰速运已收取快件|2026-03-04 16:00:00"));

        tapText(detail.getWindow().getDecorView(), "确认收货");
        // The confirmation dialog's submit button sends the receipt.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitFor("the received order", () -> texts(detail).contains("订单详情|待评价"));
        assertEquals("确认收货成功", toast());
        // The awaiting-evaluation order ends with these two buttons in this order; the texts are
        // the failure message.
        assertTrue(texts(detail), texts(detail).endsWith("去评价|再次购买"));
    }

    @Test
    public void paidOrderBuysAgainAndHasNoLogisticsYet() {
        OrderDetailActivity detail = detail("20260302000002", "已付款");
        detail.findViewById(R.id.ll_express_bar).performClick();
        assertEquals("暂无物流信息", toast());
        detail.findViewById(R.id.tv_label_setRealPrice).performClick();
        waitFor("the price breakdown", () -> shown(detail, ShopBottomSheet.class) != null);
        RecyclerView prices = shown(detail, ShopBottomSheet.class).getView().findViewById(R.id.serviceRecyclerView);
        // Scrolls to the last row so the final-amount row is laid out before row() looks for it.
        prices.scrollToPosition(prices.getAdapter().getItemCount() - 1);
        settle();
        assertEquals("￥67.00", ((TextView) row(prices, "实付款").findViewById(R.id.tv_info)).getText().toString());
        shown(detail, ShopBottomSheet.class).dismiss();

        tapText(detail.getWindow().getDecorView(), "再次购买");
        SubOrderActivity sub = next(detail, SubOrderActivity.class);
        // The new pre-order number starts with P, which sets it apart from an order number.
        assertTrue(sub.getIntent().getStringExtra("orderNo").startsWith("P"));
        waitFor("the pre-order of the same goods", () -> texts(sub).contains("纯棉圆领T恤|¥59.00|x1 白色,M"));
    }

    @Test
    public void pendingOrderCancelsWithAReason() {
        OrderDetailActivity detail = detail("20260301000001", "待付款");
        detail.findViewById(R.id.ll_express_bar).performClick();
        // An unpaid order has no logistics; the bar only shows a toast.
        assertEquals("订单未支付", toast());

        tapText(detail.getWindow().getDecorView(), "取消订单");
        waitFor("the reasons", () -> shown(detail, ShopBottomSheet.class) != null);
        View reasons = shown(detail, ShopBottomSheet.class).getView();
        tapText(reasons, "不想要了");
        // tv_subDialog confirms the chosen reason.
        reasons.findViewById(R.id.tv_subDialog).performClick();
        waitFor("the closed order", () -> texts(detail).contains("订单详情|关闭"));
        assertEquals("订单已取消", toast());
        // A closed order shows its close time.
        assertTrue(texts(detail), texts(detail).contains("关闭时间"));
    }
}
