/*
 * Shows a paged list of system notices. initView builds the binding, the list and the empty and
 * loading views, then initData sets up the toolbar and asks the presenter for page 1. The
 * presenter reports back through updateNoticeListData, which fills or extends the adapter and
 * re-arms paging, or through updateNoData when nothing exists. Swipe, pull-to-refresh and the
 * empty-view retry all request page 1 again, and tapping an item opens NoticeDetailActivity with
 * that notice's id.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityNoticeBinding;
import com.dalritec.jkb.main.adapter.MyNoticeAdapter;
import com.dalritec.jkb.main.model.NoticeListResults;
import com.dalritec.jkb.main.present.NoticePresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

public class NoticeActivity extends BaseActivity<NoticePresent> {

    private ActivityNoticeBinding binding;


    private MyNoticeAdapter adapter;

    @Override
    public int getLayoutId() {
        // Returns 0 because the content view comes from the view binding set in initView.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dereferences binding, so initView must already have run.
        binding.noticeToolbar.tvBack.setOnClickListener(v -> finish());
        binding.noticeToolbar.tvTitle.setText(getResources().getString(R.string.system_notice));
        binding.noticeToolbar.tvBack.setText("");

        getP().getNoticeList(1);
    }

    @Override
    public void initView(Context context) {
        binding = ActivityNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new MyNoticeAdapter(context);
        binding.rvNotice.setLayoutManager(new LinearLayoutManager(context));
        binding.rvNotice.setAdapter(adapter);

        // The swipe gesture reloads page 1 directly, so it works before any response has
        // reached updateNoticeListData.
        binding.swLayout.setOnRefreshListener(() -> {
            binding.xContentLayout.showLoading();
            getP().getNoticeList(1);
        });

        binding.rvNotice.loadMoreFooterView(new CustomLoadMoreFooter(context));

        // 缺省页面重载服务器请求
        EmptyView emptyView = new EmptyView(this);
        emptyView.setCustomCallBack(v -> {
            binding.xContentLayout.showLoading();
            getP().getNoticeList(1);
        });
        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(this));
        // The loading view stays visible until a response calls showContent or showEmpty.
        binding.xContentLayout.showLoading();

    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(NoticeActivity.class)
                .requestCode(0).launch();
    }

    @Override
    protected NoticePresent getP() {
        return new NoticePresent(this);
    }


    // 通知列表
    public void updateNoticeListData(int page, NoticeListResults.Data data) {

        // Stops the swipe spinner first, so it ends on both the empty path and the filled path.
        binding.swLayout.setRefreshing(false);

        // A total of 0 means there are no notices at all, so the empty view with its retry
        // replaces the list and paging is left untouched.
        if (data.getTotal() == 0) {
            updateNoData();
            return;
        }

        binding.xContentLayout.showContent();

        // Page 1 replaces the adapter contents and later pages append; a response for page 2 adds
        // its records after those of page 1.
        if (page > 1) {
            adapter.addData(data.getRecords());
        } else {
            adapter.setData(data.getRecords());
        }

        // Passing the current page and the total page count lets the list decide whether more can
        // load; for example, page 3 of 3 ends load-more.
        binding.rvNotice.setPage(page, data.getPages());
        // This listener is registered again on every response, and the list passes the next page
        // number to onLoadMore.
        binding.rvNotice.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                binding.xContentLayout.showLoading();
                getP().getNoticeList(1);
            }

            @Override
            public void onLoadMore(int page) {
                getP().getNoticeList(page);
            }
        });

        adapter.setOnItemClickListener(position -> {
            // 点击事件
            NoticeDetailActivity.launch(this, adapter.getDataSource().get(position).getNoticeId());
        });

    }

    public void updateNoData() {
        binding.xContentLayout.showEmpty();
    }
}
