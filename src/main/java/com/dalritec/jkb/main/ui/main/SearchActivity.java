/*
 * Searches either news or courses, chosen by the "isNews" extra: IS_SHOP_NEWS, the default,
 * selects news and any other value selects courses. initView builds the binding, the empty and
 * loading views and the one adapter for that mode. initData wires the search button, the IME
 * search action, the text watcher and swipe refresh, and all of them end in doSearch. The
 * presenter answers through bindRvData for news, bindRvDataCourse for courses, or NoDataUI. Page
 * numbers flow from the list's load-more listener into doSearch and back through setPage.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivitySearchBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.adapter.MyNewsTitleAdapter;
import com.dalritec.jkb.main.adapter.MyRightAdapter;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CourseResults;
import com.dalritec.jkb.main.model.NewsListResults;
import com.dalritec.jkb.main.present.SearchPresent;
import com.dalritec.jkb.main.ui.activity.NewsActivity;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

public class SearchActivity extends BaseActivity<SearchPresent> {
    public ActivitySearchBinding binding;


    public static final int IS_SHOP_NEWS = 0;
    public static final int IS_SHOP_COURSE = 1;


    private MyNewsTitleAdapter mTitleAdapter; // 资讯
    private MyRightAdapter myRightAdapter; // 课程


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        binding.tvSearch.setOnClickListener(view -> {
            doSearch(1);
        });

        binding.ivBack.setOnClickListener(view -> finish());

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Passes the swipe gesture to the list's own onRefresh instead of calling doSearch
            // directly.
            binding.classRecyclerview.onRefresh();
        });

        binding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(1);
            }
            // Returns true for every editor action, so all actions are consumed, not only search.
            return true;
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches page 1 on every edit once the text has at least two characters, so
                // typing "abc" triggers two searches, at 2 and at 3 characters. Debug builds also
                // show an alert with the length.
                if (s.length() > 1) {
                    doSearch(1);
                    if (App.isDebug()) {
                        showAlert("debug模式,长度搜索一次，字段长度==" + s.length());
                    }
                }
            }
        });
    }

    private void doSearch(int page) {
        // Empty text never reaches the presenter; the spinners stop and a hint is shown instead.
        if (Tools.notEmpty(binding.etSearch.getText().toString())) {
            // The news-or-course choice below reads the same "isNews" extra as initAdapter, so the
            // request always matches the adapter in use.
            viewLoading(true);
            showKeyboard(false);
            //无论何时都开启加载中...

            if (getIntent().getIntExtra("isNews", 0) == IS_SHOP_NEWS) {
                //新闻区
                getP().getSearchNews(binding.etSearch.getText().toString(), page);
            } else {
                //课程区
                getP().getSearchCourse(binding.etSearch.getText().toString(), page);
            }
        } else {
            viewLoading(false);
            binding.swipeRefreshLayout.setRefreshing(false);
            showAlert(getString(R.string.search_hint));
        }
    }

    @Override
    public void initView(Context context) {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.etSearch.requestFocus();
        showKeyboard(true);


        // 缺省页面重载服务器请求
        EmptyView emptyView = new EmptyView(this);
        emptyView.setCustomCallBack(v -> {
            binding.xContentLayout.showLoading();
            viewLoading(true);
            doSearch(1);
        });

        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(this));
        initAdapter();


    }

    private void initAdapter() {
        binding.classRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Only the adapter for the current mode is created, so mTitleAdapter stays null in course
        // mode and myRightAdapter stays null in news mode; bindRvData and bindRvDataCourse each
        // assume their own mode.
        if (getIntent().getIntExtra("isNews", 0) == IS_SHOP_NEWS) {
            // The null checks keep an existing adapter if initAdapter runs again.
            if (mTitleAdapter == null) {
                mTitleAdapter = new MyNewsTitleAdapter(context, SearchActivity.this);
            }
            binding.classRecyclerview.setAdapter(mTitleAdapter);
        } else {
            if (myRightAdapter == null) {
                myRightAdapter = new MyRightAdapter(context, IS_SHOP_COURSE);
            }
            binding.classRecyclerview.setAdapter(myRightAdapter);
        }

        binding.classRecyclerview.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                viewLoading(true);
                doSearch(1);
            }

            @Override
            public void onLoadMore(int page) {
                // The list supplies the page number to fetch next, and doSearch passes it on to
                // the presenter.
                viewLoading(true);
                doSearch(page);
            }
        });
        binding.classRecyclerview.loadMoreFooterView(new CustomLoadMoreFooter(context));
    }

    public void viewLoading(boolean isLoading) {
        if (isLoading) {
            // Delegates to the inherited two-argument overload; hiding passes an empty message.
            viewLoading(isLoading, getResources().getString(R.string.loading));
        } else {
            viewLoading(false, "");
        }
    }

    @Override
    protected SearchPresent getP() {
        return new SearchPresent(this);
    }

    public static void launch(Activity activity, int isNews) {
        Router.newIntent(activity)
                .to(SearchActivity.class)
                .data(new Bundle())
                .putInt("isNews", isNews)
                .requestCode(0)
                .launch();
    }

    // 绑定资讯数据
    public void bindRvData(NewsListResults.DataDTO data, int page) {

        binding.swipeRefreshLayout.setRefreshing(false);
        binding.xContentLayout.showContent();

        // Page 1 replaces the news list and later pages append to it.
        if (page > 1) {
            mTitleAdapter.addData(data.getRecords());
        } else {
            mTitleAdapter.setData(data.getRecords());
        }

        // The click listener is set again on each bind and opens NewsActivity with the tapped
        // item's newsId.
        mTitleAdapter.setOnItemClickListener(position -> {
            // 点击事件
            NewsActivity.launch(this, mTitleAdapter.getDataSource().get(position).getNewsId());
        });

        // The current page and the total page count let the list stop offering load-more after the
        // last page.
        binding.classRecyclerview.setPage(page, data.getPages());
    }

    public void NoDataUI() {
        binding.xContentLayout.showEmpty();
    }


    public void bindRvDataCourse(CourseResults.DataDTO data, int page) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // An empty record list shows the empty view, but that empty list is still passed to the
        // adapter below, so page 1 clears the old results.
        if (data.getRecords().isEmpty()) {
            binding.xContentLayout.showEmpty();
        } else {
            binding.xContentLayout.showContent();
        }

        if (page > 1) {
            myRightAdapter.addData(data.getRecords());
        } else {
            myRightAdapter.setData(data.getRecords());
        }

        myRightAdapter.setRecItemClick(new RecyclerItemCallback<CourseResults.RecordsDTO, MyRightAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, CourseResults.RecordsDTO model, int tag, MyRightAdapter.MyViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // A logged-out user goes to SMS login instead of opening the item.
                if(checkLogin()) {
                    // resRoute 1 opens course detail with the resource id, 2 opens the H5 URL in a
                    // web view, and any other value does nothing.
                    switch (model.getResRoute()) {
                        case 1:
                            Bundle bundle = new Bundle();
                            //课程
                            bundle.putString("resId", model.getResId());
                            CourseDetailActivity.launch(context, bundle);
                            break;
                        case 2:
                            WebViewActivity.launch(context, model.getH5Url());
                            //webview
                    }
                }else{
                    SmsLoginActivity.launch(context);
                }
            }
        });

        binding.classRecyclerview.setPage(page, data.getPages());
    }
}
