package com.dalritec.jkb.content;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.activity.QuestionActivity;
import com.dalritec.jkb.main.ui.fragment.MineFragment;

import org.junit.Test;

public class QuestionTest extends ContentSteps {

    @Test
    public void faqFromTheMineMenuListsEachCategoryAndOpensAnAnswer() {
        startApp();
        tapText(tab(7, MineFragment.class).getView(), "常见问题");
        QuestionActivity faq = opened(QuestionActivity.class);
        RecyclerView questions = faq.findViewById(R.id.rv_content_list);
        waitFor("the first category", () -> visibleTexts(questions).contains("如何修改登录密码？"));

        tapText(faq.findViewById(R.id.rv_content_label), "订单问题");
        waitFor("the tapped category", () -> visibleTexts(questions).contains("多久发货？"));
        assertFalse(visibleTexts(questions).contains("如何修改登录密码？"));
        assertFalse(visibleTexts(questions).contains("付款后48小时内发货。"));

        View question = questions.getChildAt(0).findViewById(R.id.cons_item);
        question.performClick();
        assertTrue(visibleTexts(questions).contains("付款后48小时内发货。"));
        question.performClick();
        assertFalse(visibleTexts(questions).contains("付款后48小时内发货。"));
    }
}
