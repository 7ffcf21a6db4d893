/*
 * Covers the SKU sheet that a product page's buy button opens. The first test chooses values per
 * spec group, checks stock and price per combination, and steps the quantity with the plus button.
 * The pre-order that confirming creates is read back from the server. With both addresses deleted,
 * confirming shows a prompt that opens the address list instead. Quantities above stock or left
 * empty are refused with toasts and start no page.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.PreOrderDetailResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.shop.AddressListActivity;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;
import com.dalritec.jkb.main.ui.shop.SubOrderActivity;
import com.dalritec.jkb.main.widget.ShopBottomSheet;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SkuTest extends ProductFlow {

    /**
     * Taps buy, waits until the sheet is shown, and settles so its view is laid out before the
     * caller reads it.
     */
    private static View openSheet(GoodsDetailActivity detail) {
        detail.findViewById(R.id.tv_submit_order).performClick();
        waitFor("the SKU sheet", () -> shown(detail, ShopBottomSheet.class) != null);
        settle();
        return shown(detail, ShopBottomSheet.class).requireView();
    }

    /**
     * Row group of rv_tab holds an rv_sku whose child at position value is one spec value;
     * positions are laid-out children, not adapter positions.
     */
    private static View value(View sheet, int group, int value) {
        RecyclerView groups = sheet.findViewById(R.id.rv_tab);
        return ((ViewGroup) groups.getChildAt(group).findViewById(R.id.rv_sku)).getChildAt(value);
    }

    private static void choose(View sheet, int group, int value) {
        value(sheet, group, value).performClick();
    }

    /** Whether the value is drawn as chosen. */
    private static boolean drawnChosen(View value) {
        for (int state : value.getDrawableState()) {
            if (state == android.R.attr.state_selected) return true;
        }
        return false;
    }

    private static String text(View sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenValuesAndQuantityMakeThePreOrderOrAnAddressIsAskedFor() {
        login();
        MainActivity main = startApp();
        GoodsDetailActivity detail = openProduct(main, discoverPage(), "1");
        View sheet = openSheet(detail);
        assertEquals("库存10件", text(sheet, R.id.tv_tips));
        // Product 1 opens with the first value of group 0 chosen and 10 in stock.
        assertTrue(drawnChosen(value(sheet, 0, 0)));
        choose(sheet, 0, 1);
        assertTrue(drawnChosen(value(sheet, 0, 1)));
        assertFalse(drawnChosen(value(sheet, 0, 0)));
        // With group 0's second value and group 1's default, the combination has no stock: confirm
        // is disabled and reads "暂无库存".
        assertFalse(sheet.findViewById(R.id.tv_subDialog).isEnabled());
        assertEquals("暂无库存", text(sheet, R.id.tv_subDialog));
        choose(sheet, 1, 1);
        assertTrue(sheet.findViewById(R.id.tv_subDialog).isEnabled());
        // Choosing group 1's second value enables confirm, at 2299.00 with 8 in stock.
        assertEquals("￥2299.00", text(sheet, R.id.tv_good_price));
        assertEquals("库存8件", text(sheet, R.id.tv_tips));
        sheet.findViewById(R.id.iv_use_plus).performClick();
        // Two plus taps from the starting quantity of 1 give 3, the buyNum asserted on the
        // pre-order.
        sheet.findViewById(R.id.iv_use_plus).performClick();
        sheet.findViewById(R.id.tv_subDialog).performClick();

        SubOrderActivity order = next(detail, SubOrderActivity.class);
        String preOrderNo = order.getIntent().getStringExtra("orderNo");
        PreOrderDetailResults.OrderVoList item = Api.getApiService().loadPreOrder(preOrderNo).blockingFirst()
                .getData().getOrderVoList().get(0);
        assertEquals("白色,128G", item.getValueSku());
        assertEquals(3, item.getBuyNum());

        for (String addressId : new String[]{"1", "2"}) {
            // Deletes addresses 1 and 2 through the API with a JSON body such as {"addressId":1},
            // leaving none for the next confirm.
            Api.getApiService().deleteAddress(RequestBody.create(MediaType.parse("application/json"),
                    "{\"addressId\":" + addressId + "}")).blockingFirst();
        }
        openSheet(detail).findViewById(R.id.tv_subDialog).performClick();
        waitFor("the address prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("去设置"));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompt's submit starts AddressListActivity and dismisses the prompt.
        prompt.findViewById(R.id.submit).performClick();
        Intent addresses = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), addresses.getComponent().getClassName());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void quantityOutsideStockOrBelowOneIsRefused() {
        login();
        MainActivity main = startApp();
        GoodsDetailActivity detail = openProduct(main, discoverPage(), "3");
        View sheet = openSheet(detail);
        assertEquals("库存3件", text(sheet, R.id.tv_tips));
        // Product 3 has 3 in stock, so three plus taps take the quantity from 1 to 4, which
        // confirm refuses with "库存不足".
        for (int i = 0; i < 3; i++) sheet.findViewById(R.id.iv_use_plus).performClick();
        sheet.findViewById(R.id.tv_subDialog).performClick();
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());

        // Clearing toasts stops the old refusal from satisfying the next wait.
        ShadowToast.reset();
        sheet = openSheet(detail);
        sheet.findViewById(R.id.iv_use_lose).performClick();
        // The reopened sheet starts again at 1, and minus does not take it below 1.
        assertEquals("1", text(sheet, R.id.et_set_num));
        ((TextView) sheet.findViewById(R.id.et_set_num)).setText("");
        sheet.findViewById(R.id.tv_subDialog).performClick();
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("购买数量不足起购数量", ShadowToast.getTextOfLatestToast());
        // An empty quantity is refused with "购买数量不足起购数量", and no activity is started.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
