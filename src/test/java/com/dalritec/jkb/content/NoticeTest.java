package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.NoticeActivity;
import com.dalritec.jkb.main.ui.main.NoticeDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

public class NoticeTest extends ContentSteps {

    @Test
    public void noticeIconOnTheMinePageListsNoticesAndOpensOne() {
        MainActivity main = startApp();
        tab(7, MineFragment.class).getView().findViewById(R.id.iv_notice).performClick();
        NoticeActivity notices = opened(NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_notice);
        waitFor("the notices", () -> list.getAdapter().getItemCount() == 3);
        List<String> texts = visibleTexts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("端午节发货安排", "系统升级通知", "新用户福利")));

        list.getChildAt(1).performClick();
        NoticeDetailActivity detail = opened(NoticeDetailActivity.class);
        waitFor("the notice", () -> visibleTexts(detail.getWindow().getDecorView()).contains("系统升级通知"));
        assertTrue(visibleTexts(detail.getWindow().getDecorView()).contains("6月10日凌晨2点至4点系统维护。"));
    }

    @Test
    public void pagesAppendUpToTheLastAndNoNoticesShowTheEmptyView() throws Exception {
        JsonArray[] seeded = new JsonArray[1];
        changeBackend("notices", all -> {
            seeded[0] = all.deepCopy();
            for (int i = 1; i <= 9; i++) {
                JsonObject more = all.get(0).getAsJsonObject().deepCopy();
                more.addProperty("noticeId", String.valueOf(3900 + i));
                more.addProperty("noticeTitle", "补充公告" + i);
                all.add(more);
            }
        });
        try {
            MainActivity main = startApp();
            NoticeActivity.launch(main);
            NoticeActivity notices = opened(NoticeActivity.class);
            RecyclerView list = notices.findViewById(R.id.rv_notice);
            waitFor("page 1", () -> list.getAdapter().getItemCount() == 10);
            list.scrollToPosition(9);
            waitFor("page 2", () -> list.getAdapter().getItemCount() == 12);
            list.scrollToPosition(11);
            settle();
            assertEquals("no page after the last", 12, list.getAdapter().getItemCount());
            // A row of the second page opens its own notice.
            list.findViewHolderForAdapterPosition(11).itemView.performClick();
            NoticeDetailActivity detail = opened(NoticeDetailActivity.class);
            waitFor("the notice", () -> visibleTexts(detail.getWindow().getDecorView()).contains("补充公告9"));

            changeBackend("notices", all -> {
                while (all.size() > 0) all.remove(0);
            });
            NoticeActivity.launch(main);
            NoticeActivity none = opened(NoticeActivity.class);
            waitFor("the empty view", () -> emptyShown(none.findViewById(R.id.x_contentLayout)));
            assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv_notice)).getAdapter().getItemCount());
        } finally {
            changeBackend("notices", all -> {
                while (all.size() > 0) all.remove(0);
                all.addAll(seeded[0]);
            });
        }
    }
}
