/*
 * Checks the product page that the 发现 tab's web bridge opens. The first test covers product 4's
 * fields, picture banner, refund-service sheet and the preview of a picked picture. The second
 * covers the coupon sheet's three answers and the collect toggle, checked against the server. The
 * third covers how the buy button reads and reacts for products 5, 6, 8, 9 and 3. Every test logs
 * in, starts MainActivity and goes through ProductFlow.openProduct, which returns only once the
 * product name is bound.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.PreviewActivity;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;
import com.dalritec.jkb.main.widget.ShopBottomSheet;
import com.dalritec.jkb.main.widget.ShopDetailBottomSheet;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class ProductDetailTest extends ProductFlow {

    /**
     * The generic findViewById result is returned as a TextView, so every id passed here must
     * belong to a TextView.
     */
    private static TextView view(GoodsDetailActivity detail, int id) {
        return detail.findViewById(id);
    }

    @Test
    public void detailShowsDataPicturesServicesAndEvaluations() {
        login();
        MainActivity main = startApp();
        GoodsDetailActivity detail = openProduct(main, discoverPage(), "4");
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        // containsAll checks presence only, not order or position; the message prints all visible
        // texts if one is missing.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("纯棉圆领T恤", "￥59.00", "￥89.00", "已售890+", "运费：¥8.00",
                "正品保障 | 七天无理由退货", "用户评价（2）", "颜色正，洗后不掉色", "面料舒服，尺码标准", "已收藏", "立即购买")));
        // The banner's first child is taken as its ViewPager, and the adapter count of 2 is the
        // number of pictures.
        ViewPager pictures = (ViewPager) ((android.view.ViewGroup) detail.findViewById(R.id.good_banner)).getChildAt(0);
        assertEquals(2, pictures.getAdapter().getCount());

        view(detail, R.id.tv_refund).performClick();
        // settle lets the fragment transaction commit, so shown can find the ShopDetailBottomSheet
        // the tap opened.
        settle();
        assertTrue(visibleTexts(shown(detail, ShopDetailBottomSheet.class).requireView()).contains("签收后七天内可申请退货"));

        RecyclerView handpicked = detail.findViewById(R.id.rv_show_pic);
        assertEquals(3, handpicked.getAdapter().getItemCount());
        handpicked.getChildAt(0).findViewById(R.id.iv_showPic).performClick();
        // The preview is read from the next started intent rather than from a launched activity:
        // it must name PreviewActivity and carry the tapped picture's url.
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/pic/a2.png", preview.getStringExtra("url"));
    }

    @Test
    public void couponsAreReceivedWithinTheirLimitsAndCollectingToggles() {
        login();
        MainActivity main = startApp();
        GoodsDetailActivity detail = openProduct(main, discoverPage(), "4");
        // answers[i] goes with rows[i]. Row 1 ("T恤专享券") answers that it is used up. Row 0
        // ("全场通用券") is then tapped twice: the first tap succeeds and the second reaches the limit.
        String[] answers = {"优惠券已领完", "领取成功", "已达到领取上限"};
        int[] rows = {1, 0, 0};
        for (int i = 0; i < answers.length; i++) {
            view(detail, R.id.tv_coin).performClick();
            waitFor("the coupons", () -> shown(detail, ShopBottomSheet.class) != null);
            settle();
            RecyclerView coupons = shown(detail, ShopBottomSheet.class).requireView().findViewById(R.id.serviceRecyclerView);
            assertEquals(Arrays.asList("全场通用券", "T恤专享券"), rowTexts(coupons, R.id.tv_discount_name));
            // Clearing toasts makes the wait below see this round's answer rather than the
            // previous round's toast.
            ShadowToast.reset();
            coupons.getChildAt(rows[i]).findViewById(R.id.tv_sub).performClick();
            waitFor(answers[i], () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(answers[i], ShadowToast.getTextOfLatestToast());
            settle();
            // Each answer closes the sheet, so the next round reopens it through tv_coin.
            assertNull(shown(detail, ShopBottomSheet.class));
        }

        // The product starts collected ("已收藏" above), so the first tap uncollects it: the label
        // turns to "收藏" and the server reports 0, then 1 after the second tap.
        view(detail, R.id.tv_collect).performClick();
        waitFor("uncollected", () -> view(detail, R.id.tv_collect).getText().toString().equals("收藏"));
        assertEquals(0, Api.getApiService().getCollectionStatus("4").blockingFirst().getData());
        view(detail, R.id.tv_collect).performClick();
        waitFor("collected", () -> view(detail, R.id.tv_collect).getText().toString().equals("已收藏"));
        assertEquals(1, Api.getApiService().getCollectionStatus("4").blockingFirst().getData());
    }

    @Test
    public void buyButtonFollowsStatusStockAndSaleWindow() {
        login();
        MainActivity main = startApp();
        JavaScriptInterface page = discoverPage();

        TextView soldOut = view(openProduct(main, page, "5"), R.id.tv_submit_order);
        assertEquals("已售罄", soldOut.getText().toString());
        // A sold-out button still handles the tap, answering with a toast instead of opening the
        // sheet.
        soldOut.performClick();
        assertEquals("商品已售罄，看看其他商品吧", ShadowToast.getTextOfLatestToast());

        TextView removed = view(openProduct(main, page, "6"), R.id.tv_submit_order);
        assertEquals("商品已下架", removed.getText().toString());
        // A removed product's button takes no taps at all: it is neither clickable nor has any
        // listener.
        assertFalse(removed.isClickable() || removed.hasOnClickListeners());

        // Before or after the sale window the button is disabled, and its text gives the start
        // time or says the sale has ended.
        TextView notYet = view(openProduct(main, page, "8"), R.id.tv_submit_order);
        assertEquals("2099-01-01 00:00:00开售", notYet.getText().toString());
        assertFalse(notYet.isEnabled());
        TextView over = view(openProduct(main, page, "9"), R.id.tv_submit_order);
        assertEquals("活动已结束", over.getText().toString());
        assertFalse(over.isEnabled());

        GoodsDetailActivity open = openProduct(main, page, "3");
        TextView buy = view(open, R.id.tv_submit_order);
        assertEquals("立即购买", buy.getText().toString());
        assertTrue(buy.isEnabled());
        buy.performClick();
        settle();
        // Only product 3, which is on sale, opens ShopBottomSheet from the buy button.
        assertTrue(shown(open, ShopBottomSheet.class).isAdded());
    }
}
