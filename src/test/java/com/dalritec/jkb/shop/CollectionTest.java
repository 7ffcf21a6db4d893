/*
 * Tests the collections list in two hosts, CollectionActivity and CollectionFragment, with the
 * same steps: three seeded items listed, one deleted, then all cleared. Each delete is confirmed
 * in a dialog, and the backend is left empty. The @Before resets the backend through the app's own
 * API, so each test starts from the same three items whatever an earlier test deleted. The
 * activity test also checks a row's prices and that tapping a row opens the product detail screen.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.CollectionFragment;
import com.dalritec.jkb.main.ui.shop.CollectionActivity;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Collections: the list, delete one, clear all; in CollectionActivity (the mine page of other
 * flavours opens it) and in CollectionFragment (the wallet tab's place in market builds).
 */
public class CollectionTest extends JobTest {

    /**
     * These are the titles in shown order. The first row is product 7, the last one collected in
     * collected().
     */
    private static final List<String> SEEDED = Arrays.asList("每日坚果礼盒", "纯棉圆领T恤", "星辰X1 智能手机");

    /** The seed user's three collections, whatever an earlier test of this class deleted. */
    @Before
    public void collected() {
        login();
        // blockingFirst waits for each request, so the backend holds exactly products 1, 4 and 7
        // before any screen is opened.
        Api.getApiService().deleteAllCollection().blockingFirst();
        for (int productId : new int[]{1, 4, 7}) {
            Api.getApiService().saveCollection(RequestBody.create(MediaType.parse("application/json"),
                    "{\"productId\":" + productId + "}")).blockingFirst();
        }
    }

    private static List<String> titles(RecyclerView rows) {
        String[] titles = new String[rows.getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            // The first visible text of each row's name view is taken as its title.
            titles[i] = visibleTexts(rows.getChildAt(i).findViewById(R.id.tv_good_name)).get(0);
        }
        return Arrays.asList(titles);
    }

    /** Deletes the second row, then clears the rest, each confirmed in its dialog. */
    private static void deleteOneThenAll(View screen, RecyclerView rows) {
        rows.getChildAt(1).findViewById(R.id.tv_good_delete).performClick();
        // Each delete asks for confirmation, and the latest dialog is the one the tap just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitFor("the delete", () -> rows.getChildCount() == 2);
        // Deleting the second row leaves the first and third rows in order.
        assertEquals(Arrays.asList("每日坚果礼盒", "星辰X1 智能手机"), titles(rows));

        // The tv_right view of the host clears every collection.
        screen.findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitFor("the clear", () -> rows.getChildCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server's first page of ten items confirms that the clear reached the backend, not
        // only the list.
        assertTrue(Api.getApiService().getCollectionList(1, 10).blockingFirst().getData().getRecords().isEmpty());
    }

    @Test
    public void collectionScreenListsOpensDeletesAndClears() {
        CollectionActivity screen = open(CollectionActivity.class, CollectionActivity::launch);
        RecyclerView rows = screen.findViewById(R.id.rv_collection);
        waitFor("the collections", () -> rows.getChildCount() == 3);
        assertEquals(SEEDED, titles(rows));
        // The second row shows two prices and its delete label.
        assertTrue(visibleTexts(rows.getChildAt(1)).containsAll(Arrays.asList("¥59.00", "¥89.00", "删除收藏")));

        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 0 opens product 7 and passes its id as a string extra.
        assertEquals("7", detail.getStringExtra("productId"));

        deleteOneThenAll(screen.getWindow().getDecorView(), rows);
    }

    @Test
    public void collectionTabListsDeletesAndClears() {
        // A bare AppCompatActivity hosts the fragment, so it runs on its own, outside the app's
        // main screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CollectionFragment.newInstance()).commitNow();
        RecyclerView rows = host.findViewById(R.id.rv_collection);
        waitFor("the collections", () -> rows.getChildCount() == 3);
        assertEquals(SEEDED, titles(rows));

        deleteOneThenAll(host.getWindow().getDecorView(), rows);
    }
}
