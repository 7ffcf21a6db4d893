/*
 * Drives the buy-again flow from an order to a submitted pre-order and checks the prices the
 * screens show as the address and coupon change. The first test goes from the order list through
 * an address event, a coupon from the bottom sheet and the pay sheet, then reads the saved order
 * back through the API. The second adds six held coupons on the backend, picks one that is only
 * reached by scrolling the coupon list, and then goes back to no coupon.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.model.OrderListResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.OrderDetailActivity;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.ui.shop.SubOrderActivity;
import com.dalritec.jkb.main.widget.PayBottomSheet;
import com.dalritec.jkb.main.widget.ShopBottomSheet;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class SubmitOrderTest extends OrderSteps {

    @Test
    public void buyAgainSubmitsWithTheChosenAddressAndCoupon() {
        OrderListActivity list = orderListFromStart("4");
        tapText(row(list.findViewById(R.id.rv_orderList), "每日坚果礼盒"), "再次购买");
        SubOrderActivity sub = next(list, SubOrderActivity.class);
        // The ¥99.00 total is the ¥89.00 item plus the ¥10.00 freight that the pay sheet lists
        // later. The coupon row's click listener is checked here because the coupon step clicks
        // that row.
        waitFor("the pre-order", () -> texts(sub).contains("张三  13800000001|共1件商品|每日坚果礼盒|¥89.00")
                && texts(sub).contains("合计:¥99.00") && sub.findViewById(R.id.tv_redbag_info).hasOnClickListeners());

        // The address list hands the chosen address over by this event.
        EventBus.getDefault().post(new XEventModel("addressId", "2"));
        // The order read back at the end must carry this consignee, so this address has to be
        // applied before submitting.
        waitFor("the chosen address", () -> texts(sub).contains("李四  13800000002"));

        sub.findViewById(R.id.tv_redbag_info).performClick();
        waitFor("the coupons", () -> shown(sub, ShopBottomSheet.class) != null);
        // A coupon is picked by clicking the tv_sub view inside the row that holds its name.
        row(shown(sub, ShopBottomSheet.class).getView(), "坚果满减券").findViewById(R.id.tv_sub).performClick();
        // ¥99.00 less the ¥20.00 coupon gives ¥79.00.
        waitFor("the coupon price", () -> texts(sub).contains("-¥20.00") && texts(sub).contains("合计:¥79.00"));

        sub.findViewById(R.id.bt_order_submit).performClick();
        waitFor("the pay sheet", () -> shown(sub, PayBottomSheet.class) != null);
        View pay = shown(sub, PayBottomSheet.class).getView();
        String shown = String.join("|", visibleTexts(pay));
        // The countdown must read from 29:50 to 30:00, so the pay sheet has about ten seconds to
        // appear after submitting. The joined texts are passed as the failure message.
        assertTrue(shown, shown.matches("支付剩余时间：00:(29:5\\d|30:00)\\|.*"));
        // The sheet asks for ¥79.00, which is the ¥89.00 order amount less ¥20.00 plus ¥10.00
        // freight.
        assertTrue(shown, shown.contains("￥79.00|订单金额|¥89.00|优惠金额|¥-20.00|运费|￥10.00|微信支付|支付宝"));

        // Closing the pay sheet without paying leads to the order detail, whose intent carries the
        // id used to fetch the saved order.
        pay.findViewById(R.id.iv_close).performClick();
        OrderDetailActivity detail = next(sub, OrderDetailActivity.class);
        OrderListResults.Records order = Api.getApiService().getOrderDetail(detail.getIntent().getStringExtra("orderId"))
                .blockingFirst().getData();
        // The unpaid order must hold status 0, the chosen consignee and the same ¥79.00 the sheet
        // showed.
        assertEquals(0, order.getOrderStatus());
        assertEquals("李四", order.getConsignee());
        assertEquals(79.0, order.getOrderActuallyPrice(), 0.001);
    }

    @Test
    public void couponsBeyondTheFirstPageApplyAndNoneResets() throws Exception {
        signedIn();
        // The user holds more coupons than one page shows.
        changeBackend("userCoupons", held -> {
            for (int i = 0; i < 6; i++) {
                JsonObject record = new JsonObject();
                record.addProperty("recordId", 900 + i);
                record.addProperty("couponId", 2);
                record.addProperty("userId", 1);
                record.addProperty("status", 0);
                held.add(record);
            }
        });
        // Opens the order detail directly with the "list" origin instead of going through the
        // order list.
        OrderDetailActivity detail = open(OrderDetailActivity.class, a -> OrderDetailActivity.launch(a, "20260304000004", "list"));
        waitFor("the order", () -> texts(detail).contains("再次购买"));
        tapText(detail.getWindow().getDecorView(), "再次购买");
        SubOrderActivity sub = next(detail, SubOrderActivity.class);
        waitFor("the pre-order", () -> sub.findViewById(R.id.tv_redbag_info).hasOnClickListeners());

        sub.findViewById(R.id.tv_redbag_info).performClick();
        waitFor("the coupons", () -> shown(sub, ShopBottomSheet.class) != null);
        RecyclerView coupons = shown(sub, ShopBottomSheet.class).getView().findViewById(R.id.serviceRecyclerView);
        // Each check scrolls the list 500 px further toward its end, and it passes once the
        // adapter counts at least seven rows, so that position 6 exists.
        waitFor("the second page as the list is swiped up", () -> {
            coupons.scrollBy(0, 500);
            return coupons.getAdapter().getItemCount() >= 7;
        });
        // A view holder exists only for a row that is laid out, so the list scrolls to the last
        // row before position 6 is looked up.
        coupons.scrollToPosition(coupons.getAdapter().getItemCount() - 1);
        waitFor("the last coupon", () -> coupons.findViewHolderForAdapterPosition(6) != null);
        coupons.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_sub).performClick();
        // This coupon takes ¥10.00 off, so the ¥99.00 total drops to ¥89.00.
        waitFor("the coupon price", () -> texts(sub).contains("-¥10.00") && texts(sub).contains("合计:¥89.00"));

        sub.findViewById(R.id.tv_redbag_info).performClick();
        waitFor("the coupons", () -> shown(sub, ShopBottomSheet.class) != null);
        // Choosing no coupon must bring back the ¥99.00 total and show 不使用 beside the coupon
        // label.
        tapText(shown(sub, ShopBottomSheet.class).getView(), "不使用优惠券");
        waitFor("the price without coupon", () -> texts(sub).contains("红包|不使用") && texts(sub).contains("合计:¥99.00"));
    }
}
