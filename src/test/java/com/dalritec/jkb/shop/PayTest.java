/*
 * Drives payment through the app's screens under Robolectric, then checks the result both on
 * screen and in the server's order data read through Api. One test pays an existing unpaid order
 * from its detail page while the backend gateway answers unpaid. The other creates a fresh order,
 * sets the backend's static gatewayPaid flag, pays, and follows the pay state page through several
 * poll intervals to the paid order detail. Both tests reach the gateway through PayBottomSheet's
 * submit button.
 */
package com.dalritec.jkb.shop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.OrderDetailActivity;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.ui.shop.PayStateActivity;
import com.dalritec.jkb.main.widget.PayBottomSheet;

import org.junit.Test;

import java.time.Duration;

import shopbackend.OrderApis;

public class PayTest extends OrderSteps {

    /**
     * The order that the list's first "去支付" row opens; the test asserts that the detail page
     * received this id, then reads the order's status back by it.
     */
    private static final String UNPAID = "20260301000001";

    /** The gateway stand-in answers unpaid: the app shows that and the order stays unpaid. */
    @Test
    public void payLaterFromTheOrderDetailFailsAtTheUnpaidGateway() {
        OrderListActivity list = orderListFromStart("0");
        tapText(list.findViewById(R.id.rv_orderList), "去支付");
        OrderDetailActivity detail = next(list, OrderDetailActivity.class);
        assertEquals(UNPAID, detail.getIntent().getStringExtra("orderId"));
        // Waiting for the status text means the order data is bound before the page's own "去支付" is
        // looked for.
        waitFor("the unpaid order", () -> texts(detail).contains("待付款"));

        tapText(detail.getWindow().getDecorView(), "去支付");
        waitFor("the pay sheet", () -> shown(detail, PayBottomSheet.class) != null);
        View pay = shown(detail, PayBottomSheet.class).getView();
        // The sheet must show the order's amount; on failure the message lists every visible text
        // in the sheet.
        assertTrue(visibleTexts(pay).toString(), visibleTexts(pay).contains("￥45.80"));
        tapText(pay, "支付宝");
        pay.findViewById(R.id.tv_submit).performClick();
        // The toast is the only on-screen sign of the gateway's refusal, so the wait polls for
        // that exact text.
        waitFor("the gateway's answer", () -> "支付服务暂不可用，订单未支付".equals(toast()));
        // The server's status must read 0 while the page still shows "待付款", so a refused payment
        // changes neither the server nor the screen.
        assertEquals(0, Api.getApiService().getOrderDetail(UNPAID).blockingFirst().getData().getOrderStatus());
        assertTrue(texts(detail).contains("待付款"));
    }

    /** With the gateway set to paid, the pay state shows success and keeps it while it polls on. */
    @Test
    public void paidOrderShowsSuccessPastTheLastPoll() {
        signedIn();
        String orderId = newOrder();
        OrderDetailActivity detail = open(OrderDetailActivity.class, a -> OrderDetailActivity.launch(a, orderId, "list"));
        waitFor("the unpaid order", () -> texts(detail).contains("待付款"));
        tapText(detail.getWindow().getDecorView(), "去支付");
        waitFor("the pay sheet", () -> shown(detail, PayBottomSheet.class) != null);
        // gatewayPaid is static and shared by every test in the run, so it is set only inside the
        // try whose finally puts it back to false.
        OrderApis.gatewayPaid = true;
        try {
            shown(detail, PayBottomSheet.class).getView().findViewById(R.id.tv_submit).performClick();
            PayStateActivity state = next(detail, PayStateActivity.class);
            waitFor("the paid state", () -> texts(state).contains("支付结果|支付成功"));
            // Five rounds of 5 seconds advance the main looper by 25 seconds of Robolectric time,
            // running any polls scheduled in that span; settle after each lets the work they post
            // finish.
            for (int poll = 0; poll < 5; poll++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
                settle();
            }
            assertTrue(texts(state), texts(state).contains("支付结果|支付成功"));
            // "查看订单" opens a new OrderDetailActivity, which must show "已付款", so the paid status
            // reached the order as well as the pay state page.
            tapText(state.getWindow().getDecorView(), "查看订单");
            OrderDetailActivity paid = next(state, OrderDetailActivity.class);
            waitFor("the paid order", () -> texts(paid).contains("已付款"));
        } finally {
            OrderApis.gatewayPaid = false;
        }
    }
}
