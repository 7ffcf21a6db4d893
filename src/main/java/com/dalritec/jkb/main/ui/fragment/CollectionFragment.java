/*
 * Shows the user's saved collection as a paged list with pull-to-refresh, load-more, and
 * confirmation dialogs for deleting one item or all items. onCreateView inflates the data-bound
 * layout, and initView wires the toolbar, adapter, loading view and empty view. onResume asks the
 * presenter for page 1 each time the fragment becomes active. The presenter answers through
 * updateUI, noDataUI and clearDataUI; updateUI replaces the list on page 1, appends on later
 * pages, and attaches the refresh, load-more, item-click and delete-all listeners.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityCollectionBinding;
import com.dalritec.jkb.main.adapter.CollectionAdapter;
import com.dalritec.jkb.main.model.CollectionResults;
import com.dalritec.jkb.main.present.CollectionFPresent;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

public class  CollectionFragment extends BaseFragment<CollectionFPresent> {

    /**
     * Set in onCreateView; every other method reads its views through it, so none of them can run
     * before inflation.
     */
    ActivityCollectionBinding binding;
    /**
     * Created in initView, and created again in updateUI if it is still null; holds the rows shown
     * in rvCollection.
     */
    CollectionAdapter collectionAdapter;


    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(Context context) {
        // INVISIBLE rather than GONE hides the back button but keeps its space in the toolbar
        // layout.
        binding.collectionToolbar.tvBack.setVisibility(View.INVISIBLE);
        binding.collectionToolbar.tvTitle.setText(context.getString(R.string.mine_collection));

        collectionAdapter = new CollectionAdapter(context);
        binding.rvCollection.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCollection.setAdapter(collectionAdapter);
        // Replaces the list's default load-more footer with CustomLoadMoreFooter.
        binding.rvCollection.loadMoreFooterView(new CustomLoadMoreFooter(context));

        binding.xContentLayout.loadingView(new LoadingView(getContext()));
        // The loading view stays until updateUI calls showContent or noDataUI calls showEmpty.
        binding.xContentLayout.showLoading();


        EmptyView emptyView = new EmptyView(getContext());
        // Tapping the empty view shows loading again and retries from the first page.
        emptyView.setCustomCallBack(clickedView -> {
            binding.xContentLayout.showLoading();
            getP().getCollection(1);
        });
        emptyView.setImageResource(R.mipmap.ic_empty);
        binding.xContentLayout.emptyView(emptyView);
    }

    @Override
    public CollectionFPresent newP() {
        return new CollectionFPresent(this);
    }

    @Override
    protected CollectionFPresent getP() {
        // Builds a new presenter bound to this fragment on every call instead of returning the
        // instance from newP.
        return new CollectionFPresent(this);
    }

    public static Fragment newInstance() {
        CollectionFragment collectionFragment = new CollectionFragment();
        return collectionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_collection, container, false);
        return binding.getRoot();
    }


    public void noDataUI() {
        // Called when there is nothing to show; switches the content layout to the empty view set
        // up in initView.
        binding.xContentLayout.showEmpty();
    }

    /**
     * page is the page just loaded, and dataBean holds its records and the total page count. Page
     * 1 replaces the adapter contents, so a refresh drops older rows. Page 2 and later append, so
     * with pages = 3, loading page 2 adds its rows below those of page 1.
     */
    public void updateUI(int page, CollectionResults.DataBean dataBean) {
        // Stops the swipe spinner whichever page was loaded.
        binding.swipeRefresh.setRefreshing(false);
        if(null == collectionAdapter){
            collectionAdapter = new CollectionAdapter(context);
        }

        // A pull on the swipe layout is forwarded to the list's own refresh, which runs onRefresh
        // below and reloads page 1.
        binding.swipeRefresh.setOnRefreshListener(() -> binding.rvCollection.onRefresh());
        if (page > 1) {
            collectionAdapter.addData(dataBean.getRecords());
        } else {
            collectionAdapter.setData(dataBean.getRecords());
        }
        // Gives the list the current page and the total page count, which drive its load-more
        // state.
        binding.rvCollection.setPage(page, dataBean.getPages());
        binding.rvCollection.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().getCollection(1);
            }

            @Override
            public void onLoadMore(int page) {
                // The list supplies the next page number; the answer comes back through updateUI
                // with that page.
                getP().getCollection(page);
            }
        });
        collectionAdapter.setOnItemClickListener(new CollectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String item) {
                // The string the adapter reports for the row is passed as is to the goods detail
                // screen.
                GoodsDetailActivity.launch(getActivity(), item);
            }

            @Override
            public void onItemDeleteClick(int position, int id) {
                DialogAlert dialogAlert = new DialogAlert(getContext(), 0);
                dialogAlert.setTitle(context.getString(R.string.tips));
                dialogAlert.setMsg(context.getString(R.string.submit_delete_collection));
                dialogAlert.setSubmitText(context.getString(R.string.submit));
                dialogAlert.setCancelText(context.getString(R.string.cancel));
                dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                    @Override
                    public void onSubmitClick(DialogAlert dialogAlert) {
                        // Shows a deleting message while the delete request for this id is sent.
                        viewLoading(true,context.getString(R.string.deleting));
                        getP().deleteCollection(id);
                        dialogAlert.dismiss();
                    }

                    @Override
                    public void onCancelClick(DialogAlert dialogAlert) {
                        dialogAlert.dismiss();
                    }
                });
                dialogAlert.show();

            }
        });

        // Replaces the loading or empty view with the list.
        binding.xContentLayout.showContent();

        // The delete-all action is attached here, so it only becomes active after a page of data
        // has been bound.
        binding.collectionToolbar.tvRight.setText(context.getString(R.string.delete_all));
        binding.collectionToolbar.tvRight.setOnClickListener(view -> {
            DialogAlert dialogAlert = new DialogAlert(getContext(), 0);
            dialogAlert.setTitle(context.getString(R.string.tips));
            dialogAlert.setMsg(context.getString(R.string.submit_delete_all_collection));
            dialogAlert.setSubmitText(context.getString(R.string.submit));
            dialogAlert.setCancelText(context.getString(R.string.cancel));
            dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                @Override
                public void onSubmitClick(DialogAlert dialogAlert) {
                    viewLoading(true,  context.getString(R.string.deleting));
                    getP().deleteAllCollection();
                    dialogAlert.dismiss();
                }

                @Override
                public void onCancelClick(DialogAlert dialogAlert) {
                    dialogAlert.dismiss();
                }
            });
            dialogAlert.show();
        });
    }

    public void clearDataUI() {
        // Empties the list without changing which view the content layout shows.
        collectionAdapter.clearData();
    }

    @Override
    public int getLayoutId() {
        // Not used for inflation: onCreateView builds the view through DataBindingUtil.
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests page 1 on every resume, so the list is fetched again each time the fragment
        // becomes active.
        getP().getCollection(1);
    }
}
