package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.dalritec.jkb.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import org.junit.Test;

/** Job 9: routine ads on tab switches, within the day's quotas and the configured interval. */
public class AdRoutineTest extends WebSteps {

    static long shown(String message) {
        return AdSplashTest.adLog().stream().filter(message::equals).count();
    }

    static long rewardedShown() {
        return shown("激励视频广告展示");
    }

    void switchTabs(int times) {
        ViewPager pager = main.get().findViewById(R.id.viewPager);
        for (int i = 0; i < times; i++) {
            pager.setCurrentItem(pager.getCurrentItem() == 1 ? 3 : 1);
            settle();
        }
    }

    @Test
    public void tabSwitchesShowRewardedAdsUpToTheDaysQuota() throws Exception {
        JsonElement interval = backendSetting("intervalTime", new JsonPrimitive(0));
        try {
            login();
            startApp();
            switchTabs(8);
            // ad_sign asks for 5 rewarded ads a day; later switches show none.
            assertEquals(5, rewardedShown());
            assertEquals(5, settings().getIntPreferences("normal_task_awarded"));

            // The first switch after midnight starts a new day's count.
            settings().setLongPreferences("zero_time", System.currentTimeMillis() - 1);
            switchTabs(2);
            assertEquals(6, rewardedShown());
            assertEquals(1, settings().getIntPreferences("normal_task_awarded"));
        } finally {
            backendSetting("intervalTime", interval);
        }
    }

    @Test
    public void noRoutineAdWithinTheInterval() {
        login();
        startApp();
        settle();
        assertEquals(1, shown("====+++=====onFullScreenVideoCachedfalse"));
        // The server asks 10 s between routine ads.
        switchTabs(3);
        assertEquals(1, shown("====+++=====onFullScreenVideoCachedfalse"));
        assertEquals(0, rewardedShown());
    }
}
