/*
 * Lists common questions by category. Tapping a label stores its classifyId, which is its position
 * plus one, shows the loading dialog and asks the presenter for that category. Answers come back
 * through updateUI, which ignores any that are not for the label currently chosen.
 */
package com.dalritec.jkb.main.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityQuestionBinding;
import com.dalritec.jkb.main.adapter.QuestionContentAdapter;
import com.dalritec.jkb.main.adapter.QuestionListAdapter;
import com.dalritec.jkb.main.model.QuestionResults;
import com.dalritec.jkb.main.present.QuestionPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;

import java.util.Arrays;

/**
 * 常见问题: the category labels on top, the questions of the chosen category below. A label's
 * classifyId is its position plus one.
 */
public class QuestionActivity extends BaseActivity<QuestionPresent> {

    private ActivityQuestionBinding binding;
    private QuestionListAdapter labelAdapter;
    private QuestionContentAdapter contentAdapter;
    /**
     * Id of the chosen category, starting at "1" for the first label, and checked against every
     * answer in updateUI.
     */
    private String classifyId = "1";

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Context context) {
        binding = ActivityQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.questionToolbar.tvTitle.setText(getString(R.string.question_title));
        binding.questionToolbar.tvBack.setOnClickListener(v -> finish());

        labelAdapter = new QuestionListAdapter(context, QuestionListAdapter.TYPE_QUESTION);
        binding.rvContentLabel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvContentLabel.setAdapter(labelAdapter);
        // Position 0 maps to classifyId "1" and position 2 to "3".
        labelAdapter.setOnItemClickListener((position, title) -> loadQuestions(title, String.valueOf(position + 1)));

        contentAdapter = new QuestionContentAdapter(context);
        binding.rvContentList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvContentList.setAdapter(contentAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String[] labels = getResources().getStringArray(R.array.question_labels);
        labelAdapter.setData(Arrays.asList(labels));
        // Loads the first label at start, which assumes the question_labels array is not empty;
        // labels[0] throws if it is.
        loadQuestions(labels[0], classifyId);
    }

    private void loadQuestions(String category, String classifyId) {
        // Stored before the request goes out, so an answer that arrives later can be matched
        // against it.
        this.classifyId = classifyId;
        viewLoading(true, getString(R.string.loading));
        getP().getQuestionList(category, classifyId);
    }

    /**
     * An answer for a label that is no longer chosen is dropped.
     */
    public void updateUI(QuestionResults results, String classifyId) {
        // If label 2 is tapped and then label 3, a late answer for "2" arrives while classifyId is
        // "3" and is dropped.
        if (!classifyId.equals(this.classifyId)) {
            return;
        }
        // A null data object, null records and an empty record list all lead to the same empty
        // state.
        if (results.getData() == null || results.getData().getRecords() == null || results.getData().getRecords().isEmpty()) {
            updateNoDataList();
            return;
        }
        binding.ivEmpty.setVisibility(View.GONE);
        binding.rvContentList.setVisibility(View.VISIBLE);
        contentAdapter.setData(results.getData().getRecords());
    }

    public void updateNoDataList() {
        // Clears the rows as well as hiding the list, so the previous category's questions are not
        // shown again later.
        contentAdapter.clearData();
        binding.rvContentList.setVisibility(View.GONE);
        binding.ivEmpty.setVisibility(View.VISIBLE);
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(QuestionActivity.class)
                .requestCode(0)
                .launch();
    }

    @Override
    public QuestionPresent newP() {
        return new QuestionPresent(this);
    }
}
