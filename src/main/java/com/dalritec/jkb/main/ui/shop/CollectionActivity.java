/*
 * Lists the user's collected goods page by page through CollectionPresent. initView sets up the
 * list, its load-more footer, and the loading and empty views. initData shows loading and asks for
 * page 1. The presenter reports back through updateUI, noDataUI or clearDataUI. updateUI replaces
 * or appends records and sets the paging state. It also reinstalls the refresh, load-more,
 * item-click and delete handlers each time. Single and bulk deletes both go through a DialogAlert
 * confirmation, then show a "deleting" indicator before calling the presenter.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityCollectionBinding;
import com.dalritec.jkb.main.adapter.CollectionAdapter;
import com.dalritec.jkb.main.model.CollectionResults;
import com.dalritec.jkb.main.present.CollectionPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

public class CollectionActivity extends BaseActivity<CollectionPresent> {

    /**
     * Assigned in initView; every UI method depends on it.
     */
    ActivityCollectionBinding binding ;
    CollectionAdapter collectionAdapter ;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows loading once more before requesting page 1.
        binding.xContentLayout.showLoading();
        getP().getCollection(1);
    }

    @Override
    public void initView(Context context) {
        binding = ActivityCollectionBinding.inflate(getLayoutInflater()) ;
        setContentView(binding.getRoot());
        binding.collectionToolbar.tvTitle.setText(context.getString(R.string.collection_title));
        binding.collectionToolbar.tvBack.setOnClickListener(v -> finish());

        collectionAdapter = new CollectionAdapter(context) ;
        binding.rvCollection.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCollection.setAdapter(collectionAdapter);
        binding.rvCollection.loadMoreFooterView(new CustomLoadMoreFooter(context));
        binding.xContentLayout.loadingView(new LoadingView(this));
        binding.xContentLayout.showLoading();

        EmptyView emptyView = new EmptyView(this) ;
        // The retry shows loading again and refetches page 1.
        emptyView.setCustomCallBack(v -> {
            binding.xContentLayout.showLoading();
            getP().getCollection(1);
        });
        emptyView.setImageResource(R.mipmap.ic_empty);
        binding.xContentLayout.emptyView(emptyView);
    }

    @Override
    protected CollectionPresent getP() {
        // A new presenter is built on every call, so each request uses its own instance.
        return new CollectionPresent(this);
    }

    /**
     * Opens this screen with request code 0.
     */
    public  static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(CollectionActivity.class)
                .requestCode(0)
                .launch();
    }

    /**
     * Leaves the adapter's rows untouched; only the visible layout switches to the empty view.
     */
    public void noDataUI() {
        binding.xContentLayout.showEmpty();
    }

    /**
     * Called with each loaded page. Page 1 or lower replaces the rows, and higher pages append, so
     * page 3 adds its records after the first two pages. setPage receives the current page and the
     * total page count. Every listener below is re-registered on each call.
     */
    public void updateUI(int page, CollectionResults.DataBean bean) {
        binding.swipeRefresh.setRefreshing(false);
        if(collectionAdapter == null) {
            collectionAdapter = new CollectionAdapter(context) ;
        }
        // Swipe gestures go through the list's own refresh, which reaches the onRefresh below and
        // reloads page 1.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.rvCollection.onRefresh();
        });

        if(page > 1){
            collectionAdapter.addData(bean.getRecords());
        }else {
            collectionAdapter.setData(bean.getRecords());
        }
        binding.rvCollection.setPage(page, bean.getPages());
        binding.rvCollection.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().getCollection(1);
            }

            @Override
            public void onLoadMore(int page) {
                // The list supplies the next page number to fetch.
                getP().getCollection(page);
            }
        });

        collectionAdapter.setOnItemClickListener(new CollectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String productId) {
                GoodsDetailActivity.launch(CollectionActivity.this, productId);
            }

            @Override
            public void onItemDeleteClick(int deleteGood,int deleteGoodId) {
                // Nothing is deleted until the user confirms. Confirming shows the deleting
                // indicator, sends the item id to the presenter, then closes the dialog.
                DialogAlert dialogAlert = new DialogAlert(CollectionActivity.this, 0) ;
                dialogAlert.setTitle(context.getString(R.string.tips));
                dialogAlert.setMsg(context.getString(R.string.submit_delete_collection));
                dialogAlert.setSubmitText(context.getString(R.string.submit));
                dialogAlert.setCancelText(context.getString(R.string.cancel));
                dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                    @Override
                    public void onSubmitClick(DialogAlert dialog) {
                        viewLoading(true, context.getString(R.string.deleting));
                        getP().deleteCollection(deleteGoodId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelClick(DialogAlert dialog) {
                        dialog.dismiss();
                    }
                });
                dialogAlert.show();
            }
        });

        binding.xContentLayout.showContent();
        // The "delete all" action is only wired up here, so it appears after the first successful
        // load and is not removed by noDataUI.
        binding.collectionToolbar.tvRight.setText(context.getString(R.string.delete_all));
        binding.collectionToolbar.tvRight.setOnClickListener(v -> {
            DialogAlert dialogAlert = new DialogAlert(this, 0) ;
            dialogAlert.setTitle(context.getString(R.string.tips));
            dialogAlert.setMsg(context.getString(R.string.submit_delete_all_collection));
            dialogAlert.setSubmitText(context.getString(R.string.submit));
            dialogAlert.setCancelText(context.getString(R.string.cancel));
            dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                @Override
                public void onSubmitClick(DialogAlert dialog) {
                    viewLoading(true, context.getString(R.string.deleting));
                    getP().deleteAllCollection();
                    dialog.dismiss();
                }

                @Override
                public void onCancelClick(DialogAlert dialog) {
                    dialog.dismiss();
                }
            });
            dialogAlert.show();
        });

    }

    /**
     * Empties the adapter but leaves the content layout's state as it is.
     */
    public void clearDataUI() {
        collectionAdapter.clearData();
    }
}
