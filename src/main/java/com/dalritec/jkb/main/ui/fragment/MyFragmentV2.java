/*
 * Builds the "mine" screen. It shows the logged-in user's avatar, name and ID, sends order
 * shortcuts to the order list with status filters, and draws a configurable level banner above a
 * grid of menu entries. initData reads the saved menu id and asks the presenter for the tab list,
 * which comes back through bindTabList. bindTabList sorts items by their identifying string into
 * level-area settings and grid menu items, and saves the grid column count under "MENU_SPANCOUNT".
 * initAdapter reads that count back, so a new column count only takes effect when initAdapter next
 * runs. Menu taps open either a web page or a named screen.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.kit.Kits;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentMine3Binding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.adapter.MyMenuAdapter;
import com.dalritec.jkb.main.constant.NewConstant;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.MyPresentV2;
import com.dalritec.jkb.main.ui.activity.QuestionActivity;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.AuthActivity;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;
import com.dalritec.jkb.main.ui.main.FeedBackActivity;
import com.dalritec.jkb.main.ui.main.NoticeActivity;
import com.dalritec.jkb.main.ui.main.SettingActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.shop.AddressListActivity;
import com.dalritec.jkb.main.ui.shop.CollectionActivity;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.widget.GridSpacingItemDecoration;
import com.dalritec.jkb.main.widget.LevelDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyFragmentV2 extends BaseFragment<MyPresentV2> {
    /**
     * Holds only the items whose identifying string equals R.string.list. The grid click handler
     * indexes into this list by adapter position, so it has to match what was handed to the
     * adapter.
     */
    private final List<CategoryListResults.DataDTO> menuList = new ArrayList<>();
    FragmentMine3Binding binding;
    private MyMenuAdapter adapter;
    /**
     * Static, so every instance of this fragment shares it; initData fills it from the
     * "mine_menu_id" preference.
     */
    public static String menuId;
    /**
     * Column count kept as a string: "3" to begin with, replaced by the saved preference in
     * initAdapter and by a list item's param in bindTabList.
     */
    private String size = "3";

    public static Fragment newInstance() {
        return new MyFragmentV2();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The saved id picks which menu set the presenter requests; its answer arrives in
        // bindTabList.
        menuId = AppSetting.Initial(context).getStringPreferences("mine_menu_id");
        getP().getTabList(menuId);
    }

    @Override
    public void initView(Context context) {
        initAdapter();

        // Each order shortcut opens the order list with a status filter string: empty for all
        // orders, one code for a single tab, or several comma-separated codes, as tvOrderRefund
        // does with "5,6,9,10".
        binding.tvMineOrderLabelAll.setOnClickListener(v -> {
            OrderListActivity.launch(getActivity(), "");
        });
        binding.tvOrderPay.setOnClickListener(v -> {
            OrderListActivity.launch(getActivity(), "0");
        });
        // Goes through the onClick method below, which passes the two codes "1,2".
        binding.tvOrderExpress.setOnClickListener(this::onClick);
        binding.tvOrderExpress2.setOnClickListener(v -> {
            OrderListActivity.launch(getActivity(), "3");
        });
        binding.tvOrderEvaluate.setOnClickListener(v -> {
            OrderListActivity.launch(getActivity(), "4");
        });
        binding.tvOrderRefund.setOnClickListener(v -> {
            OrderListActivity.launch(getActivity(), "5,6,9,10");
        });
        binding.tvCollection.setOnClickListener(v -> {
            CollectionActivity.launch(getActivity());
        });
    }

    private void initAdapter() {
        // The adapter and its click listener are made once, but the layout manager, decoration and
        // adapter below are applied again on every call.
        if (adapter == null) {
            adapter = new MyMenuAdapter(context);
            adapter.setOnItemClickListener(position -> {
                // Route type 1 opens the item's H5 URL in a WebView; any other route type treats
                // activityUrl as the key of a screen to open.
                if (menuList.get(position).getRouteType() == 1) {
                    if (menuList.get(position).getH5Url() != null) {
                        String url = menuList.get(position).getH5Url();
                        // 特殊处理拼接渠道
                        if (menuList.get(position).getH5Url().contains("%s")) {
                            // Every %s is filled with the CHANNEL_NAME manifest meta-data. For
                            // example, "…?ch=%s" becomes "…?ch=" followed by that channel value;
                            // percent-encoding elsewhere stays as it is.
                            url = menuList.get(position).getH5Url().replace("%s", String.valueOf(Tools.getAppMetaData(App.getContext(), "CHANNEL_NAME")));
                        }
                        WebViewActivity.launch(context, url);
                    } else {
                        // A missing URL gives a short "unset menu" toast instead of opening an
                        // empty page.
                        getvDelegate().toastShort(getResources().getString(R.string.unset_menu));
                    }
                } else {
                    if (menuList.get(position).getActivityUrl() != null) {
                        String activityUrl = menuList.get(position).getActivityUrl();
                        // Matches exact strings; a key that matches no case does nothing and shows
                        // no toast.
                        switch (activityUrl) {
                            // 问答
                            case "QuestionActivity":

                                QuestionActivity.launch(getActivity());

                                break;
                            // 弹窗显示菜单参数
                            case "Toast":
                                // The "Toast" key shows the item's param text in an alert dialog.
                                showAlert(menuList.get(position).getParam());
                                break;

                            // 显示上级信息
                            case "MyTeam":
                                // With a superior user on record, its nickname, uid, status and
                                // team count are passed to LevelDialog as strings; without one, an
                                // alert explains that there is no leader data.
                                if (ShareDataHolder.getInstance().getUserData().getSuperiorUser() != null) {
                                    UserInfoResults.DataDTO superiorUser = ShareDataHolder.getInstance().getUserData().getSuperiorUser();
                                    // LevelDialog reads the status code itself: "0" is not
                                    // verified.
                                    String realStatus = String.valueOf(superiorUser.getRealStatus());
                                    new LevelDialog(superiorUser.getNickname(),
                                            superiorUser.getUid(),
                                            realStatus,
                                            String.valueOf(superiorUser.getTeamCount())
                                    ).show(getActivity().getSupportFragmentManager(), "");
                                } else {
                                    showAlert(getString(R.string.notleaderdata));
                                }
                                break;
                            case "AuthActivity":
                                AuthActivity.launch(getActivity());
                                break;
                            case "NoticeActivity":
                                NoticeActivity.launch(getActivity());
                                break;
                            case "AddressList":
                                AddressListActivity.launch(getActivity());
                                break;
                            case "FeedbackActivity":
                                FeedBackActivity.launch(getActivity());
                                break;
                            case "SettingActivity":
                                SettingActivity.launch(getActivity());
                                break;
                        }
                    } else {
                        getvDelegate().toastShort(getResources().getString(R.string.unset_menu));
                    }
                }
            });
        }
        // Starts at 3 columns. A non-empty saved value replaces size, then size is parsed: "4"
        // gives 4 columns, while a value such as "abc" fails to parse and 3 stays.
        int spanCount = 3;
        try {
            if (Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("MENU_SPANCOUNT"))) {
                size = AppSetting.Initial(context).getStringPreferences("MENU_SPANCOUNT");
            }
            spanCount = Integer.parseInt(size);
        } catch (Exception e) {
            // 解析失败时保持默认列数
        }
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        // Items are spaced 20dp apart, converted to pixels for the screen density.
        binding.rvMenu.addItemDecoration(new GridSpacingItemDecoration(spanCount, ScreenUtils.dip2px(context, 20)));
        binding.rvMenu.setLayoutManager(manager);
        binding.rvMenu.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so user details changed while this screen was hidden show up on
        // return; logged-out users keep whatever the layout shows.
        if (ShareDataHolder.getInstance().isLogin()) {

            ILFactory.getLoader().loadCircle(ShareDataHolder.getInstance().getUserData().getPhotoUrl(), binding.ivUserAvatar, new ILoader.Options(R.mipmap.ic_place_holder,R.mipmap.ic_place_holder).scaleType(ImageView.ScaleType.FIT_XY));
            binding.tvUserName.setText(ShareDataHolder.getInstance().getUserData().getNickname());
            // %S uppercases the formatted value, so uid "ab12" appears as "ID:AB12".
            binding.tvUserId.setText(String.format("ID:%S",ShareDataHolder.getInstance().getUserData().getUid()));

            // The profile area becomes clickable only after a logged-in resume.
            binding.userInfoContainer.setOnClickListener(v -> {
                EditInfoActivity.launch(getActivity());
            });
        }
    }

    @Override
    public MyPresentV2 newP() {
        // Each call to newP or getP makes a fresh presenter bound to this fragment.
        return new MyPresentV2(this);
    }

    @Override
    protected MyPresentV2 getP() {
        return new MyPresentV2(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_mine_3 through DataBinding; initView, onResume and bindTabList all use
        // this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_3, container, false);
        return binding.getRoot();
    }

    // 绑定等级区域和菜单列表
    public void bindTabList(List<CategoryListResults.DataDTO> data) {
        // A null or empty result leaves the current level area and grid as they are.
        if (data == null || data.isEmpty()) {
            return; // 空值检查
        }
        // The list is rebuilt from scratch, so the result fully replaces the earlier menu items.
        menuList.clear();

        for (int i = 0; i < data.size(); i++) {
            CategoryListResults.DataDTO item = data.get(i);
            String identifying = item.getIdentifying();
            // A level item sets up the banner: param "1" chooses the header layout with the level
            // text and up to three equity labels, and "2" chooses the card layout or hides the
            // banner.
            if (identifying != null && identifying.equals(getResources().getString(R.string.level))) {
                String h5Url = item.getH5Url();
                if (item.getParam().equals("1")) {
                    changeLevelUI(1);
                    binding.tvLevelLabel.setText(item.getMenuName());
                    if (ShareDataHolder.getInstance().getUserData() != null && ShareDataHolder.getInstance().getUserData().getStarStocksLevel() != null) {
                        // Level id 0 gets the "等级:" prefix and any other level gets "当前等级:".
                        if (ShareDataHolder.getInstance().getUserData().getStarStocksLevel().getLevelId() == 0) {
                            binding.tvLevel.setText(String.format("等级:%s", ShareDataHolder.getInstance().getUserData().getStarStocksLevel().getLevelName()));
                        } else {
                            binding.tvLevel.setText(String.format("当前等级:%s",ShareDataHolder.getInstance().getUserData().getStarStocksLevel().getLevelName()));
                        }
                    }
                    // A tap is wired only when the route type is H5 and the URL is non-empty; the
                    // lambda uses the h5Url read above.
                    if (Objects.equals(item.getRouteType(), NewConstant.ROUTE_TYPE_H5)
                            && !Kits.Empty.check(item.getH5Url())) {
                        binding.ivHeadBg.setOnClickListener(view -> {
                            WebViewActivity.launch(getActivity(), h5Url);
                        });
                        if (ShareDataHolder.getInstance().getUserData() != null && ShareDataHolder.getInstance().getUserData().getStarStocksLevel() != null && ShareDataHolder.getInstance().getUserData().getStarStocksLevel().getEquityList() != null) {
                            // Shows at most three equities in fixed slots: with 5 equities only
                            // the first 3 appear; with 2, slot 3 is left as it was.
                            for (int j = 0; j < Math.min(ShareDataHolder.getInstance().getUserData().getStarStocksLevel().getEquityList().size(), 3); j++) {
                                switch (j) {
                                    case 0:
                                        ILFactory.getLoader().loadNet(binding.ivLabel1, ((UserInfoResults.EquityList) ShareDataHolder.getInstance().getUserData().getStarStocksLevel().getEquityList().get(j)).getEquityIcon(), null);
                                        binding.tvLabel1.setText(((UserInfoResults.EquityList) ShareDataHolder.getInstance().getUserData().getStarStocksLevel().getEquityList().get(j)).getEquityTitle());
                                        break;
                                    case 1:
                                        ILFactory.getLoader().loadNet(binding.ivLabel2, ((UserInfoResults.EquityList) ShareDataHolder.getInstance().getUserData().getStarStocksLevel().getEquityList().get(j)).getEquityIcon(), null);
                                        binding.tvLabel2.setText(((UserInfoResults.EquityList) ShareDataHolder.getInstance().getUserData().getStarStocksLevel().getEquityList().get(j)).getEquityTitle());
                                        break;
                                    case 2:
                                        ILFactory.getLoader().loadNet(binding.ivLabel3, ((UserInfoResults.EquityList) ShareDataHolder.getInstance().getUserData().getStarStocksLevel().getEquityList().get(j)).getEquityIcon(), null);
                                        binding.tvLabel3.setText(((UserInfoResults.EquityList) ShareDataHolder.getInstance().getUserData().getStarStocksLevel().getEquityList().get(j)).getEquityTitle());
                                        break;
                                }

                            }
                        }
                    }
                } else if (item.getParam().equals("2")) {
                    // 市场渠道
                    if (getString(R.string.packge_name).equals("com.dalritec.yxzm") &&
                            Tools.isMarket()) {
                        // Layout 3 hides every level view. It is chosen when the package-name
                        // string matches and Tools.isMarket() returns true.
                        changeLevelUI(3);
                    } else {
                        changeLevelUI(2);
                    }
                    binding.tvLevelTitle.setText(item.getMenuName());
                    binding.tvLevelContent.setText(item.getSubTitle());
                    // ic_level is shown while the icon loads and if loading fails.
                    ILFactory.getLoader().loadNet(binding.ivLevelIcon, item.getSelectedMenuIcon(), new ILoader.Options(R.mipmap.ic_level,R.mipmap.ic_level).scaleType(ImageView.ScaleType.FIT_XY));

                    if (Objects.equals(item.getRouteType(), NewConstant.ROUTE_TYPE_H5)
                            && !Kits.Empty.check(item.getH5Url())) {
                        binding.ivLevelBg2.setOnClickListener(view -> {
                            WebViewActivity.launch(getActivity(), h5Url);
                        });
                    }
                }
            } else if (identifying != null && identifying.equals(getResources().getString(R.string.list))) {
                // A list item with a non-empty param sets the column count, and later items
                // override earlier ones: params "4" then "" leave size at "4".
                if (Tools.notEmpty(item.getParam())) {
                    size = item.getParam();
                }
                menuList.add(item);
            }
        }


        // Only when at least one list item arrived is the column count saved for the next
        // initAdapter and the grid given the new items.
        if (!menuList.isEmpty()) {
            AppSetting.Initial(context).setStringPreferences("MENU_SPANCOUNT", size);
            adapter.setData(menuList);
        }
    }

    /**
     * Switches the level area: 1 shows the header-style views and hides the card-style ones, 2
     * does the reverse, and 3 hides both groups.
     */
    private void changeLevelUI(int i) {
        switch (i) {
            case 1:
                // 切换UI
                binding.ivHeadBg.setVisibility(View.VISIBLE);
                binding.ivLabelBg.setVisibility(View.VISIBLE);
                binding.tvLevel.setVisibility(View.VISIBLE);
                binding.tvLevelLabel.setVisibility(View.VISIBLE);
                binding.ivHead.setVisibility(View.VISIBLE);
                binding.glCenter.setVisibility(View.VISIBLE);
                binding.ivLevelBg2.setVisibility(View.GONE);
                binding.tvLevelTitle.setVisibility(View.GONE);
                binding.tvLevelContent.setVisibility(View.GONE);
                binding.ivLevelIcon.setVisibility(View.GONE);
                break;

            case 2:
                // 切换UI
                binding.ivHeadBg.setVisibility(View.GONE);
                binding.ivLabelBg.setVisibility(View.GONE);
                binding.tvLevel.setVisibility(View.GONE);
                binding.tvLevelLabel.setVisibility(View.GONE);
                binding.ivHead.setVisibility(View.GONE);
                binding.glCenter.setVisibility(View.GONE);
                binding.ivLevelBg2.setVisibility(View.VISIBLE);
                binding.tvLevelTitle.setVisibility(View.VISIBLE);
                binding.tvLevelContent.setVisibility(View.VISIBLE);
                binding.ivLevelIcon.setVisibility(View.VISIBLE);
                break;
            case 3:
                // 切换UI
                binding.ivHeadBg.setVisibility(View.GONE);
                binding.ivLabelBg.setVisibility(View.GONE);
                binding.tvLevel.setVisibility(View.GONE);
                binding.tvLevelLabel.setVisibility(View.GONE);
                binding.ivHead.setVisibility(View.GONE);
                binding.glCenter.setVisibility(View.GONE);
                binding.ivLevelBg2.setVisibility(View.GONE);
                binding.tvLevelTitle.setVisibility(View.GONE);
                binding.tvLevelContent.setVisibility(View.GONE);
                binding.ivLevelIcon.setVisibility(View.GONE);
                break;
        }
    }

    private void onClick(View view) {
        // Opens the order list filtered to status codes "1,2".
        OrderListActivity.launch(getActivity(), "1,2");
    }

    @Override
    public int getLayoutId() {
        // Same layout that onCreateView inflates.
        return R.layout.fragment_mine_3;
    }
}
