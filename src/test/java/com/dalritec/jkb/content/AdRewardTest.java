package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.BaseEventModel;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.WebFragment;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.widget.RedBagDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.Duration;

/** Job 9: a page's rewarded ad (getADInfo) reports adComplete and opens the red bag with the award. */
public class AdRewardTest extends WebSteps {

    /** The page asks for a rewarded ad with a red bag; the ad plays over the main screen, which then returns. */
    static int coins() {
        return Api.getApiService().getUserInfo().blockingFirst().getData().getIntegral();
    }

    void watch(WebFragment web, String taskId) {
        bridge(web.binding.defaultWebView).getADInfo("ad_sign", "900301", taskId, "1", "5", "true", "task");
        main.pause();
        settle();
        // The app reports the reward a second after the ad granted it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the page to hear the result", () -> lastScript(web.binding.defaultWebView).contains("setADResult"));
        main.resume();
        settle();
    }

    @Test
    public void rewardedAdAwardsCoinsAndShowsTheRedBag() {
        login();
        startApp();
        WebFragment web = tab(2, WebFragment.class);
        int before = coins();
        watch(web, "301");
        assertEquals("javascript:window.android.setADResult('1,301,20')", lastScript(web.binding.defaultWebView));
        RedBagDialog redBag = RedBagDialog.getInstance();
        assertTrue(redBag.isAdded());
        assertTrue(visibleTexts(redBag.getView()).contains("20个金币"));
        assertEquals(before + 20, coins());
    }

    @Test
    public void theRedBagsStartButtonClosesItWhenItsCountdownEnds() {
        startApp();
        // The page's red bag, while its ad is still loading (the ad stand-in has it at once).
        EventBus.getDefault().post(new BaseEventModel(MyConstant.RedPackets, "task", MainActivity.class, "301"));
        settle();
        RedBagDialog redBag = RedBagDialog.getInstance();
        View submit = redBag.requireView().findViewById(R.id.tv_submit);
        assertFalse(submit.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(submit.isEnabled());
        submit.performClick();
        settle();
        assertFalse(redBag.isAdded());
    }

    @Test
    public void refusedReportTellsThePageNoAward() {
        login();
        startApp();
        WebFragment web = tab(2, WebFragment.class);
        int before = coins();
        watch(web, "999");
        assertEquals("javascript:window.android.setADResult('0,999,0')", lastScript(web.binding.defaultWebView));
        assertEquals(before, coins());
    }
}
