/*
 * Shows a two-column product-category browser. initView inflates the binding and sets up the
 * loading and empty views and both lists. initData then needs that binding to set the toolbar,
 * reads the optional "classifyPid" extra and requests the category tree with id "0". bindLeftRV
 * fills the left column, picks the selected entry and requests that entry's data. bindRightRV
 * fills the grouped right list, whose child taps open GoodClassActivity. getP builds a new
 * ClassicPresent on every call, so no presenter instance is shared between requests.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityClassicBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.adapter.ClassLeftAdapter;
import com.dalritec.jkb.main.adapter.ClassRightAdapter;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.ClassifyResults;
import com.dalritec.jkb.main.present.ClassicPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

/**
 * 商品分类
 */
public class ClassicActivity extends BaseActivity<ClassicPresent> {

    private ClassLeftAdapter classLeftAdapter;
    private ClassRightAdapter classRightAdapter;
    /**
     * Name, id and index of the category currently selected in the left column; bindLeftRV and its
     * click handler keep them in step.
     */
    private String selectName ;
    private String selectId ;
    private int selectIds ;
    /**
     * Static, so the value is shared by every instance and outlives the activity; initData
     * overwrites it from the launch extras.
     */
    public static String classifyPid = "0"  ;
    public ActivityClassicBinding binding;

    @Override
    public int getLayoutId() {
            return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.classicToolbar.tvTitle.setText(context.getString(R.string.good_classic));
        binding.classicToolbar.tvBack.setOnClickListener(v -> finish());

        // Pull-to-refresh is off for the right column's swipe layout.
        binding.rightSr.setEnabled(false);

        // Only when extras exist is the field overwritten; a missing or empty extra falls back to
        // "0".
        if(getIntent() != null && getIntent().getExtras() != null) {
            classifyPid = getIntent().getStringExtra("classifyPid") ;
            if(Tools.isEmpty(classifyPid)) classifyPid = "0" ;
        }
        // The same request the empty-view retry and the right list's refresh make.
        getP().getClassicData("0", 0, 0);
    }

    private void initRAdapter() {
        // Reuses an existing adapter, so calling this again only rebinds the list.
        if(classRightAdapter == null) {
            classRightAdapter = new ClassRightAdapter(context);
        }
        binding.rightRv.setLayoutManager(new LinearLayoutManager(context));
        binding.rightRv.setAdapter(classRightAdapter);
        binding.rightRv.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().getClassicData("0", 0, 0);
            }

            @Override
            public void onLoadMore(int page) {

            }
        });
        binding.rightRv.loadMoreFooterView(new CustomLoadMoreFooter(context));
    }

    public static void launch(Activity activity, String classifyId) {
        Router.newIntent(activity)
                .to(ClassicActivity.class)
                .putString("classifyPid", classifyId)
                .requestCode(0)
                .launch();
    }

    @Override
    public void initView(Context context) {
        binding = ActivityClassicBinding.inflate(getLayoutInflater()) ;
        setContentView(binding.getRoot());

        EmptyView emptyView = new EmptyView(context);
        emptyView.setCustomCallBack(v -> {
            binding.xContentLayout.showLoading();
            getP().getClassicData("0", 0, 0);
        });
        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(context));
        binding.xContentLayout.showLoading();

        initLeftAdapter();
        initRAdapter() ;
    }

    private void initLeftAdapter() {
        classLeftAdapter = new ClassLeftAdapter(context);
        binding.leftRv.setLayoutManager(new LinearLayoutManager(context));
        binding.leftRv.setAdapter(classLeftAdapter);
    }

    @Override
    protected ClassicPresent getP() {
        // A fresh presenter per call; callers must not expect state kept between getP() calls.
        return new ClassicPresent(this);
    }

    /**
     * Replaces the left rows with body's data. A tap marks the row, records its name and id, and
     * requests that category with position i.
     */
    public void bindLeftRV(ClassifyResults body, String classifyId) {
        XLog.e("绑定左侧数据");
        classLeftAdapter.clearData();
        classLeftAdapter.addData(body.getData());
        classLeftAdapter.setOnItemClickListener(i -> {
            classLeftAdapter.setSelectedPosition(i);
            selectName = body.getData().get(i).getClassifyName();
            selectId = body.getData().get(i).getClassifyId();
            getP().getClassicData(selectId, 1, i);
        });

        // A matching id selects that index. If classifyId is still "0", the first entry is
        // selected, and classifyId becomes that entry's id, so later iterations compare against
        // it. Example: classifyId "0" and ids [a, b]: at i=0 entry a is picked; at i=1, b does not
        // equal a and a is not "0", so the selection stays at 0. With no match and a non-"0" id,
        // the earlier selection fields are kept.
        for (int i = 0; i < body.getData().size() ; i++) {
            if(classifyId.equals(body.getData().get(i).getClassifyId())) {
                selectName = body.getData().get(i).getClassifyName();
                selectId = body.getData().get(i).getClassifyId();
                classifyId = body.getData().get(i).getClassifyId();
                classLeftAdapter.setSelectedPosition(i);
                selectIds = i ;
            }else {
                if(classifyId.equals("0")) {
                    selectName = body.getData().get(0).getClassifyName();
                    selectId = body.getData().get(0).getClassifyId();
                    classifyId = body.getData().get(0).getClassifyId();
                    classLeftAdapter.setSelectedPosition(0);
                    selectIds = 0 ;
                }
            }

        }

        // Loads the right column for the resolved id, then leaves the loading state.
        getP().getClassicData(classifyId, 1, selectIds);
        binding.xContentLayout.showContent();
    }

    public void bindRightRV(ClassifyResults body, String classifyId, int selectIds) {
        XLog.e("绑定右侧数据"+body.toString());
        binding.xContentLayout.showContent();
        // Null data shows the empty view; otherwise content stays shown. The adapter receives the
        // data in both cases.
        if(body.getData() == null) {
            binding.xContentLayout.showEmpty();
        }else {
            binding.xContentLayout.showContent();
        }
        classRightAdapter.setData(body.getData());
        // Both branches launch GoodClassActivity with the tapped child's classifyId and 3.
        classRightAdapter.setOnItemClickListener((groupPosition, childPosition) -> {
                    if(App.isDebug()) {

                        GoodClassActivity.launch(ClassicActivity.this, body.getData().get(groupPosition).getChildren().get(childPosition).getClassifyId(), 3);
                    }else {
                        GoodClassActivity.launch(ClassicActivity.this, body.getData().get(groupPosition).getChildren().get(childPosition).getClassifyId(), 3);
                    }
        });
    }
}
