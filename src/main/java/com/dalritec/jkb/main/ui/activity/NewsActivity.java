/*
 * Shows one news article chosen by the "newsId" extra that launch puts into the intent. initView
 * sets up the content layout in its loading state, and initData asks the presenter for the article
 * and for the ad slots of group "4". The presenter answers with updateUI, noData or setNewsAd, and
 * the retry on the empty view reads the same extra again.
 */
package com.dalritec.jkb.main.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.router.Router;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityNewsBinding;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.NewsDetailResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.present.NewsAPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

import java.util.List;
import java.util.UUID;

/**
 * 新闻详情, looked up by the "newsId" extra, with the news info ad under the title.
 */
public class NewsActivity extends BaseActivity<NewsAPresent> {

    private ActivityNewsBinding binding;

    @Override
    public int getLayoutId() {
        // initView sets the content view from the binding, so no layout id is given here.
        return 0;
    }

    @Override
    public void initView(Context context) {
        binding = ActivityNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.newsToolbar.tvTitle.setText(getString(R.string.news_detail_title));
        binding.newsToolbar.tvBack.setOnClickListener(v -> finish());

        EmptyView emptyView = new EmptyView(this);
        // A retry shows the loading view again and requests the same newsId, so updateUI or noData
        // must follow to leave the loading state.
        emptyView.setCustomCallBack(v -> {
            binding.xContentLayout.showLoading();
            getP().getNewsDetail(getIntent().getStringExtra("newsId"));
        });
        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(this));
        binding.xContentLayout.showLoading();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().getNewsDetail(getIntent().getStringExtra("newsId"));
        // 新闻广告
        getP().getNewsAd("4");
    }

    public void updateUI(NewsDetailResults.DataDTO data) {
        binding.tvTitle.setText(data.getNewsTitle());
        binding.tvTag.setText(data.getNewsType());
        // The content is an HTML string rather than a page address, so it is loaded with no base
        // URL, as text/html in UTF-8.
        binding.tvNewsContent.loadDataWithBaseURL(null, data.getNewsContent(), "text/html", "utf-8", null);
        // The loading view is swapped for the content only once every field has been filled.
        binding.xContentLayout.showContent();
    }

    public void noData() {
        binding.xContentLayout.showEmpty();
    }

    public void setNewsAd(List<TaskResults.DataDTO> data) {
        // Uses the first slot named "ad_info" that has a non-empty slotId, then returns, so each
        // call starts at most one ad.
        for (int i = 0; i < data.size(); i++) {
            if ("ad_info".equals(data.get(i).getSlotName()) && Tools.notEmpty(data.get(i).getSlotId())) {
                AdInfo adInfo = new AdInfo();
                adInfo.setAdType(SlotType.Info);
                // Each load gets a new random request id.
                adInfo.setRequestId(UUID.randomUUID().toString());
                adInfo.setSlotId(data.get(i).getSlotId());
                mAdHandle.setAdInfo(adInfo);
                mAdHandle.setLayout(binding.adTag);
                mAdHandle.setActivity(this);
                // The callback is registered before loadAd starts, and the ad is shown only when
                // loading reports success.
                mAdHandle.loadResult((result, msg) -> {
                    if (result) mAdHandle.showAd();
                });
                mAdHandle.loadAd();
                return;
            }
        }
    }

    public static void launch(Activity activity, String newsId) {
        Router.newIntent(activity)
                .to(NewsActivity.class)
                .putString("newsId", newsId)
                .requestCode(0)
                .launch();
    }

    @Override
    public NewsAPresent newP() {
        return new NewsAPresent(this);
    }
}
