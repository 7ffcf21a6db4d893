package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.activity.NewsActivity;
import com.dalritec.jkb.main.ui.fragment.NewsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class NewsTest extends ContentSteps {

    @Test
    public void newsTabShowsTheTagsListsATypeAndOpensTheDetail() {
        login();
        startApp();
        NewsFragment news = tab(3, NewsFragment.class);
        RecyclerView tags = news.getView().findViewById(R.id.rv_news_title_list);
        RecyclerView list = news.getView().findViewById(R.id.rv_news_content_list);
        waitFor("the first type's news", () -> visibleTexts(list).contains("  618购物节攻略"));
        assertEquals(List.of("推荐", "购物指南", "行业资讯"), visibleTexts(tags));

        tapText(tags, "购物指南");
        waitFor("the tapped type's news", () -> visibleTexts(list).contains("  退换货流程说明"));
        assertTrue(visibleTexts(list).toString(), !visibleTexts(list).contains("  618购物节攻略"));

        tapText(list, "  优惠券使用规则");
        NewsActivity detail = opened(NewsActivity.class);
        waitFor("the news", () -> visibleTexts(detail.getWindow().getDecorView()).contains("优惠券使用规则"));
        assertTrue(visibleTexts(detail.getWindow().getDecorView()).contains("购物指南"));
    }

    @Test
    public void loggedOutNewsTabAsksForLoginAndListsNothing() {
        startApp();
        NewsFragment news = tab(3, NewsFragment.class);
        RecyclerView tags = news.getView().findViewById(R.id.rv_news_title_list);
        waitFor("the tags", () -> visibleTexts(tags).contains("推荐"));
        assertTrue(ShadowToast.showedToast("新闻功能需要登录才能展示"));
        assertEquals(0, ((RecyclerView) news.getView().findViewById(R.id.rv_news_content_list)).getAdapter().getItemCount());
    }
}
