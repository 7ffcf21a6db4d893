/*
 * Builds the home screen: a banner carousel, a fixed row of navigation tabs, a two-column course
 * grid and a horizontal course strip. initView sizes the views and creates the adapters. initData
 * then runs initAllData, which is also the swipe-to-refresh action. initAllData reads a cached
 * menu list from preferences and asks the presenter for banners, tab lists and both resource
 * lists. The presenter answers through the bind methods, which replace adapter contents and set
 * click handlers. Course clicks need a logged-in user, while tab clicks either post a
 * changeFragmentEvent or open a web page.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentHomeBinding;
import com.dalritec.jkb.main.adapter.MyGridAdapter;
import com.dalritec.jkb.main.adapter.MyResAdapter;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.BannerListResults;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.LocalMenuResult;
import com.dalritec.jkb.main.model.ResourceListResults;
import com.dalritec.jkb.main.present.HomePresent;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.CourseDetailActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.GridSpacingItemDecoration;
import com.dalritec.jkb.main.widget.HorizontalSpaceItemDecoration;
import com.dalritec.jkb.main.widget.LoadingView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<HomePresent> {

    public FragmentHomeBinding binding;

    /**
     * Adapter for the tab row in recyclerView, filled by bindTabList.
     */
    private MyGridAdapter myGridAdapter;
    /**
     * Adapter for the horizontal strip courseRecyclerview2, filled by bindResList2.
     */
    private MyResAdapter mResAdapter;
    /**
     * Adapter for the two-column grid courseRecyclerview, filled by bindResList.
     */
    private MyResAdapter myResAdapter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initAllData();
        // Pull-to-refresh reruns the same requests as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener(this::initAllData);
    }

    private void initAllData() {
        //进入首页初始化菜单
        String menu_list = AppSetting.Initial(getContext()).getStringPreferences("menu_list");
        // The menu list is stored as JSON under menu_list. Gson turns a missing value into null,
        // which the check below handles.
        List<LocalMenuResult.Menu> menuList = new Gson().fromJson(menu_list, new TypeToken<List<LocalMenuResult.Menu>>() {
        }.getType());

        // The banner request is sent whether or not a menu is cached.
        getP().getBannerList();//banner

        if(null != menuList && !menuList.isEmpty()){
            // Each menu whose location is 1 sends its own tab request. With two such menus,
            // bindTabList runs twice, and the later answer replaces the earlier one because it
            // clears the adapter first.
            for (int i = 0; i < menuList.size(); i++) {
                if(menuList.get(i).getMenuLocation() == 1){
                    getP().getTabList(menuList.get(i).getMenuId());//首页导航
                }
            }
        }

        // Two separate resource requests feed the grid and the strip through bindResList and
        // bindResList2.
        getP().getResourceList();
        getP().getResourceList2();
    }

    public static HomeFragment newInstance() {
        HomeFragment homeFragment = new HomeFragment();
        return homeFragment;
    }

    @Override
    public HomePresent newP() {
        // Returns no presenter; every presenter call in this class goes through getP.
        return null;
    }

    @Override
    public void initView(Context mContext) {
        // The bind methods fill the adapters created by these calls.
        setBannerSize();
        setResSize();
        initTabList();
        initResAdapter();
        initRes2Adapter();
        binding.xContentLayout.loadingView(new LoadingView(getContext()));
        // Loading stays until bindBannerList calls showContent; the other bind methods do not
        // change this state.
        binding.xContentLayout.showLoading();
    }

    private void initRes2Adapter() {
        mResAdapter = new MyResAdapter(getActivity(),2);
        // A horizontal, non-reversed list for the second resource block.
        binding.courseRecyclerview2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.courseRecyclerview2.setAdapter(mResAdapter);

        // The gap between strip items comes from app_margin_lr_size, in pixels.
        int space = getResources().getDimensionPixelSize(R.dimen.app_margin_lr_size);
        HorizontalSpaceItemDecoration horizontalItemDecoration = new HorizontalSpaceItemDecoration(space);
        binding.courseRecyclerview2.addItemDecoration(horizontalItemDecoration);
    }

    private void initResAdapter() {
        myResAdapter = new MyResAdapter(getActivity(),1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Every position spans one column, so items sit two per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        binding.courseRecyclerview.setLayoutManager(gridLayoutManager);
        binding.courseRecyclerview.setAdapter(myResAdapter);
        // Spacing of 15dp between the two grid columns, converted to pixels for this screen.
        binding.courseRecyclerview.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(requireActivity(),15.0f)));
    }

    private void initTabList() {
        myGridAdapter = new MyGridAdapter(context);
        // 创建连续的布局管理器，并且设置为水平布局排列
        LinearLayoutManager layoutManager = new LinearLayoutManager (context, LinearLayoutManager.HORIZONTAL, false) {
            // 禁用滑动功能
            @Override
            public boolean canScrollHorizontally() {
                // Returning false blocks horizontal scrolling, so only the tabs that fit in the
                // row's width are visible.
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(myGridAdapter);
    }


    private void setResSize() {
        // Adds 15dp side padding on the grid and turns off nested scrolling so the grid does not
        // take nested scroll events itself.
        binding.courseRecyclerview.setPadding(ScreenUtils.dip2px(context,15),0,ScreenUtils.dip2px(context,15),0);
        binding.courseRecyclerview.setNestedScrollingEnabled(false);

        // The strip gets only top and left padding, leaving its right edge open.
        binding.courseRecyclerview2.setPadding(ScreenUtils.dip2px(context,15),ScreenUtils.dip2px(context,15),0,0);

    }

    private void setBannerSize() {
        // The banner spans the full screen width, and its height is (width − 30dp) × 4/9 + 60dp.
        // For a 1080px screen at 3× density, the margin is 90 and dp_60 is 180, so (1080 − 90) × 4
        // / 9 = 440 and the height is 620px. Multiplying before dividing keeps integer precision.
        int screenWidth = ScreenUtils.getScreenWidth(context);

        //设置banner布局参数
        ViewGroup.LayoutParams params2 = binding.homeBanner.getLayoutParams();
        params2.width = screenWidth;
        int margin = ScreenUtils.dip2px(context, 30);
        int dp_60 = ScreenUtils.dip2px(context, 60);
        params2.height = (screenWidth - margin) * 4 / 9  + dp_60;
        binding.homeBanner.setLayoutParams(params2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    protected HomePresent getP() {
        return new HomePresent(this);
    }

    public void bindBannerList(List<BannerListResults.DataDTO> data) {
        // position indexes the same list passed to setPages. Only entries whose isSkip equals "1"
        // open their gotoUrl in a web view; the others ignore the tap.
        binding.homeBanner.setBannerPageClickListener((view, position) -> {
           if(Tools.notEmpty(data.get(position).getIsSkip()) && data.get(position).getIsSkip().equals("1")){
               WebViewActivity.launch(context,data.get(position).getGotoUrl());
           }
        });
        binding.homeBanner.setIndicatorVisible(true);
        // The creator builds one holder per page: createView inflates banner_item and keeps its
        // image view, and onBind loads that page's image into it.
        binding.homeBanner.setPages(data, new MZHolderCreator<MZViewHolder<BannerListResults.DataDTO>>() {
            private ImageView mImageView;
            private FrameLayout mFrameLayout;

            @Override
            public MZViewHolder<BannerListResults.DataDTO> createViewHolder() {

                return new MZViewHolder<BannerListResults.DataDTO>() {
                    @Override
                    public View createView(Context context) {
                        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
                        mImageView = (ImageView) view.findViewById(R.id.banner_image);
                        mFrameLayout = (FrameLayout) view.findViewById(R.id.ad_banner);
                        return view;
                    }

                    @Override
                    public void onBind(Context context, int position, BannerListResults.DataDTO data) {
                        // The banner placeholder is passed in both option slots, and FIT_XY
                        // stretches the image to the banner's size.
                        ILFactory.getLoader().loadNet(
                                mImageView,
                                data.getBannerImage(),
                                new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph)
                                        .scaleType(ImageView.ScaleType.FIT_XY)
                        );
                    }
                };
            }
        });

        // Replaces the loading view set in initView once banners are bound.
        binding.xContentLayout.showContent();

    }

    public void bindTabList(List<CategoryListResults.DataDTO> data) {
        // Clears before adding, so each answer replaces the tab row instead of extending it.
        myGridAdapter.clearData();
        myGridAdapter.addData(data);
        myGridAdapter.setOnItemClickListener(position -> {
            // Route 0 with an activityUrl of CourseFragment or MineFragment posts
            // changeFragmentEvent with 1 or 3. Route 1 opens the entry's H5 URL. Other routes and
            // other activityUrl strings do nothing.
            int routeType = data.get(position).getRouteType();
            switch (routeType){
                case 0:
                    if(Tools.notEmpty(data.get(position).getActivityUrl())){   //内部fragment跳转
                        if(data.get(position).getActivityUrl().equals("CourseFragment")){
                            EventBus.getDefault().post(new changeFragmentEvent(1));
                        }
                        if(data.get(position).getActivityUrl().equals("MineFragment")){
                            EventBus.getDefault().post(new changeFragmentEvent(3));
                        }
                    }
                    break;
                case 1:
                    WebViewActivity.launch(context,data.get(position).getH5Url());
                    break;
            }

        });

    }

    public void bindResList(List<ResourceListResults.DataDTO> data) {
        // Replaces the grid content; the click handler below reads from this call's list.
        myResAdapter.clearData();
        myResAdapter.addData(data);
        myResAdapter.setOnItemClickListener(position -> {

            // Logged-out users get a login_page event instead of navigation.
            if(checkLogin()) {
                //判断跳转类型 1内部 2外部
                int resRoute = data.get(position).getResRoute();
                // Route 1 opens course detail with the entry's resId, route 2 opens its H5 URL in
                // a web view, and other values are ignored.
                switch (resRoute) {
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("resId", data.get(position).getResId());
                        CourseDetailActivity.launch(getActivity(), bundle);
                        break;
                    case 2:
                        WebViewActivity.launch(getActivity(), data.get(position).getH5Url());
                        break;
                }
            }else {
                EventBus.getDefault().post(new EventModel("login_page"));
            }
        });

    }

    /**
     * Same flow as bindResList, but for the horizontal strip: replace the contents, then route
     * clicks by resRoute after the login check.
     */
    public void bindResList2(List<ResourceListResults.DataDTO> data) {
        mResAdapter.clearData();
        mResAdapter.addData(data);
        mResAdapter.setOnItemClickListener(position -> {
            //判断跳转类型 1内部 2外部
            if(checkLogin()){
                int resRoute = data.get(position).getResRoute();
                switch (resRoute){
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("resId",data.get(position).getResId());
                        CourseDetailActivity.launch(getActivity(), bundle);
                        break;
                    case 2:
                        WebViewActivity.launch(getActivity(),data.get(position).getH5Url());
                        break;
                }
            }else {
                EventBus.getDefault().post(new EventModel("login_page"));

            }

        });

    }
}
