/*
 * Checks the home tab's content and where each part leads. Banners, menus and two course lists
 * come from the backend. Taps open a web page, the native course detail or another tab. The helper
 * home() waits for both course lists before reading rows. bannerPage() finds the banner page on
 * screen by its scroll position. assertOpens() consumes started intents in order. A guest tapping
 * a course is sent to login, and a banner without a link starts nothing.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.fragment.HomeFragment;
import com.dalritec.jkb.main.ui.main.CourseDetailActivity;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;

import org.junit.Test;

import java.util.Arrays;

public class HomeTest extends ProductFlow {

    private static HomeFragment home(MainActivity main) {
        HomeFragment home = shown(main, HomeFragment.class);
        // Both course lists must hold items, since the tests read and tap rows in each.
        waitFor("the home lists", () -> home.binding.courseRecyclerview.getAdapter().getItemCount() > 0
                && home.binding.courseRecyclerview2.getAdapter().getItemCount() > 0);
        // Lets the rows lay out so their child views exist for rowTexts and getChildAt.
        settle();
        return home;
    }

    /** The banner page on screen. */
    private static View bannerPage(HomeFragment home) {
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) home.binding.homeBanner.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll is the one on screen: after
            // setCurrentItem(2) the scroll is two page widths, matching the third page's left
            // edge.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        // No page lines up with the scroll, as during a scroll between pages.
        throw new AssertionError("no banner page on screen");
    }

    private static void assertOpens(MainActivity main, Class<?> screen, String key, String value) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // screen started after the previous check.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(value, started.getStringExtra(key));
    }

    @Test
    public void homeTabShowsBannersMenusAndResourcesThatOpenTheirPages() {
        login();
        MainActivity main = startApp();
        HomeFragment home = home(main);
        // The adapter holds three banners.
        assertEquals(3, ((ViewPager) home.binding.homeBanner.getChildAt(0)).getAdapter().getCount());
        RecyclerView menus = home.binding.recyclerView;
        assertEquals(Arrays.asList("讲堂", "领券中心", "每日签到", "客服中心"), rowTexts(menus, R.id.tv_grid_name));
        assertEquals("穿搭课堂", home.binding.tvClass1.getText().toString());
        assertEquals(Arrays.asList("春季通勤穿搭", "衬衫的十种穿法", "配饰选择指南"), rowTexts(home.binding.courseRecyclerview, R.id.tv_item));
        assertEquals("美食课堂", home.binding.tvClass2.getText().toString());
        assertEquals(Arrays.asList("十分钟早餐", "家常红烧肉", "烘焙入门"), rowTexts(home.binding.courseRecyclerview2, R.id.tv_item));

        bannerPage(home).performClick();
        assertOpens(main, WebViewActivity.class, "URL", "http://127.0.0.1:18080/h5/coupon");

        ViewPager tabs = main.findViewById(R.id.viewPager);
        menus.getChildAt(0).performClick();
        settle();
        // The first menu switches the main pager to the courses tab instead of starting a screen.
        assertEquals(1, tabs.getCurrentItem());
        // Back to the home tab so its menu rows are on screen again.
        tabs.setCurrentItem(0);
        settle();
        menus.getChildAt(2).performClick();
        assertOpens(main, WebViewActivity.class, "URL", "http://127.0.0.1:18080/h5/sign");

        home.binding.courseRecyclerview.getChildAt(0).performClick();
        // The first course opens the native detail with its resource id.
        assertOpens(main, CourseDetailActivity.class, "resId", "1001");
        home.binding.courseRecyclerview.getChildAt(2).performClick();
        // The third course opens its web page instead.
        assertOpens(main, WebViewActivity.class, "URL", "http://127.0.0.1:18080/h5/resource-1003");
        home.binding.courseRecyclerview2.getChildAt(0).performClick();
        assertOpens(main, CourseDetailActivity.class, "resId", "1004");
    }

    @Test
    public void guestIsSentToLoginAndABannerWithoutLinkStays() {
        // No login(), so the user is a guest.
        MainActivity main = startApp();
        HomeFragment home = home(main);
        home.binding.courseRecyclerview2.getChildAt(1).performClick();
        settle();
        assertEquals(SmsLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Empties the queue of started intents so the assertNull below sees only what the banner
        // tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens of earlier tests still listen to the app's event bus
        }

        ((ViewPager) home.binding.homeBanner.getChildAt(0)).setCurrentItem(2, false);
        // The jump to the third banner is immediate (no smooth scroll); settle lets the pager lay
        // out the new page.
        settle();
        bannerPage(home).performClick();
        // The third banner has no link, so tapping it starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
