/*
 * Builds the profile page: a header with the user's avatar, nickname and ID, optional level and
 * coin cards, and a menu list that never scrolls itself. loadView runs from initView and again on
 * every onResume. Each time it reads the cached user from ShareDataHolder, asks the presenter for
 * the menu entries under the saved mine_menu_id, and fills the header for the logged-in or
 * logged-out state. bindTabList takes the menu entries, saves the level and coin H5 URLs to
 * preferences, and passes the list to bindMenuList, which filters it into the adapter. setCoinInfo
 * fills the coin counts requested by getCoinInfo, and the cards read the saved URLs only when
 * tapped.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.imageloader.LoadCallback;
import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentMineBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.adapter.MyMineMenuAdapter;
import com.dalritec.jkb.main.constant.NewConstant;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.UnitUtils;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.CoinDetailResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.MinePresent;
import com.dalritec.jkb.main.ui.activity.QuestionActivity;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;
import com.dalritec.jkb.main.ui.main.FeedBackActivity;
import com.dalritec.jkb.main.ui.main.NormalActivity;
import com.dalritec.jkb.main.ui.main.NoticeActivity;
import com.dalritec.jkb.main.ui.main.SettingActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment<MinePresent> {
    /**
     * Set only in onAttach, and only when the host is an Activity. The adapter, preferences and
     * screen-size math all use it, so it stays null until onAttach has run with an Activity.
     */
    private Context context;
    private MyMineMenuAdapter adapter;
    public FragmentMineBinding binding;
    /**
     * Static, so every instance shares the last value read from the mine_menu_id preference.
     */
    public static String menuId;

    public static MineFragment newInstance() {
        return new MineFragment();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Context context) {
        initViews();
        loadView();
    }

    /**
     * The adapter is created once and reused on later calls, while the layout manager and icon
     * listeners are set again each time.
     */
    private void initViews() {
        if (adapter == null) {
            adapter = new MyMineMenuAdapter(context);
        }

        // Both scroll directions are switched off, so the menu rows never scroll inside the
        // RecyclerView itself.
        binding.rvMenu.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.rvMenu.setAdapter(adapter);

        binding.ivSetting.setOnClickListener(v -> SettingActivity.launch(getActivity()));

        // Debug builds send the notice icon to NormalActivity, and other builds open
        // NoticeActivity.
        if (App.isDebug()) {
            binding.ivNotice.setOnClickListener(view -> NormalActivity.launch(getActivity()));
        } else {
            binding.ivNotice.setOnClickListener(view -> NoticeActivity.launch(getActivity()));
        }
    }

    /**
     * Rebuilds the header and asks for the menu again on every call; because onResume calls it
     * too, each return to the page triggers a fresh menu request.
     */
    private void loadView() {
        UserInfoResults.DataDTO userData = ShareDataHolder.getInstance().getUserData();
        menuId = AppSetting.Initial(context).getStringPreferences("mine_menu_id");
        getP().getTabList(menuId);
        //如果是登录状态显示用户信息
        if (checkLogin() && ShareDataHolder.getInstance().isLogin()) {
            menuId = AppSetting.Initial(context).getStringPreferences("mine_menu_id");
            // When either configured server URL contains this host, the level and coin cards stay
            // hidden and coin info is never fetched.
            if (getResources().getString(R.string.app_base_url).contains("https://api.example/") || getResources().getString(R.string.app_debug_url).contains("https://api.example/")) {
                binding.liLevel.setVisibility(View.GONE);
                binding.liCoin.setVisibility(View.GONE);
            }else {
                // Requests the coin counts that setCoinInfo writes into the coin card.
                getP().getCoinInfo();
                binding.liLevel.setVisibility(View.VISIBLE);
                // Opens the level page only once bindTabList has saved MINE_LEVEL_URL; before
                // that, a tap does nothing.
                binding.liLevel.setOnClickListener(view -> {
                    if (Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("MINE_LEVEL_URL"))) {
                        WebViewActivity.launch(getActivity(), AppSetting.Initial(context).getStringPreferences("MINE_LEVEL_URL"));
                    }
                });
                // The card is the screen width less 30dp, and its height is 40% of that width. On
                // a 1080px screen at density 3, 30dp is 90px, so width is 990 and height is
                // 990*4/10 = 396; multiplying before dividing keeps the integer result to the
                // pixel.
                int width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 30F);
                int height = width * 4/10;
                binding.liLevel.setLayoutParams(new LinearLayout.LayoutParams(width, height));

                // The cast holds because the params were just set as LinearLayout.LayoutParams.
                // The 15dp left margin splits the 30dp taken off the width evenly when the parent
                // spans the screen.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.liLevel.getLayoutParams();
                layoutParams.leftMargin = ScreenUtils.dip2px(context, 15F);
                binding.liLevel.setLayoutParams(layoutParams);
                loadLevelInfo(userData);
                binding.liCoin.setVisibility(View.VISIBLE);
                // For the one listed package the labels keep their layout text. Otherwise each
                // label is a prefix plus the coin unit name, for example 我的 followed by that name.
                if (!getString(R.string.packge_name).equals("com.lxtechco.zhishu")) {
                    binding.tvCoin.setText(String.format("我的%s", UnitUtils.getInstance().getCoin()));
                    binding.tvTodayCoin.setText(String.format("今日%s", UnitUtils.getInstance().getCoin()));
                    binding.tvAllCoin.setText(String.format("总%s", UnitUtils.getInstance().getCoin()));
                }
                binding.liCoin.setOnClickListener(v -> {
                    if (Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("MINE_COIN_URL"))) {
                        WebViewActivity.launch(getActivity(), AppSetting.Initial(context).getStringPreferences("MINE_COIN_URL"));
                    }
                });
            }

            binding.tvUsername.setText(userData.getNickname());
            // %S upper-cases the uid's text, so a uid of ab12 shows as ID:AB12.
            binding.tvUserid.setText(String.format("ID:%S", userData.getUid()));
            // The avatar loads as a circle, with the placeholder used both while loading and on
            // error.
            ILFactory.getLoader().loadCircle(userData.getPhotoUrl(), binding.ivUserlogo, new ILoader.Options(R.mipmap.ic_place_holder, R.mipmap.ic_place_holder).scaleType(ImageView.ScaleType.FIT_XY));

            binding.tvUsername.setEnabled(true);
            binding.tvUserid.setEnabled(true);
            binding.ivUserlogo.setClickable(true);
            // The top area is disabled while logged in, so touches on it do not run the click
            // listener set below.
            binding.liTop.setEnabled(false);
        } else {
            //未登录显示默认信息
            binding.liLevel.setVisibility(View.GONE);
            binding.liCoin.setVisibility(View.GONE);
            binding.ivUserlogo.setImageResource(R.mipmap.ic_place_holder);
            binding.ivUserlogo.setClickable(false);
            binding.tvUsername.setText(getResources().getString(R.string.login_now));
            binding.tvUserid.setText(getResources().getString(R.string.login_user_info));

        }

        // All four header views apply the same rule, checked at tap time: a logged-in user goes to
        // EditInfoActivity, anyone else to SmsLoginActivity.
        binding.ivUserlogo.setOnClickListener(v -> {
            if (checkLogin()) {
                EditInfoActivity.launch(getActivity());
            } else {
                SmsLoginActivity.launch(getActivity());
            }
        });
        binding.tvUsername.setOnClickListener(v -> {
            if (checkLogin()) {
                EditInfoActivity.launch(getActivity());
            } else {
                SmsLoginActivity.launch(getActivity());
            }
        });
        binding.liTop.setOnClickListener(v -> {
            if (checkLogin()) {
                EditInfoActivity.launch(getActivity());
            } else {
                SmsLoginActivity.launch(getActivity());
            }
        });
        binding.tvUserid.setOnClickListener(v -> {
            if (checkLogin()) {
                EditInfoActivity.launch(getActivity());
            } else {
                SmsLoginActivity.launch(getActivity());
            }
        });

        // Runs last, so hiding the coin and level cards for the two listed packages overrides any
        // visibility set above.
        isCoin();

    }

    /**
     * Changes the caller's list in place. An entry without an H5 URL (a native route) is kept.
     */
    private void bindMenuList(List<CategoryListResults.DataDTO> list) {
        XLog.e("原始的list" + list.size());

        // Each entry whose H5 URL contains authentication is saved as auth_page, and with several
        // the last one wins. After a removal, i steps back so the entry that slid into slot i is
        // still tested: removing index 2 from [a, b, level, coin] moves coin to index 2, and the
        // next pass removes it too.
        for (int i = 0; i < list.size(); i++) {
            if (Tools.notEmpty(list.get(i).getH5Url()) && list.get(i).getH5Url().contains("authentication")) {
                AppSetting.Initial(context).setStringPreferences("auth_page", list.get(i).getH5Url());
            }
            if (Tools.notEmpty(list.get(i).getIdentifying())) {
                if (list.get(i).getIdentifying().equals("level") || list.get(i).getIdentifying().equals("coin")) {
                    list.remove(i);
                    i--;
                }
            }
        }
        XLog.e("删除后的list" + list.size());
        // Clearing before adding means repeated calls replace the rows rather than append to them.
        adapter.clearData();
        adapter.addData(list);
        // The listener reads the same filtered list the adapter shows, so a position maps to the
        // tapped row.
        adapter.setOnItemClickListener(position -> {
            XLog.e("个人中心菜单点击position:" + position);
            // Route type 0 opens a native screen chosen by its activityUrl name, and a name not
            // listed does nothing. The edit and feedback screens need login; without it they post
            // a login_page event instead of opening.
            if (list.get(position).getRouteType() == 0) {
                switch (list.get(position).getActivityUrl()) {
                    case "EditInfoActivity":
                        if (checkLogin()) {
                            EditInfoActivity.launch(getActivity());
                        } else {
                            EventBus.getDefault().post(new EventModel("login_page"));
                        }
                        break;
                    case "SettingActivity":
                        SettingActivity.launch(getActivity());
                        break;
                    case "FeedbackActivity":
                        if (checkLogin()) {
                            FeedBackActivity.launch(getActivity());
                        } else {
                            EventBus.getDefault().post(new EventModel("login_page"));
                        }
                        break;
                    case "QuestionActivity":
                        QuestionActivity.launch(getActivity());
                        break;
                }

            } else {
                // An empty H5 URL makes the tap do nothing.
                if (!Kits.Empty.check(list.get(position).getH5Url())) {
                    // URLs containing "order", and the first row, open unchanged. In others each
                    // %s is filled with the CHANNEL_NAME meta-data; any other % (such as
                    // percent-encoding) stays as it is.
                    if (list.get(position).getH5Url().contains("order") || position == 0) {
                        WebViewActivity.launch(getActivity(), list.get(position).getH5Url());
                    } else {
                        WebViewActivity.launch(getActivity(), list.get(position).getH5Url().replace("%s", String.valueOf(Tools.getAppMetaData(App.getContext(), "CHANNEL_NAME"))));
                    }
                }
            }
        });

    }

    /**
     * Needs userData with a level. The level icon becomes the card background once it loads, with
     * the banner placeholder shown until then, while the name and hint are set at once.
     */
    private void loadLevelInfo(UserInfoResults.DataDTO userData) {
        ILFactory.getLoader().loadNet(context, userData.getLevel().getLevelIcon(), new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph), new LoadCallback() {
            @Override
            public void onLoadReady(Drawable drawable) {
                binding.liLevel.setBackground(drawable);
            }
        });
        binding.tvLevelname.setText(userData.getLevel().getLevelName());
        binding.tvLevelhint.setText(userData.getLevel().getLevelHint());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an Activity is ignored, and the field keeps its earlier value.
        if (context instanceof Activity) {
            this.context = context;
        }

    }

    /**
     * Writes the total, today's and soon-expiring coin counts into the card; the binding from
     * onCreateView must already exist.
     */
    public void setCoinInfo(CoinDetailResults.Data coinInfoResult) {
        binding.allCoin.setText(String.valueOf(coinInfoResult.getAllCoin()));
        binding.todayCoin.setText(String.valueOf(coinInfoResult.getTodayCoin()));
        binding.expireCoin.setText(String.valueOf(coinInfoResult.getExpiringSoonCoin()));
    }

    public void bindTabList(List<CategoryListResults.DataDTO> tabData) {
        // A null or empty list returns without changes, so the menu keeps its previous rows.
        if (tabData == null || tabData.isEmpty()) return;
        for (int i = 0; i < tabData.size(); i++) {
            // Level and coin entries are matched against the level and my_coin string resources,
            // and their URLs are saved only for an H5 route with a non-empty URL. The card
            // listeners in loadView read those keys.
            if (tabData.get(i).getIdentifying() != null && tabData.get(i).getIdentifying().equals(getResources().getString(R.string.level))) {
                String url = tabData.get(i).getH5Url();
                if (Objects.equals(tabData.get(i).getRouteType(), NewConstant.ROUTE_TYPE_H5)) {
                    if (!Kits.Empty.check(tabData.get(i).getH5Url())) {
                        AppSetting.Initial(getActivity()).setStringPreferences("MINE_LEVEL_URL", url);
                    }
                }

            } else if (tabData.get(i).getIdentifying() != null && tabData.get(i).getIdentifying().equals(getResources().getString(R.string.my_coin))) {
                String url = tabData.get(i).getH5Url();
                if (Objects.equals(tabData.get(i).getRouteType(), NewConstant.ROUTE_TYPE_H5)) {
                    if (!Kits.Empty.check(tabData.get(i).getH5Url())) {
                        AppSetting.Initial(getActivity()).setStringPreferences("MINE_COIN_URL", url);
                    }
                }
            }
        }
        // bindMenuList removes entries from this same list object.
        bindMenuList(tabData);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadView();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public MinePresent newP() {
        return new MinePresent(this);
    }

    @Override
    protected MinePresent getP() {
        // Builds a new MinePresent on every call instead of returning the one from newP, so no
        // presenter state carries from one call to the next.
        return new MinePresent(this);
    }
    /**
     * The two listed packages never show the coin or level cards.
     */
    public void isCoin() {
        if (getString(R.string.packge_name).equals("com.dalritec.xybh") || getString(R.string.packge_name).equals("com.dalritec.yxsh")){
            binding.liCoin.setVisibility(View.GONE);
            binding.liLevel.setVisibility(View.GONE);
        }

    }

}
