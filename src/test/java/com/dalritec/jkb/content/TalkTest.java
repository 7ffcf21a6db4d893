package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.WebLoginEvent;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.TalkFragment;
import com.dalritec.jkb.main.widget.RedBagDialog;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

public class TalkTest extends ContentSteps {

    @Test
    public void redPacketTapRunsTheRewardedTaskAndShowsTheAward() {
        login();
        startApp();
        TalkFragment talk = tab(5, TalkFragment.class);
        RecyclerView feed = talk.getView().findViewById(R.id.rv_talk_list);
        // The feed adds one record every 2.5 s once the tab is shown, each record once.
        pass(3000 + 4 * 2500);
        assertTrue(feed.getAdapter().getItemCount() >= 4);
        List<String> texts = visibleTexts(feed);
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "欢迎来到品汇商城，点红包领金币！"));
        assertEquals("70", ((TextView) talk.getView().findViewById(R.id.tv_title)).getText().toString());

        feed.getChildAt(0).performClick();
        settle();
        assertFalse("a message row runs nothing", RedBagDialog.getInstance().isAdded());

        feed.getChildAt(1).performClick();
        long firstTap = System.currentTimeMillis();
        pass(2000);
        assertEquals(5030, coins(), 0);
        waitFor("the coins", () -> "100".equals(((TextView) talk.getView().findViewById(R.id.tv_title)).getText().toString()));
        // The rewarded video is a screen of its own: the main screen resumes when it closes.
        main.pause().resume();
        settle();
        Dialog redBag = ShadowDialog.getLatestDialog();
        assertTrue(redBag.isShowing());
        assertTrue(visibleTexts(redBag.getWindow().getDecorView()).toString(),
                visibleTexts(redBag.getWindow().getDecorView()).contains("30个金币"));
        assertEquals("the opened red packet", R.mipmap.ic_talk_red_off, shadowOf(((TextView) feed.getChildAt(1)
                .findViewById(R.id.tv_content)).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_talk_red_on, shadowOf(((TextView) feed.getChildAt(3)
                .findViewById(R.id.tv_content)).getBackground()).getCreatedFromResId());

        // Its dialog closed, the red-packet flow is over: the next packet opens on its first tap.
        redBag.findViewById(R.id.tv_submit).performClick();
        pass(3000);
        // The feed takes a tap only 3 s after the one before, by the wall clock.
        waitFor("the feed's tap guard", () -> System.currentTimeMillis() > firstTap + 3000);
        feed.getChildAt(3).performClick();
        pass(2000);
        assertFalse(ShadowToast.showedToast("奖励正在执行中,请勿重复请求"));
        waitFor("the second award", () -> coins() == 5060);
    }

    @Test
    public void feedGoesOnAfterAFailedPacketAd() throws Exception {
        // The first packet is open, whichever test ran before.
        changeBackend("users", users -> users.get(0).getAsJsonObject().getAsJsonObject("taskProgress").remove("401"));
        login();
        startApp();
        TalkFragment talk = tab(5, TalkFragment.class);
        RecyclerView feed = talk.getView().findViewById(R.id.rv_talk_list);
        pass(3000 + 2500);
        TTAdNative.noFill = true;
        try {
            feed.getChildAt(1).performClick();
            pass(2000);
        } finally {
            TTAdNative.noFill = false;
        }
        assertTrue(ShadowToast.showedToast("任务加载失败，请稍后重试~no ad to fill the slot"));
        // The user leaves the tab's screen and comes back: the feed goes on.
        main.pause().resume();
        int shown = feed.getAdapter().getItemCount();
        pass(2 * 2500);
        assertTrue(feed.getAdapter().getItemCount() > shown);
    }

    @Test
    public void aLoginStartsTheFeedAgainFromItsFirstRecord() {
        login();
        startApp();
        RecyclerView feed = tab(5, TalkFragment.class).getView().findViewById(R.id.rv_talk_list);
        pass(3000 + 3 * 2500);
        // What a successful login posts.
        EventBus.getDefault().post(new WebLoginEvent(MyConstant.EVENT_LOGIN));
        pass(2500);
        assertTrue(visibleTexts(feed.getChildAt(0)).contains("欢迎来到品汇商城，点红包领金币！"));
    }

    @Test
    public void redPacketWithoutItsAdYetIsReceivedAndTheListReloaded() throws Exception {
        JsonElement[] message = new JsonElement[1];
        changeBackend("chatRedPackets", rows -> {
            JsonObject pending = new JsonObject();
            pending.addProperty("taskId", "499");
            pending.addProperty("nickname", "小助手");
            pending.addProperty("content", "");
            message[0] = rows.set(0, pending);
        });
        try {
            login();
            startApp();
            TalkFragment talk = tab(5, TalkFragment.class);
            RecyclerView feed = talk.getView().findViewById(R.id.rv_talk_list);
            pass(3000);
            feed.getChildAt(0).performClick();
            waitFor("the answer", () -> ShadowToast.showedToast("任务列表初始化中..."));
            assertEquals("任务已经领取", Api.getApiService().getReceiveTask("499").blockingFirst().getMsg());
            assertFalse(RedBagDialog.getInstance().isAdded());
        } finally {
            changeBackend("chatRedPackets", rows -> rows.set(0, message[0]));
        }
    }
}
