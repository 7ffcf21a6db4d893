/*
 * Opens products from the discover page and follows their evaluation headers into
 * EvaluateActivity. Product 2 has eleven evaluations: the detail previews four, and the list loads
 * ten, then one more on scrolling, newest first and without repeats. Product 3 has none, so its
 * handpicked header opens an empty list whose title carries no count.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.shop.EvaluateActivity;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;

public class EvaluationTest extends ProductFlow {

    @Test
    public void evaluationsPageWithoutRepeatsNewestFirst() {
        login();
        MainActivity main = startApp();
        GoodsDetailActivity detail = openProduct(main, discoverPage(), "2");
        assertEquals("用户评价（11）", ((TextView) detail.findViewById(R.id.evaluate_head)).getText().toString());
        // The detail shows four of the eleven evaluations as a preview.
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.rv_evaluate)).getAdapter().getItemCount());

        detail.findViewById(R.id.evaluate_head).performClick();
        EvaluateActivity evaluations = next(detail, EvaluateActivity.class);
        RecyclerView list = evaluations.findViewById(R.id.rc_evaluate);
        // The first page holds ten evaluations.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("用户评价（11）", ((TextView) evaluations.findViewById(R.id.tv_title)).getText().toString());
        scrollToEnd(list);
        // Scrolling to the end loads the second page with the eleventh evaluation.
        waitFor("the second page", () -> rowTexts(list, R.id.tv_user_evaluate).size() == 11);
        List<String> comments = rowTexts(list, R.id.tv_user_evaluate);
        // Eleven distinct comments among eleven rows means the second page repeated nothing from
        // the first.
        assertEquals(11, new HashSet<>(comments).size());
        assertEquals("会回购", comments.get(0));
        // The first comment is the newest and the last is the oldest.
        assertEquals("充电很快", comments.get(10));
        scrollToEnd(list);
        // A scroll past the last page adds nothing.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void handpickedHeaderOpensAnEmptyListForAProductWithoutEvaluations() {
        login();
        MainActivity main = startApp();
        GoodsDetailActivity detail = openProduct(main, discoverPage(), "3");
        assertTrue(visibleTexts(detail.getWindow().getDecorView()).contains("用户评价（暂无评价）"));
        // The handpicked header also opens the list, even with no evaluations.
        detail.findViewById(R.id.show_pc_head).performClick();
        EvaluateActivity evaluations = next(detail, EvaluateActivity.class);
        waitFor("the empty view", () -> evaluations.findViewById(R.id.iv_empty).isShown());
        assertEquals(0, ((RecyclerView) evaluations.findViewById(R.id.rc_evaluate)).getAdapter().getItemCount());
        // With no evaluations the title drops the count.
        assertEquals("用户评价", ((TextView) evaluations.findViewById(R.id.tv_title)).getText().toString());
    }
}
