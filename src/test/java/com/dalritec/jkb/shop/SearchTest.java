/*
 * Checks SearchActivity opened from the courses tab and from the news tab. An empty search is
 * refused with the hint toast, a matching word loads two pages of 11 distinct results in all, and
 * an unmatched word shows the empty image instead of the list. A tapped news row opens
 * NewsActivity with its id. The tall screen qualifier gives the list room to lay out more rows for
 * visibleTexts to read.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.activity.NewsActivity;
import com.dalritec.jkb.main.ui.fragment.CourseFragment;
import com.dalritec.jkb.main.ui.fragment.NewsFragment;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.SearchActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** The search box of the courses tab (courses) and of the news tab (news), with paging. */
@Config(qualifiers = "w360dp-h2000dp")
public class SearchTest extends JobTest {

    @Test
    public void courseSearchPagesWithoutRepeatsAndShowsEmptyResults() {
        login();
        CourseTest.agreedBefore();
        MainActivity main = startApp();
        CourseFragment tab = tab(1, CourseFragment.class);
        tab.binding.llSearchContainer.performClick();
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView list = search.binding.classRecyclerview;

        search.binding.tvSearch.performClick();
        assertEquals(search.getString(R.string.search_hint), ShadowToast.getTextOfLatestToast());

        // Setting the text starts the search with no tap, and 11 items means both pages have
        // arrived.
        search.binding.etSearch.setText("怎么选");
        waitFor("both pages", () -> list.getAdapter().getItemCount() == 11);
        settle();
        // Filtering on the "怎么选" ending drops the page's other texts. Both counts must be 11, so
        // no title repeats and none is missing.
        List<String> titles = visibleTexts(list).stream().filter(t -> t.endsWith("怎么选")).collect(Collectors.toList());
        assertEquals(11, titles.stream().distinct().count());
        assertEquals(11, titles.size());

        search.binding.etSearch.setText("没有这门课");
        // No results hides the list and shows iv_empty.
        waitFor("no results", () -> list.getAdapter().getItemCount() == 0);
        assertFalse(list.isShown());
        assertTrue(search.findViewById(R.id.iv_empty).isShown());
    }

    @Test
    public void newsSearchPagesWithoutRepeatsAndOpensTheTappedNews() {
        login();
        CourseTest.agreedBefore();
        MainActivity main = startApp();
        tab(3, NewsFragment.class).getView().findViewById(R.id.ll_search_container).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView list = search.binding.classRecyclerview;

        search.binding.etSearch.setText("配送");
        // 11 news match: page 1, then page 2 as the list reaches its end
        waitFor("both pages", () -> list.getAdapter().getItemCount() == 11);
        settle();
        List<String> titles = visibleTexts(list);
        // Trimming first means two titles that differ only by surrounding spaces count as a
        // repeat.
        assertEquals(titles.toString(), 11, titles.stream().map(String::trim).distinct().count());

        // the last row is the first of page 2
        row(list, "重庆配送时效提升").findViewById(R.id.tv_news_title).performClick();
        // The tapped row must open NewsActivity with newsId "2016".
        assertEquals("2016", next(search, NewsActivity.class).getIntent().getStringExtra("newsId"));
    }
}
