/*
 * Lists shop products for one of three modes: a category, a coupon, or a keyword search. Sorting
 * by sales or price, paging, refresh and a list/grid toggle all work on the same list. initView
 * builds the adapter and every listener, and initData then reads "classifyPid" and "level" to
 * choose the mode and send the first query. Each trigger calls getP().getClassList with the shared
 * fields searchKey, sortType, sortProp, classifyId, couponId and level, so every request carries
 * the current filter state. Results arrive through updateClassListData or noDataUI, which move
 * xContentLayout between its loading, empty and content states. initData uses binding, so initView
 * must run first.
 */
package com.dalritec.jkb.main.ui.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityShopClassBinding;
import com.dalritec.jkb.main.adapter.shop.ShopClassAdapter;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.ClassListResults;
import com.dalritec.jkb.main.present.GoodClassPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.GridSpacingItemDecoration;
import com.dalritec.jkb.main.widget.LoadingView;

public class GoodClassActivity extends BaseActivity<GoodClassPresent> {
    private ActivityShopClassBinding binding;
    private ShopClassAdapter adapter;
    /**
     * Neutral arrow that goes on the sort button not in use and on both buttons after a search
     * resets the sort.
     */
    private Drawable defaultIcon;
    private String classifyId = "";
    /**
     * Category depth; the toolbar title is replaced with the class name only when this is 3.
     */
    private int level = 3;
    private Drawable drawable;
    /**
     * Empty means no sort; the two sort buttons cycle it from "" to "asc", "asc" to "desc" and
     * "desc" back to "asc".
     */
    private String sortType = "";//asc desc
    /**
     * "productSell" for sales order, "sellPrice" for price order, or empty after a search reset.
     */
    private String sortProp = "";
    private String couponId = "";
    /**
     * Set in search mode so that loaded results never overwrite the search title.
     */
    private boolean isSearch = false;
    /**
     * Keyword last sent; onLoadMore reuses it without rereading the field, so text typed but not
     * submitted does not change later pages.
     */
    private String searchKey = "";

