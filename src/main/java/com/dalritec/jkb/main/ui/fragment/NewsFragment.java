/*
 * Shows news as a row of category tags above a paged list of news titles, inside a content layout
 * that switches between loading, empty and content states. initData asks the presenter for the
 * categories. updateNewsTypeList then picks the first category as refreshType and loads page 1,
 * and later tag taps change refreshType and reload. Page results come back through updateNewsList,
 * which replaces or appends rows and wires refresh and load-more to the current refreshType.
 * EventBus events for refresh requests and for login or logout restart or clear this flow.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentNewsBinding;
import com.dalritec.jkb.main.adapter.MyNewTagAdapter;
import com.dalritec.jkb.main.adapter.MyNewsTitleAdapter;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.WebLoginEvent;
import com.dalritec.jkb.main.model.NewsListResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.NewsPresent;
import com.dalritec.jkb.main.ui.activity.NewsActivity;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.SearchActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;
import com.dalritec.jkb.main.constant.MyConstant;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends BaseFragment<NewsPresent> {
    private FragmentNewsBinding binding;
    private MyNewTagAdapter mTagAdapter;
    private MyNewsTitleAdapter mTitleAdapter;
    /**
     * Current category, shared by tag taps, the empty-view retry, refresh and load-more.
     */
    private String refreshType = "";

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().getNewsTypeList();
        // 新闻广告
        getP().getNewsAd("4");
    }

    /**
     * Requests page 1 only for logged-in users; otherwise an alert explains that news needs login.
     */
    private void refreshNewsList() {
        binding.xContentLayout.showLoading();
        if (ShareDataHolder.getInstance().isLogin()) {
            getP().getNewsList(1,refreshType);

        }else{
            showAlert("新闻功能需要登录才能展示");
        }
    }

    @Override
    public void initView(Context context) {
        binding.llSearchContainer.setOnClickListener((v)->{
            SearchActivity.launch(getActivity(),0);
        });
        mTagAdapter = new MyNewTagAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvNewsTitleList.setLayoutManager(manager);
        binding.rvNewsTitleList.setAdapter(mTagAdapter);

        mTitleAdapter = new MyNewsTitleAdapter(getContext(), getActivity());
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        binding.rvNewsContentList.setLayoutManager(manager1);
        binding.rvNewsContentList.setAdapter(mTitleAdapter);
        // Swipe-to-refresh hands off to the list's onRefresh, which runs the listener set in
        // updateNewsList.
        binding.swNewsContent.setOnRefreshListener(() -> binding.rvNewsContentList.onRefresh());
        binding.rvNewsContentList.addFooterView(new CustomLoadMoreFooter(context));

        EmptyView emptyView = new EmptyView(getContext());
        // Retry from the empty view reloads page 1 of the current category.
        emptyView.setCustomCallBack(v -> {
            binding.xContentLayout.showLoading();
            getP().getNewsList(1,refreshType);
        });
        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(getContext()));
        binding.xContentLayout.showLoading();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        return binding.getRoot();
    }

    @Override
    public NewsPresent newP() {
        return new NewsPresent(this);
    }

    @Override
    protected NewsPresent getP() {
        return new NewsPresent(this);
    }

    public void ContentNoData() {
        binding.xContentLayout.showEmpty();
    }

    public void noDataUI() {
        binding.xContentLayout.showEmpty();
    }

    public void updateNewsTypeList(List<String> list) {
        mTagAdapter.setData(list);
        // The first category is selected by default and its page 1 is loaded at once. Tag taps
        // switch category and reload.
        refreshType = list.get(0);
        mTagAdapter.setOnItemClickListener(position -> {
            refreshType = list.get(position);
            refreshNewsList();
        });
        refreshNewsList();

    }

    public void updateNewsList(int page, NewsListResults.DataDTO data) {
        binding.xContentLayout.showContent();
        binding.swNewsContent.setRefreshing(false);
        // Page 1 replaces the rows and later pages append, e.g. page 2 adds its records below page
        // 1.
        if (page > 1) {
            mTitleAdapter.addData(data.getRecords());
        } else {
            mTitleAdapter.setData(data.getRecords());
        }
        // Gives the list the total page count, which it uses to decide whether more pages can be
        // loaded.
        binding.rvNewsContentList.setPage(page, data.getPages());
        // Set again on every result; load-more asks for the requested page of the current
        // category.
        binding.rvNewsContentList.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                binding.swNewsContent.setRefreshing(false);
                refreshNewsList();
            }

            @Override
            public void onLoadMore(int page) {
                getP().getNewsList(page, refreshType);
            }
        });
        // Tapping a row opens that record's news id in NewsActivity.
        mTitleAdapter.setOnItemClickListener(position -> NewsActivity.launch(getActivity(), ((NewsListResults.RecordsDTO) mTitleAdapter.getDataSource().get(position)).getNewsId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel msg) {
        // "refreshNews" reloads the categories, which in turn reload page 1.
        if (msg.getMsg().equals("refreshNews")) {
            binding.xContentLayout.showLoading();
            getP().getNewsTypeList();
        }
        // When ad info arrives, the rows are redrawn so they can pick it up.
        if (msg.getMsg().equals("NEWS_AD_INFO_COMPLETE")) {
            mTitleAdapter.notifyDataSetChanged();
        }
    }

    public void setNewsAd(List<TaskResults.DataDTO> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSlotName().equals("ad_info")) {
                if (mTitleAdapter != null && mTitleAdapter.getAdView() != null) {
                    AdInfo ad = new AdInfo();
                    ad.setAdType(SlotType.Info);
                    ad.setRequestId(UUID.randomUUID().toString());
                    ad.setSlotId(data.get(i).getSlotId());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebLoginEvent event) {
        // Login clears the tags and reloads the categories; logout shows the empty state and asks
        // the user to log in.
        if (event.getMsg() == MyConstant.EVENT_LOGIN) {
            mTagAdapter.clearData();
            binding.xContentLayout.showLoading();
            getP().getNewsTypeList();
        } else if (event.getMsg() == MyConstant.EVENT_LOGOUT) {
            binding.xContentLayout.showEmpty();
            showAlert("请先登录,再使用该功能");
        }
    }

    @Override
    public boolean useEventBus() {
        // Registers this fragment with EventBus so both @Subscribe handlers receive events.
        return true;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
