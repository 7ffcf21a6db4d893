/*
 * Shows courses in two columns: a category list on the left and a paged, refreshable course list
 * on the right. initData asks the presenter for the categories under resId. bindLeftRV then fills
 * the left column, selects the first category and requests its page 1. bindRightRV fills or
 * extends the right column, and later category taps and load-more calls reuse selectName and
 * selectId. Opening a course needs a logged-in user; otherwise a login_page event is posted on
 * EventBus.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentCourseBinding;
import com.dalritec.jkb.main.adapter.MyLeftAdapter;
import com.dalritec.jkb.main.adapter.MyRightAdapter;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.model.CourseListResults;
import com.dalritec.jkb.main.model.CourseResults;
import com.dalritec.jkb.main.present.CoursePresent;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.CourseDetailActivity;
import com.dalritec.jkb.main.ui.main.SearchActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

import org.greenrobot.eventbus.EventBus;

public class CourseFragment extends BaseFragment<CoursePresent> {
    private MyLeftAdapter adapter;
    private MyRightAdapter myRightAdapter;

    /**
     * Static, so every CourseFragment instance shares it. newInstance overwrites it, and initData
     * reads the argument only when the field is still null.
     */
    public static String resId;
    public FragmentCourseBinding binding;
    /**
     * Name and id of the selected category. Set in bindLeftRV and used by every page request for
     * the right column.
     */
    private String selectName;
    private String selectId;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.llSearchContainer.setOnClickListener(view -> SearchActivity.launch(context,1));
        // A pull on the right swipe layout runs the list's onRefresh, which is set in
        // initRAdapter.
        binding.rightSr.setOnRefreshListener(() -> binding.rightRv.onRefresh());
        // Falls back to the fragment arguments when the static field holds nothing.
        if (resId == null && getArguments() != null) {
            resId = getArguments().getString("classifyId");
        }
        // Starts the chain: the category result reaches bindLeftRV, which then requests the first
        // category's courses.
        getP().getCourseList(resId);
    }

    private void initRAdapter() {
        // Reuses an existing adapter so a second call keeps the rows already bound.
        if(null == myRightAdapter){
            myRightAdapter = new MyRightAdapter(context,0);
        }
        binding.rightRv.setLayoutManager(new LinearLayoutManager(context));
        binding.rightRv.setAdapter(myRightAdapter);
        binding.rightRv.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the categories, so bindLeftRV runs again and resets the
                // selection to the first entry at page 1.
                getP().getCourseList(resId);
            }
            @Override
            public void onLoadMore(int page) {
                // Load-more stays within the selected category and uses the page number supplied
                // by the list.
                getP().getCourseList(selectName,selectId,page);
            }
        });
        binding.rightRv.loadMoreFooterView(new CustomLoadMoreFooter(context));
    }

    public static CourseFragment newInstance(String  classifyId) {
        // The static field is written before the instance exists, so it already holds this id
        // before any arguments are read.
        resId = classifyId;
        CourseFragment courseFragment = new CourseFragment();
        Bundle args = new Bundle();
        args.putString("classifyId", classifyId);
        courseFragment.setArguments(args);
        return courseFragment;
    }

    @Override
    public CoursePresent newP() {
        return new CoursePresent(this);
    }

    @Override
    public void initView(Context mContext) {

        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setCustomCallBack(clickedView -> {
            binding.xContentLayout.showLoading();
            getP().getCourseList(resId);
        });
        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(mContext));
        // Loading stays visible until bindLeftRV or bindRightRV switches to content or to the
        // empty view.
        binding.xContentLayout.showLoading();

        // The right adapter is created here; bindRightRV calls setData and addData on it.
        initRAdapter();
        initLeftAdapter();
    }

    private void initLeftAdapter() {
        adapter = new MyLeftAdapter(context);
        binding.leftRv.setLayoutManager(new LinearLayoutManager(context));
        binding.leftRv.setAdapter(adapter);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course, container, false);
        return binding.getRoot();
    }


    @Override
    protected CoursePresent getP() {
        // Each call creates a new presenter bound to this fragment.
        return new CoursePresent(this);
    }


    /**
     * Fills the category column, then selects the first entry and loads page 1 of its courses. When
     * the data is empty, the empty view is shown instead.
     */
    public void bindLeftRV(CourseListResults items) {
        binding.xContentLayout.showContent();
        adapter.clearData();
        adapter.addData(items.getData());
        // The handler reads from the items of this call, and each later bindLeftRV replaces it.
        // Picking a category always starts again from page 1.
        adapter.setOnItemClickListener(position -> {
            adapter.setSelectedPosition(position);
            selectName = items.getData().get(position).getClassifyName();
            selectId = items.getData().get(position).getClassifyId();
            getP().getCourseList(selectName, selectId, 1);

        });
        // With no categories there is nothing to select, so the spinner stops and the empty view
        // shows without a course request.
        if (items.getData().isEmpty()) {
            binding.rightSr.setRefreshing(false);
            binding.xContentLayout.showEmpty();
            return;
        }
        // Selects the first category by default; for categories [A, B], the right column loads
        // page 1 of A.
        selectName = items.getData().get(0).getClassifyName();
        selectId = items.getData().get(0).getClassifyId();
        adapter.setSelectedPosition(0);
        getP().getCourseList(selectName, selectId, 1);
    }

    /**
     * curPage is the page just fetched. The empty or content view is chosen from this page's
     * records alone, and the records are then passed to the adapter in both cases.
     */
    public void bindRightRV(CourseResults.DataDTO items, int curPage) {
        binding.rightSr.setRefreshing(false);
        if (items.getRecords().isEmpty()) {
            binding.xContentLayout.showEmpty();
        } else {
            binding.xContentLayout.showContent();
        }
        if (curPage > 1) { //上拉加载更多
            myRightAdapter.addData(items.getRecords());
        } else {
            myRightAdapter.setData(items.getRecords());
        }
        // The click handler is attached again on every bind.
        myRightAdapter.setRecItemClick(new RecyclerItemCallback<CourseResults.RecordsDTO, MyRightAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, CourseResults.RecordsDTO data, int action, MyRightAdapter.MyViewHolder viewHolder) {
                super.onItemClick(position, data, action, viewHolder);
                // When the user is not logged in, a login_page event is posted instead of opening
                // anything.
                if(checkLogin()){
                    //判断跳转类型 1内部 2外部
                    int resRoute = data.getResRoute();
                    // Route 1 opens course detail with the record's resId in a bundle, route 2
                    // opens its H5 URL in a web view, and any other value does nothing.
                    switch (resRoute){
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putString("resId",data.getResId());
                            CourseDetailActivity.launch(context, bundle);
                            break;
                        case 2:
                            WebViewActivity.launch(context,data.getH5Url());
                            break;
                    }

                }else {
                    EventBus.getDefault().post(new EventModel("login_page"));
                }
            }
        });
        // Gives the list the current page and the total page count for its load-more state.
        binding.rightRv.setPage(curPage, items.getPages());
    }
    
   
}
