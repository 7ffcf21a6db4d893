/*
 * Walks refunds through the order, refund and shipment pages. The first test applies for a refund
 * with an uploaded proof, then cancels it from the order detail. The second fills in the return
 * shipment for an approved refund and follows its tracking. The third cancels from the refund
 * detail, then opens the record by refund id. Each step checks the page's texts and toasts, and
 * reads the server's refund data through Api to compare fields and the served proof bytes with the
 * picked file.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.RefundDetailResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.ExpressActivity;
import com.dalritec.jkb.main.ui.shop.OrderDetailActivity;
import com.dalritec.jkb.main.ui.shop.RefundActivity;
import com.dalritec.jkb.main.ui.shop.RefundDetailActivity;
import com.dalritec.jkb.main.ui.shop.RefundExpressActivity;
import com.dalritec.jkb.main.widget.ShopBottomSheet;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class RefundTest extends OrderSteps {

    /**
     * Launches the order's detail and waits until the "订单详情" title is followed by the expected
     * status. The same order is reopened later with another status, so the wait also proves the
     * server's change.
     */
    private static OrderDetailActivity detail(String orderId, String status) {
        OrderDetailActivity detail = open(OrderDetailActivity.class, a -> OrderDetailActivity.launch(a, orderId, "list"));
        waitFor("the order", () -> texts(detail).contains("订单详情|" + status));
        return detail;
    }

    /** Picks the item in the activity's choice sheet and confirms it. */
    private static void choose(FragmentActivity activity, String item) {
        // Waits for the sheet, taps the item, confirms, then waits until the sheet is gone, so the
        // next choice or submit never meets this sheet still showing.
        waitFor("the choices", () -> shown(activity, ShopBottomSheet.class) != null);
        View choices = shown(activity, ShopBottomSheet.class).getView();
        tapText(choices, item);
        choices.findViewById(R.id.tv_subDialog).performClick();
        waitFor("the sheet to close", () -> shown(activity, ShopBottomSheet.class) == null);
    }

    @Test
    public void applyWithAnUploadedProofThenCancelFromTheOrder() throws Exception {
        signedIn();
        OrderDetailActivity detail = detail("20260305000005", "待评价");
        tapText(detail.getWindow().getDecorView(), "申请退款");
        RefundActivity apply = next(detail, RefundActivity.class);
        EditText price = apply.findViewById(R.id.et_refund_price);
        // The refund amount is prefilled with 77.00, and 77.01 is refused further down for going
        // one cent over.
        assertEquals("77.00", price.getText().toString());
        apply.findViewById(R.id.tv_refundSubmit).performClick();
        // Submitting with neither the receipt state nor a reason chosen is refused before anything
        // else is checked.
        assertEquals("请选择收货状态和退款原因", toast());

        apply.findViewById(R.id.tv_getGood_goto).performClick();
        choose(apply, "已收到货");
        apply.findViewById(R.id.tv_refund_info_check).performClick();
        choose(apply, "不想要了");
        price.setText("77.01");
        apply.findViewById(R.id.tv_refundSubmit).performClick();
        assertEquals("退款金额不能超过实付金额", toast());
        price.setText("77.00");
        ((EditText) apply.findViewById(R.id.tv_contact_check)).setText("13800000000");
        // pickProof returns the picked file, so its bytes can be compared with what the server
        // later serves.
        File proof = pickProof(apply, apply.findViewById(R.id.iv_content_pic));
        apply.findViewById(R.id.tv_refundSubmit).performClick();

        RefundDetailActivity refund = next(apply, RefundDetailActivity.class);
        waitFor("the applied refund", () -> texts(refund).contains("待审核"));
        assertEquals("申请成功", toast());
        // isReceiveGood 1 records the "已收到货" choice, and the served proof must match the picked
        // file byte for byte.
        RefundDetailResults.DataDTO applied = Api.getApiService().getRefundDetail("20260305000005").blockingFirst().getData();
        assertEquals(1, applied.getIsReceiveGood());
        assertEquals("不想要了", applied.getRefundCause());
        assertArrayEquals(Files.readAllBytes(proof.toPath()), served(applied.getFileUrls()));

        // Once the application exists, the order's status reads "申请退款".
        OrderDetailActivity refunding = detail("20260305000005", "申请退款");
        tapText(refunding.getWindow().getDecorView(), "撤销申请");
        // The cancel asks for confirmation in a dialog, and its submit button sends the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Cancelling returns the order to the "待评价" status it had before applying.
        waitFor("the order as before", () -> texts(refunding).contains("订单详情|待评价"));
        assertEquals("已撤销退款申请", toast());
    }

    @Test
    public void returnShipmentWithAProofAndItsTracking() throws Exception {
        signedIn();
        OrderDetailActivity detail = detail("20260309000009", "去退货");
        tapText(detail.getWindow().getDecorView(), "退款详情");
        RefundDetailActivity refund = next(detail, RefundDetailActivity.class);
        waitFor("the approved refund", () -> texts(refund).contains("审核通过"));
        tapText(refund.getWindow().getDecorView(), "填写物流");
        RefundExpressActivity shipment = next(refund, RefundExpressActivity.class);
        // An empty shipment form is refused with a toast.
        shipment.findViewById(R.id.tv_refund_submit).performClick();
        assertEquals("请填写完整的退货物流信息", toast());

        shipment.findViewById(R.id.tv_check_express_company).performClick();
        choose(shipment, "中通快递");
        ((EditText) shipment.findViewById(R.id.et_express_id)).setText("ZT555");
        ((EditText) shipment.findViewById(R.id.et_contact)).setText("13800000000");
        File proof = pickProof(shipment, shipment.findViewById(R.id.iv_content_pic));
        shipment.findViewById(R.id.tv_refund_submit).performClick();
        // The page finishing is the sign that the shipment was accepted.
        waitFor("the shipment", shipment::isFinishing);
        assertEquals("提交成功", toast());
        // The shipment is read back with id "2", and its number and proof must match what was
        // entered.
        RefundDetailResults.DataDTO shipped = Api.getApiService().getRefundRememberDetail("2").blockingFirst().getData();
        assertEquals("ZT555", shipped.getExpressOrderNo());
        assertArrayEquals(Files.readAllBytes(proof.toPath()), served(shipped.getFileUrls()));

        OrderDetailActivity returning = detail("20260309000009", "退货中");
        tapText(returning.getWindow().getDecorView(), "退款详情");
        RefundDetailActivity tracked = next(returning, RefundDetailActivity.class);
        // Both texts are waited for, because the shipment's tracking link has to be present before
        // it is tapped.
        waitFor("the refund in progress", () -> texts(tracked).contains("退款中") && texts(tracked).contains("查看退货物流"));
        assertTrue(texts(tracked), texts(tracked).contains("中通快递 : ZT555"));
        tapText(tracked.getWindow().getDecorView(), "查看退货物流");
        ExpressActivity express = next(tracked, ExpressActivity.class);
        // The -1 default makes a missing "type" extra fail the check instead of matching by
        // chance.
        assertEquals(ExpressActivity.REFUND_EXPRESS, express.getIntent().getIntExtra("type", -1));
        waitFor("the return's traces", () -> texts(express).contains("ZT555|复制|买家已寄出退货，中通快递 ZT555"));
    }

    @Test
    public void cancelFromTheRefundDetailLeavesARecordById() {
        signedIn();
        OrderDetailActivity detail = detail("20260310000010", "退货中");
        tapText(detail.getWindow().getDecorView(), "退款详情");
        RefundDetailActivity refund = next(detail, RefundDetailActivity.class);
        waitFor("the refund in progress", () -> texts(refund).contains("退款中"));
        tapText(refund.getWindow().getDecorView(), "撤销申请");
        // A successful cancel finishes the refund detail.
        waitFor("the cancel", refund::isFinishing);
        assertEquals("已撤销退款申请", toast());

        OrderDetailActivity before = detail("20260310000010", "待评价");
        tapText(before.getWindow().getDecorView(), "售后记录");
        RefundDetailActivity record = next(before, RefundDetailActivity.class);
        // "售后记录" opens the record by refund id: the type is TYPE_REFUND_ID and the "orderId" extra
        // carries "3", not the order number.
        assertEquals(RefundDetailActivity.TYPE_REFUND_ID, record.getIntent().getIntExtra("type", 0));
        assertEquals("3", record.getIntent().getStringExtra("orderId"));
        // A cancelled record's texts begin with "撤销申请".
        waitFor("the cancelled refund", () -> texts(record).startsWith("撤销申请|"));
        assertTrue(texts(record), texts(record).contains("退款原因|质量问题"));
        // The record shows both when it was applied for and when it was cancelled.
        assertTrue(texts(record), texts(record).contains("申请时间|") && texts(record).contains("撤销时间|"));
    }
}
