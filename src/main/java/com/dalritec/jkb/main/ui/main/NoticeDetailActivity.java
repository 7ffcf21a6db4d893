/*
 * Displays one notice. initView sets up the toolbar and the empty and loading views, and initData
 * asks the presenter for the notice whose id came in the "noticeId" extra. updateData then writes
 * the title, content and creation time and reveals the content. launch is the entry point that
 * supplies that extra.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.databinding.ActivityNoticeDetailBinding;
import com.dalritec.jkb.main.model.NoticeDetailsResults;
import com.dalritec.jkb.main.present.NoticeDetailPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

public class NoticeDetailActivity extends BaseActivity<NoticeDetailPresent> {

    private ActivityNoticeDetailBinding binding;

    @Override
    public int getLayoutId() {
        // Returns 0 because the content view is set from the view binding in initView.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs the binding from initView; the empty-view retry reads the same extra again.
        getP().getData(getIntent().getStringExtra("noticeId"));
    }

    @Override
    public void initView(Context context) {
        binding = ActivityNoticeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.noticeToolbar.tvTitle.setText("公告");
        binding.noticeToolbar.tvBack.setOnClickListener(view -> finish());

        // 缺省页面重载服务器请求
        EmptyView emptyView = new EmptyView(this);
        emptyView.setCustomCallBack(v -> {
            binding.xContentLayout.showLoading();
            getP().getData(getIntent().getStringExtra("noticeId"));
        });
        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(this));
        binding.xContentLayout.showLoading();
    }

    @Override
    protected NoticeDetailPresent getP() {
        return new NoticeDetailPresent(this);
    }

    public void updateData(NoticeDetailsResults.DataDTO data) {
        binding.tvNoticeTitle.setText(data.getNoticeTitle());
        binding.tvNoticeContent.setText(data.getNoticeComment());
        binding.tvNoticeTime.setText(data.getCreateTime());
        // Content is shown only after all three fields are filled, and it replaces the loading
        // view set in initView.
        binding.xContentLayout.showContent();
    }

    public static void launch(Activity activity, String noticeId) {
        Router.newIntent(activity)
                .to(NoticeDetailActivity.class)
                .putString("noticeId",noticeId)
                .requestCode(0).launch();
    }

}
