/*
 * Shows the reviews for one product, paged, through EvaluatePresent. The product id is read from
 * the "productId" launch extra on every request. Requests come from initData, the empty-view
 * retry, swipe refresh and the list's refresh, all for page 1, and from load more for the page the
 * list supplies. Every request passes an empty third argument. updateEvaluateList and updateNoData
 * apply the outcome to the list and the toolbar title.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityEvaluateBinding;
import com.dalritec.jkb.main.adapter.shop.ShopEvaluateAdapter;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.present.EvaluatePresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.PreviewActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

import java.util.Objects;

/**
 * 用户评价
 */
public class EvaluateActivity extends BaseActivity<EvaluatePresent> {

    private ActivityEvaluateBinding binding;
    private ShopEvaluateAdapter shopEvaluateAdapter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Objects.requireNonNull throws NullPointerException if the activity was started without
        // extras; launch always supplies them.
        getP().getEvaluateList(1, Objects.requireNonNull(getIntent().getExtras()).getString("productId"), "");
    }

    @Override
    public void initView(Context context) {
        binding = ActivityEvaluateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.evaluateToolbar.tvTitle.setText(context.getString(R.string.user_evaluate));
        binding.evaluateToolbar.tvBack.setOnClickListener(v -> finish());

        shopEvaluateAdapter = new ShopEvaluateAdapter(this, 1);
        binding.rcEvaluate.setLayoutManager(new LinearLayoutManager(this));
        binding.rcEvaluate.setAdapter(shopEvaluateAdapter);

        // Tapping a review image opens the preview with the URL at imgPosition from that row's
        // image list.
        shopEvaluateAdapter.setOnItemClickListener((position, imgPosition) -> PreviewActivity.launch(this, shopEvaluateAdapter.getDataSource().get(position).getImageUrl().get(imgPosition)));

        EmptyView emptyView = new EmptyView(context);
        emptyView.setCustomCallBack(v -> {
            binding.xContentLayout.showLoading();
            getP().getEvaluateList(1, Objects.requireNonNull(getIntent().getExtras()).getString("productId"), "");
        });
        binding.xContentLayout.emptyView(emptyView);

        binding.xContentLayout.loadingView(new LoadingView(this));
        binding.xContentLayout.showLoading();
        binding.xSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Keeps the spinner visible until updateEvaluateList turns it off.
            binding.xSwipeRefreshLayout.setRefreshing(true);
            getP().getEvaluateList(1, Objects.requireNonNull(getIntent().getExtras()).getString("productId"), "");
        });

        binding.rcEvaluate.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().getEvaluateList(1, Objects.requireNonNull(getIntent().getExtras()).getString("productId"), "");
            }

            @Override
            public void onLoadMore(int page) {
                // Only load more uses a page other than 1.
                getP().getEvaluateList(page, Objects.requireNonNull(getIntent().getExtras()).getString("productId"), "");
            }
        });
        binding.rcEvaluate.loadMoreFooterView(new CustomLoadMoreFooter(context));
    }

    /**
     * The product id travels as the "productId" extra that each request reads back.
     */
    public static void launch(Activity activity, String productId) {
        Router.newIntent(activity)
                .to(EvaluateActivity.class)
                .putString("productId", productId)
                .requestCode(0)
                .launch();
    }

    @Override
    public EvaluatePresent newP() {
        return new EvaluatePresent(this);
    }

    /**
     * Turns the swipe spinner off first in every case. A total of 0 clears the rows, shows the
     * empty view and returns early, leaving the title unchanged. Otherwise the title shows the
     * total; 12 gives "用户评价（12）". Pages above 1 append and others replace, then setPage receives
     * the page and the total page count.
     */
    public void updateEvaluateList(EvaluateResults.DataDTO data, int page) {
        binding.xSwipeRefreshLayout.setRefreshing(false);
        if (data.getTotal() == 0) {
            shopEvaluateAdapter.clearData();
            binding.xContentLayout.showEmpty();
            return;
        }

        binding.evaluateToolbar.tvTitle.setText(String.format("用户评价（%s）", data.getTotal()));

        if (page > 1) {
            shopEvaluateAdapter.addData(data.getRecords());
        } else {
            shopEvaluateAdapter.setData(data.getRecords());
        }

        binding.rcEvaluate.setPage(page, data.getPages());
        binding.xContentLayout.showContent();
    }

    public void updateNoData() {
        // Unlike a zero total in updateEvaluateList, this keeps the adapter's existing rows.
        binding.xContentLayout.showEmpty();
    }
}
