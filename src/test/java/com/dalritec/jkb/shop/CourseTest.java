/*
 * Drives the courses tab on a tall window from the class's config, which gives room for many rows
 * to lay out at once. A signed-in user sees three categories. Each course row opens either a web
 * page or the native detail screen. The third category fills its list from two pages without
 * repeating a course. A guest who taps a course gets the SMS login screen and the main screen
 * stays open.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.main.ui.fragment.CourseFragment;
import com.dalritec.jkb.main.ui.main.CourseDetailActivity;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The courses tab (tab 1): categories, a category's courses page by page, a course's detail. */
@Config(qualifiers = "w360dp-h2000dp")
public class CourseTest extends JobTest {

    /** A user who agreed to the privacy terms before: the launcher opens the main screen without asking. */
    static void agreedBefore() {
        settings().setBooleanPreferences("agree", true);
        settings().setStringPreferences("version", "1");
    }

    @Test
    public void categoryPagesAndCoursesOpenTheirDetailOrPage() {
        login();
        // Runs before startApp so the stored consent is already in place when the launcher starts.
        agreedBefore();
        MainActivity main = startApp();
        CourseFragment tab = tab(1, CourseFragment.class);
        RecyclerView left = tab.binding.leftRv;
        RecyclerView right = tab.binding.rightRv;
        // The assertions below read only laid-out child rows, so the test waits for all three of
        // the first category's rows to exist.
        waitFor("the first category's courses", () -> right.getChildCount() == 3);
        assertEquals(Arrays.asList("穿搭课堂", "美食课堂", "数码课堂"), visibleTexts(left));
        // the intro shows as text, as the detail screen shows it too
        assertTrue(visibleTexts(right).contains("三件单品搭出一周通勤造型。"));

        // This course opens a WebViewActivity carrying its page in the URL extra instead of the
        // native detail screen.
        row(right, "配饰选择指南").performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/h5/resource-1003", web.getStringExtra("URL"));

        // Index 2 is the third category in the left list.
        left.getChildAt(2).performClick();
        // 12 courses: page 1 and, as the list reaches its end, page 2
        waitFor("both pages", () -> right.getAdapter().getItemCount() == 12);
        // Lets the twelve rows lay out so visibleTexts sees them all.
        settle();
        // Of the twelve courses, one has another title (the one tapped next), so eleven titles end
        // with the suffix; eleven distinct among eleven means page 2 repeated nothing from page 1.
        List<String> titles = visibleTexts(right).stream().filter(t -> t.endsWith("怎么选")).collect(Collectors.toList());
        assertEquals(11, titles.stream().distinct().count());
        assertEquals(11, titles.size());

        row(right, "手机拍照技巧").performClick();
        // next returns the CourseDetailActivity the row tap started, so its binding can be read.
        CourseDetailActivity detail = next(main, CourseDetailActivity.class);
        // The toolbar title stays empty until the detail arrives, so a non-empty title marks the
        // load.
        waitFor("the detail", () -> detail.binding.dcToolbar.tvTitle.length() > 0);
        assertEquals("手机拍照技巧", detail.binding.dcToolbar.tvTitle.getText().toString());
        assertTrue(visibleTexts(detail.binding.getRoot()).contains("用手机拍出好看的商品图。"));
        // The content web view loads the detail page for the resource id of the tapped course.
        assertTrue(detail.binding.tvContent.getUrl().endsWith("resourceDetails?resId=1007"));
    }

    @Test
    public void aGuestTappingACourseIsSentToLogin() {
        // No login() here, so the user is a guest.
        agreedBefore();
        MainActivity main = startApp();
        RecyclerView right = tab(1, CourseFragment.class).binding.rightRv;
        waitFor("the courses", () -> right.getChildCount() == 3);
        row(right, "春季通勤穿搭").performClick();
        next(main, SmsLoginActivity.class);
        // Login opens on top of the main screen; the main screen is not finished.
        assertFalse(main.isFinishing());
    }
}