    @Override
    public void initData(Bundle bundle) {
        // For example, "42" queries category 42. "c7,Save 5" queries coupon c7 and shows "Save 5"
        // in the discount banner. "c7," splits to just ["c7"], so the coupon query runs with no
        // banner. Any value containing "search" opens search mode with no query.
        if (getIntent().getExtras() != null && getIntent().getStringExtra("classifyPid") != null) {
            level = getIntent().getIntExtra("level", 3);
            classifyId = getIntent().getStringExtra("classifyPid");
            XLog.e("classifyPid==" + classifyId);
            if (classifyId != null && !classifyId.contains("search") && !classifyId.contains(",")) {
                searchKey = binding.etSearch.getText().toString();
                getP().getClassList(searchKey, sortType, sortProp, 1, classifyId, "", level);
            } else if (classifyId != null && !classifyId.contains("search") && classifyId.contains(",")) {
                String[] classify = classifyId.split(",");
                // The category is cleared so this query and every later one filter by coupon
                // alone.
                classifyId = "";
                couponId = classify[0];
                getP().getClassList("", sortType, sortProp, 1, classifyId, classify[0], level);
                if (classify.length >= 2) {
                    binding.llDiscount.setVisibility(View.VISIBLE);
                    binding.tvDiscountInfo.setVisibility(View.VISIBLE);
                    binding.tvDiscountInfo.setText(classify[1]);
                }
            } else {
                classifyId = "";
                binding.showClassToolbar.tvTitle.setText(context.getString(R.string.good_search));
                // Search mode shows the empty state instead of loading because no query runs until
                // a keyword is entered.
                binding.xContentLayout.showEmpty();
                isSearch = true;
                // Posting waits until the field is attached and laid out, so the focus request and
                // soft keyboard take effect.
                binding.etSearch.post(() -> {
                    binding.etSearch.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Context context) {
        binding = ActivityShopClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        defaultIcon = getResources().getDrawable(R.mipmap.ic_down);
        // setCompoundDrawables draws with the bounds already set on the drawable, so the bounds
        // are set to the intrinsic size first.
        defaultIcon.setBounds(0, 0, defaultIcon.getIntrinsicWidth(), defaultIcon.getIntrinsicHeight());
        binding.showClassToolbar.tvBack.setOnClickListener(view -> finish());
        binding.showClassToolbar.tvTitle.setText(context.getString(R.string.good_classic));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> binding.classRecyclerview.onRefresh());
        EmptyView emptyView = new EmptyView(this);
        // Tapping the empty view retries from page 1 with the current keyword, sort and filters.
        emptyView.setCustomCallBack(view -> {
            binding.xContentLayout.showLoading();
            searchKey = binding.etSearch.getText().toString();
            getP().getClassList(searchKey, sortType, sortProp, 1, classifyId, couponId, level);
        });
        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(context));
        binding.xContentLayout.showLoading();
        binding.tvSearch.setOnClickListener(view -> doSearchAction(true));
        binding.etSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearchAction(true);
            }
            // Returning true consumes every editor action, but only the search action starts a
            // query.
            return true;
        });
        binding.ivChangePic.setOnClickListener(view -> {
            // The list always holds exactly one decoration, so index 0 is removed and each branch
            // adds one back. Layout type 0 is the linear list and 1 is the two-column grid with 10
            // dp spacing.
            binding.classRecyclerview.removeItemDecorationAt(0);
            if (adapter.getLayoutType() == 0) {
                adapter.setLayoutType(1);
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                binding.classRecyclerview.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(context, 10)));
                binding.classRecyclerview.setLayoutManager(layoutManager);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setLayoutType(0);
                binding.classRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        outRect.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
                        }
                    }
                });
                binding.classRecyclerview.setLayoutManager(new LinearLayoutManager(this));
                adapter.notifyDataSetChanged();
            }
        });
        binding.tvRecommend.setOnClickListener(view -> doSearchAction(false));
        // Switching sort property keeps the shared sortType cycling. For example, price "asc"
        // followed by a sales tap gives sales "desc", and the other button's arrow returns to
        // neutral.
        binding.tvOrderNumber.setOnClickListener(view -> {
            binding.xContentLayout.showLoading();
            binding.tvOrderPrice.setCompoundDrawables(null, null, defaultIcon, null);
            sortProp = "productSell";
            if (Tools.isEmpty(sortType)) {
                sortType = "asc";
                drawable = getResources().getDrawable(R.mipmap.ic_up);
            } else if (sortType.equals("asc")) {
                sortType = "desc";
                drawable = getResources().getDrawable(R.mipmap.ic_top);
            } else if (sortType.equals("desc")) {
                drawable = getResources().getDrawable(R.mipmap.ic_up);
                sortType = "asc";
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.tvOrderNumber.setCompoundDrawables(null, null, drawable, null);
            searchKey = binding.etSearch.getText().toString();
            // The query restarts at page 1 because the order changed.
            getP().getClassList(searchKey, sortType, sortProp, 1, classifyId, couponId, level);
        });
        binding.tvOrderPrice.setOnClickListener(view -> {
            binding.xContentLayout.showLoading();
            binding.tvOrderNumber.setCompoundDrawables(null, null, defaultIcon, null);
            sortProp = "sellPrice";
            if (Tools.isEmpty(sortType)) {
                sortType = "asc";
                drawable = getResources().getDrawable(R.mipmap.ic_up);
            } else if (sortType.equals("asc")) {
                sortType = "desc";
                drawable = getResources().getDrawable(R.mipmap.ic_top);
            } else if (sortType.equals("desc")) {
                drawable = getResources().getDrawable(R.mipmap.ic_up);
                sortType = "asc";
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.tvOrderPrice.setCompoundDrawables(null, null, drawable, null);
            searchKey = binding.etSearch.getText().toString();
            getP().getClassList(searchKey, sortType, sortProp, 1, classifyId, couponId, level);
        });
        // The adapter starts in layout type 0 to match the linear manager and decoration set up
        // below.
        adapter = new ShopClassAdapter(this, 0);
        binding.classRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
                }
            }
        });
        binding.classRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.classRecyclerview.setAdapter(adapter);
        binding.classRecyclerview.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                binding.xContentLayout.showLoading();
                searchKey = binding.etSearch.getText().toString();
                getP().getClassList(searchKey, sortType, sortProp, 1, classifyId, couponId, level);
            }

            @Override
            public void onLoadMore(int page) {
                // Later pages use the stored searchKey with the current sort and filters so they
                // continue the same result set.
                getP().getClassList(searchKey, sortType, sortProp, page, classifyId, couponId, level);
            }
        });
        binding.classRecyclerview.loadMoreFooterView(new CustomLoadMoreFooter(context));
    }

    private void doSearchAction(boolean isSearch) {
        // The parameter shadows the isSearch field. The search button needs a keyword, while the
        // recommend button (false) also accepts an empty one and simply reloads in default order.
        if (Tools.isEmpty(binding.etSearch.getText().toString()) && isSearch) {
            showAlert(getResources().getString(R.string.search_hint));
            return;
        }
        binding.xContentLayout.showLoading();
        showKeyboard(false);
        binding.tvOrderNumber.setCompoundDrawables(null, null, defaultIcon, null);
        binding.tvOrderPrice.setCompoundDrawables(null, null, defaultIcon, null);
        // Clearing the sort and resetting both arrows returns the results to the server's default
        // order.
        sortProp = "";
        sortType = "";
        searchKey = binding.etSearch.getText().toString();
        getP().getClassList(searchKey, sortType, sortProp, 1, classifyId, couponId, level);
    }

    /**
     * classifyPid selects the mode described in initData: a category id, "couponId,banner text",
     * or a value containing "search".
     */
    public static void launch(Activity from, String classifyPid, int level) {
        Router.newIntent(from)
                .to(GoodClassActivity.class)
                .putString("classifyPid", classifyPid)
                .putInt("level", level)
                .requestCode(0)
                .launch();
    }

    @Override
    public GoodClassPresent newP() {
        return new GoodClassPresent(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateClassListData(ClassListResults.DataDTO data, int page) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // A total of 0 shows the empty view. Otherwise page 1 replaces the rows and higher pages
        // append to them.
        if (data.getTotal() == 0) {
            binding.xContentLayout.showEmpty();
        } else {
            if (page > 1) {
                adapter.addData(data.getRecords());
            } else {
                adapter.setData(data.getRecords());
            }
            // The current page and total page count are handed to the list for its load-more
            // handling.
            binding.classRecyclerview.setPage(page, data.getPages());
            // The click handler looks up the row at tap time, so positions stay right after pages
            // are appended.
            adapter.setOnItemClickListener(position -> GoodsDetailActivity.launch(this, (adapter.getDataSource().get(position)).getProductId()));
            if (!isSearch) {
                if (level == 3 && data.getRecords().get(0).getClassifyName() != null) {
                    binding.showClassToolbar.tvTitle.setText(adapter.getDataSource().get(0).getClassifyName());
                }
            }
            binding.xContentLayout.showContent();
        }
    }

    /**
     * Stops the refresh spinner and shows the empty view, from which a tap retries the query.
     */
    public void noDataUI() {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.xContentLayout.showEmpty();
    }
}
