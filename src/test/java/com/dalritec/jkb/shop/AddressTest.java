/*
 * Tests the address screens end to end against the test backend. It covers the list, adding with
 * the region picker, editing, making a default, deleting and the refusal of an incomplete address.
 * It also covers choosing, or losing, the address of a new order on its submit screen. Helpers
 * find the picker sheet, walk its levels by tapping region names, and open the order screen and
 * its address list once their data has loaded. Each screen loads asynchronously, so every step
 * waits on shown state, and the test that deletes the seeded addresses puts them back afterwards.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.shop.AddressActivity;
import com.dalritec.jkb.main.ui.shop.AddressListActivity;
import com.dalritec.jkb.main.ui.shop.SubOrderActivity;
import com.dalritec.jkb.main.widget.AddressSelectorBottomSheet;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Addresses: the list, add with the region picker, edit, set default, delete, and the pick for an order. */
public class AddressTest extends JobTest {

    /**
     * Reads the name in child row i as laid out, so i counts visible rows.
     */
    private static String name(RecyclerView rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.tv_address_name)).getText().toString();
    }

    private static AddressSelectorBottomSheet picker(AddressActivity screen) {
        // A one-slot array lets the lambda hand the found sheet out of the wait.
        AddressSelectorBottomSheet[] sheet = new AddressSelectorBottomSheet[1];
        // Only a resumed sheet counts, so the wait doesn't return one that is still being added.
        waitFor("the region picker", () -> (sheet[0] = (AddressSelectorBottomSheet) screen.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof AddressSelectorBottomSheet && f.isResumed())
                .findFirst().orElse(null)) != null);
        return sheet[0];
    }

    private static void pick(AddressSelectorBottomSheet sheet, String... regions) {
        RecyclerView rows = sheet.requireView().findViewById(R.id.rv_address);
        waitFor("the provinces", () -> rows.getChildCount() > 0);
        for (int i = 0; i < regions.length; i++) {
            // Takes a snapshot of the level shown before the tap, to be compared with what shows
            // after it.
            List<String> shown = visibleTexts(rows);
            row(rows, regions[i]).performClick();
            if (i + 1 < regions.length) {
                String nextRegion = regions[i + 1];
                // Waiting for the next name alone is not enough when a name repeats across levels.
                // After 北京市 is tapped as a province, the city list holds 北京市, but so did the
                // province list, so the test also waits for the shown texts to change.
                waitFor(nextRegion, () -> !visibleTexts(rows).equals(shown) && visibleTexts(rows).contains(nextRegion));
            }
        }
    }

    /** A new order's submit screen, once it shows the default address. */
    private static SubOrderActivity newOrderScreen() {
        login();
        // The screen is started for the order number that preOrder() returns.
        SubOrderActivity order = Robolectric.buildActivity(SubOrderActivity.class,
                new Intent(app(), SubOrderActivity.class).putExtra("orderNo", preOrder())).setup().get();
        TextView consignee = order.findViewById(R.id.tv_order_name_mobile);
        // The consignee line joins the name and the phone number with two spaces.
        waitFor("the default address", () -> consignee.getText().toString().equals("张三  13800000001"));
        return order;
    }

    /** The address list that a tap on the order's address opens, once it shows the two addresses. */
    private static RecyclerView addressRows(SubOrderActivity order) {
        order.findViewById(R.id.tv_order_detail).performClick();
        RecyclerView rows = next(order, AddressListActivity.class).findViewById(R.id.address_recyclerview);
        waitFor("the addresses", () -> rows.getChildCount() == 2);
        return rows;
    }

    @Test
    public void pickingAnAddressChangesTheOrdersAddress() {
        SubOrderActivity order = newOrderScreen();
        RecyclerView rows = addressRows(order);
        // Tapping the row itself, not one of its buttons, picks it: the list finishes and the
        // order shows the second address.
        rows.getChildAt(1).performClick();
        assertTrue(((AddressListActivity) rows.getContext()).isFinishing());
        waitFor("the picked address", () -> ((TextView) order.findViewById(R.id.tv_order_name_mobile)).getText()
                .toString().equals("李四  13800000002"));
        assertEquals("浙江省 杭州市 西湖区 西溪街道", ((TextView) order.findViewById(R.id.tv_order_province)).getText().toString());
    }

    @Test
    public void deletingEveryAddressLeavesTheOrderAskingForOne() throws Exception {
        JsonArray[] seed = new JsonArray[1];
        // Keeps a deep copy of the backend's addresses before the test deletes them.
        changeBackend("addresses", all -> seed[0] = all.deepCopy());
        try {
            SubOrderActivity order = newOrderScreen();
            RecyclerView rows = addressRows(order);
            rows.getChildAt(0).findViewById(R.id.tv_address_delete).performClick();
            // Waits for the first delete to land, so that the second tap hits the one remaining
            // row.
            waitFor("the first delete", () -> rows.getChildCount() == 1);
            rows.getChildAt(0).findViewById(R.id.tv_address_delete).performClick();
            View add = order.findViewById(R.id.tv_add_address);
            waitFor("the order to ask for an address", () -> add.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, order.findViewById(R.id.tv_order_name_mobile).getVisibility());
            // Deleting the address the order was showing must not bring up the 地址不存在 toast.
            assertFalse(ShadowToast.showedToast("地址不存在"));
        } finally {
            // Restores the seeded addresses in place by emptying the backend's array and refilling
            // it from the copy, so later tests still find two.
            changeBackend("addresses", all -> {
                while (all.size() > 0) all.remove(0);
                all.addAll(seed[0]);
            });
        }
    }

    @Test
    public void addWithTheRegionPickerThenEditSetDefaultAndDelete() {
        login();
        AddressListActivity list = open(AddressListActivity.class, AddressListActivity::launch);
        RecyclerView rows = list.findViewById(R.id.address_recyclerview);
        waitFor("the addresses", () -> rows.getChildCount() == 2);

        list.findViewById(R.id.bt_address_add).performClick();
        AddressActivity add = next(list, AddressActivity.class);
        ((TextView) add.findViewById(R.id.et_sendName)).setText("王五");
        ((TextView) add.findViewById(R.id.et_phone)).setText("13800000003");
        ((TextView) add.findViewById(R.id.et_detailAddress)).setText("建国门外大街1号");
        add.findViewById(R.id.tv_send_address).performClick();
        AddressSelectorBottomSheet sheet = picker(add);
        // The four taps pick province, city, district and street, and the field then shows the
        // four names joined by spaces.
        pick(sheet, "北京市", "北京市", "朝阳区", "建外街道");
        assertEquals("北京市 北京市 朝阳区 建外街道", ((TextView) add.findViewById(R.id.tv_send_address)).getText().toString());
        add.findViewById(R.id.tv_bottom_bar).performClick();
        waitFor("the save", add::isFinishing);
        // The new address is appended as the third row. Its detail line is the region followed by
        // the street address.
        waitFor("the new row", () -> rows.getChildCount() == 3);
        assertEquals("北京市 北京市 朝阳区 建外街道 建国门外大街1号",
                ((TextView) rows.getChildAt(2).findViewById(R.id.tv_address_detail)).getText().toString());

        rows.getChildAt(2).findViewById(R.id.tv_address_edit).performClick();
        AddressActivity edit = next(list, AddressActivity.class);
        TextView editName = edit.findViewById(R.id.et_sendName);
        // The edit form fills from the backend asynchronously, so the name is changed only after
        // the saved one shows.
        waitFor("the address to edit", () -> editName.getText().toString().equals("王五"));
        editName.setText("王小五");
        edit.findViewById(R.id.tv_bottom_bar).performClick();
        waitFor("the update", edit::isFinishing);
        waitFor("the edited row", () -> name(rows, 2).equals("王小五"));

        rows.getChildAt(2).findViewById(R.id.tv_setdefaultAdd).performClick();
        // The new default moves to the top and is the only row with its checkbox checked.
        waitFor("the new default first", () -> name(rows, 0).equals("王小五"));
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.tv_setdefaultAdd)).isChecked());
        assertFalse(((CheckBox) rows.getChildAt(1).findViewById(R.id.tv_setdefaultAdd)).isChecked());

        rows.getChildAt(0).findViewById(R.id.tv_address_delete).performClick();
        waitFor("the delete", () -> rows.getChildCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting it leaves the two seeded addresses in their original order.
        assertEquals(Arrays.asList("张三", "李四"), Arrays.asList(name(rows, 0), name(rows, 1)));
    }

    @Test
    public void anIncompleteAddressIsNotSaved() {
        login();
        AddressListActivity list = open(AddressListActivity.class, AddressListActivity::launch);
        list.findViewById(R.id.bt_address_add).performClick();
        AddressActivity add = next(list, AddressActivity.class);
        ((TextView) add.findViewById(R.id.et_sendName)).setText("王五");
        add.findViewById(R.id.tv_bottom_bar).performClick();
        // A name alone is refused with the address_not_null message.
        assertEquals(add.getString(R.string.address_not_null), ShadowToast.getTextOfLatestToast());

        // a province and a city alone don't make a region
        add.findViewById(R.id.tv_send_address).performClick();
        AddressSelectorBottomSheet sheet = picker(add);
        pick(sheet, "广东省", "深圳市");
        // Submitting the sheet with two of the four levels chosen is refused, and both the sheet
        // and the add screen stay open.
        sheet.requireView().findViewById(R.id.tv_submit).performClick();
        assertEquals(add.getString(R.string.address_not_complete), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isResumed());
        assertFalse(add.isFinishing());
    }
}
