/*
 * Builds the personal-centre screen: a header with the logged-in user's avatar, nickname and ID
 * (or a login prompt), an order panel, a level banner and server-driven menu rows. initData reads
 * a menu id from preferences and asks the presenter for the tab list, and onResume asks again on
 * each resume while logged in; bindTabList turns the returned entries into UI. bindTabList saves
 * the coin and level URLs to preferences, sets which order and level views are visible, and groups
 * "list" entries into MyMenuList rows. Tapping a row opens a web page or a native screen, or the
 * SMS login screen when login is required. All view access goes through binding, so onCreateView
 * must run before onResume or bindTabList touch any view.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentMine2Binding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.constant.NewConstant;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.UnitUtils;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.MyPresent;
import com.dalritec.jkb.main.ui.activity.QuestionActivity;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;
import com.dalritec.jkb.main.ui.main.FeedBackActivity;
import com.dalritec.jkb.main.ui.main.NoticeActivity;
import com.dalritec.jkb.main.ui.main.SettingActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivityV2;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.shop.CollectionActivity;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.widget.MyMenuList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//我的
public class MyFragment extends BaseFragment<MyPresent> {

    /**
     * Takes no arguments, so the fragment carries no arguments Bundle; its data comes from
     * preferences and the presenter.
     */
    public static Fragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    /**
     * Names the same layout that onCreateView inflates through data binding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_2;
    }

    @Override
    public void initView(Context context) {
    }

    /**
     * menuId is static, so the value read here is shared by every MyFragment instance and reused
     * by later getTabList calls in onResume.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        menuId = AppSetting.Initial(context).getStringPreferences("mine_menu_id");
        getP().getTabList(menuId);
    }

    /**
     * Set only in onCreateView; every method below dereferences it without a null check.
     */
    FragmentMine2Binding binding;

    /**
     * Runs on every return to the screen, so the header always shows the current login state after
     * login or logout in another activity.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The header click target changes with login state: the profile editor when logged in, the
        // SMS login screen otherwise.
        if (ShareDataHolder.getInstance().isLogin()) {
            binding.ivUserAvatar.setVisibility(View.VISIBLE);
            //头像
            ILFactory.getLoader().loadCircle(ShareDataHolder.getInstance().getUserData().getPhotoUrl(), binding.ivUserAvatar,
                    new ILoader.Options(R.mipmap.ic_place_holder, R.mipmap.ic_place_holder).scaleType(ImageView.ScaleType.FIT_XY));
            //昵称
            binding.tvUserName.setText(ShareDataHolder.getInstance().getUserData().getNickname());
            //uid
            binding.tvUserId.setText(String.format("ID:%S", ShareDataHolder.getInstance().getUserData().getUid()));
            //用户个人信息
            binding.userInfoContainer.setOnClickListener(view -> {
                // The nickname and ID come from the cached user data, and "%S" in the format above
                // upper-cases the uid text.
                EditInfoActivity.launch(getActivity());
            });

            //显示活动标签,显示订单
            getP().getTabList(menuId);


        } else {
            // INVISIBLE rather than GONE keeps the avatar's space, so the header layout does not
            // shift when the user logs out.
            binding.ivUserAvatar.setVisibility(View.INVISIBLE);
            binding.tvUserName.setText("点击登录");
            binding.tvUserId.setText("");
            //用户个人信息
            binding.userInfoContainer.setOnClickListener(view -> {
                SmsLoginActivityV2.launch(getActivity());
            });
            // Logged out, the whole order panel and the level banner are hidden here; bindTabList
            // is not requested on this path, so these views stay hidden until the next logged-in
            // resume.
            binding.ivMineOrderBg.setVisibility(View.GONE);
            binding.glOrderInfo.setVisibility(View.GONE);
            binding.tvMineOrderLabelAll.setVisibility(View.GONE);
            binding.tvOrderPay.setVisibility(View.GONE);
            binding.tvOrderExpress.setVisibility(View.GONE);
            binding.tvOrderExpress2.setVisibility(View.GONE);
            binding.tvOrderEvaluate.setVisibility(View.GONE);
            binding.tvOrderRefund.setVisibility(View.GONE);
            binding.tvCollection.setVisibility(View.GONE);
            binding.tvMineOrderLabel.setVisibility(View.GONE);

            binding.ivLevelBg2.setVisibility(View.GONE);
            binding.tvLevelTitle.setVisibility(View.GONE);

        }

    }

    /**
     * Shows the order panel and wires each status label to OrderListActivity with its own status
     * string. The level banner below is made visible whatever the argument is.
     */
    private void showOrder(boolean isVisibled) {
        if (isVisibled) {
            binding.tvMineOrderLabel.setVisibility(View.VISIBLE);//我的订单
            binding.ivMineOrderBg.setVisibility(View.VISIBLE);//订单信息背景
            binding.glOrderInfo.setVisibility(View.VISIBLE);
            binding.tvMineOrderLabelAll.setVisibility(View.VISIBLE);
            //订单状态标签
            binding.tvOrderPay.setVisibility(View.VISIBLE);
            binding.tvOrderExpress.setVisibility(View.VISIBLE);
            binding.tvOrderExpress2.setVisibility(View.VISIBLE);
            binding.tvOrderEvaluate.setVisibility(View.VISIBLE);
            binding.tvOrderRefund.setVisibility(View.VISIBLE);
            binding.tvCollection.setVisibility(View.VISIBLE);

            //全部订单
            binding.tvMineOrderLabelAll.setOnClickListener(view -> {
                OrderListActivity.launch(getActivity(), "");
            });
            // Each label passes a comma-separated status code string to OrderListActivity; the
            // same mapping is repeated in bindTabList, so both places must change together.
            binding.tvOrderPay.setOnClickListener(v -> OrderListActivity.launch(getActivity(), "0"));
            binding.tvOrderExpress.setOnClickListener(v -> OrderListActivity.launch(getActivity(), "1,2"));
            binding.tvOrderExpress2.setOnClickListener(v -> OrderListActivity.launch(getActivity(), "3"));
            binding.tvOrderEvaluate.setOnClickListener(v -> OrderListActivity.launch(getActivity(), "4"));
            binding.tvOrderRefund.setOnClickListener(v -> OrderListActivity.launch(getActivity(), "5,6,9,10"));
            binding.tvCollection.setOnClickListener(v -> CollectionActivity.launch(getActivity()));
        }
        // Outside the if block, so showOrder(false) still shows the level banner and title.
        binding.ivLevelBg2.setVisibility(View.VISIBLE);
        binding.tvLevelTitle.setVisibility(View.VISIBLE);
    }


    /**
     * One inner list per run of adjacent menu entries sharing the same param; each inner list
     * becomes one MyMenuList row.
     */
    private final List<List<CategoryListResults.DataDTO>> ListData = new ArrayList<>();
    /**
     * Index of the last group in ListData while grouping; reset to 0 at the start of each
     * bindTabList call.
     */
    private int TempIndex=0;
    public static String menuId;
    @Override
    public MyPresent newP() {
        return new MyPresent(this);
    }

    /**
     * Each call returns a new MyPresent bound to this fragment, so initData and onResume each talk
     * to a fresh presenter instance.
     */
    @Override
    protected MyPresent getP() {
        return new MyPresent(this);
    }

    /**
     * Inflating through DataBindingUtil creates the binding that every other method uses;
     * attachToRoot is false because the fragment manager attaches the returned root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //数据绑定
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_2, container, false);
        return binding.getRoot();
    }

    /**
     * Rebuilds the screen from the entry list in three passes: handle "coin" and "level" entries
     * and drop every non-"list" entry, group adjacent entries by param, then add one MyMenuList
     * per group. The passed list is changed in place. ListData, the menu container and TempIndex
     * are cleared first, so repeated calls from initData and onResume do not duplicate rows.
     */
    public void bindTabList(List<CategoryListResults.DataDTO> list) {
        //个人中心列表
        //初始化数据
        ListData.clear();
        binding.llMenuList.removeAllViews();
        TempIndex=0;
        // Entries are handled in list order, so when several entries set the same view, the later
        // entry's setting is the one that remains.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIdentifying().equals("coin")) {
                //取出数据存入AppSetting
                AppSetting.Initial(getActivity()).setStringPreferences("MINE_COIN_URL", list.get(i).getH5Url());

                // The order panel is shown only when the "coin" entry's param is "order" and the
                // user is logged in; in any other case it is hidden.
                if (list.get(i).getParam().equals("order") && ShareDataHolder.getInstance().isLogin()) {
                    binding.ivLevelBg2.setVisibility(View.VISIBLE);
                    binding.tvLevelTitle.setVisibility(View.VISIBLE);

                    binding.tvMineOrderLabel.setVisibility(View.VISIBLE);//我的订单
                    binding.ivMineOrderBg.setVisibility(View.VISIBLE);//订单信息背景
                    binding.glOrderInfo.setVisibility(View.VISIBLE);
                    binding.tvMineOrderLabelAll.setVisibility(View.VISIBLE);
                    //订单状态标签
                    binding.tvOrderPay.setVisibility(View.VISIBLE);
                    binding.tvOrderExpress.setVisibility(View.VISIBLE);
                    binding.tvOrderExpress2.setVisibility(View.VISIBLE);
                    binding.tvOrderEvaluate.setVisibility(View.VISIBLE);
                    binding.tvOrderRefund.setVisibility(View.VISIBLE);
                    binding.tvCollection.setVisibility(View.VISIBLE);

                    //全部订单
                    binding.tvMineOrderLabelAll.setOnClickListener(view -> {
                        OrderListActivity.launch(getActivity(), "");
                    });
                    binding.tvOrderPay.setOnClickListener(v -> OrderListActivity.launch(getActivity(), "0"));
                    binding.tvOrderExpress.setOnClickListener(v -> OrderListActivity.launch(getActivity(), "1,2"));
                    binding.tvOrderExpress2.setOnClickListener(v -> OrderListActivity.launch(getActivity(), "3"));
                    binding.tvOrderEvaluate.setOnClickListener(v -> OrderListActivity.launch(getActivity(), "4"));
                    binding.tvOrderRefund.setOnClickListener(v -> OrderListActivity.launch(getActivity(), "5,6,9,10"));
                    binding.tvCollection.setOnClickListener(v -> CollectionActivity.launch(getActivity()));
                }else {
                    // The level banner follows login state alone here; a later "level" entry can
                    // still change it through changeLevelUI.
                    if (ShareDataHolder.getInstance().isLogin()){
                        binding.ivLevelBg2.setVisibility(View.VISIBLE);
                        binding.tvLevelTitle.setVisibility(View.VISIBLE);
                    }else {
                        binding.ivLevelBg2.setVisibility(View.GONE);
                        binding.tvLevelTitle.setVisibility(View.GONE);
                    }
                    binding.ivMineOrderBg.setVisibility(View.GONE);
                    binding.glOrderInfo.setVisibility(View.GONE);
                    binding.tvMineOrderLabelAll.setVisibility(View.GONE);
                    binding.tvOrderPay.setVisibility(View.GONE);
                    binding.tvOrderExpress.setVisibility(View.GONE);
                    binding.tvOrderExpress2.setVisibility(View.GONE);
                    binding.tvOrderEvaluate.setVisibility(View.GONE);
                    binding.tvOrderRefund.setVisibility(View.GONE);
                    binding.tvCollection.setVisibility(View.GONE);
                    binding.tvMineOrderLabel.setVisibility(View.GONE);
                }
            }

            // Its URL is saved to preferences even when it is empty or the route type is not H5.
            if (list.get(i).getIdentifying().equals("level")) {
                //权益中心
                final String jumpUrl = list.get(i).getH5Url();
                //取出数据存入AppSetting
                AppSetting.Initial(getActivity()).setStringPreferences("MINE_LEVEL_URL", list.get(i).getH5Url());


                // Objects.equals avoids unboxing a null route type; the click handler is attached
                // only for an H5 route with a non-empty URL, otherwise any earlier listener stays.
                if (Objects.equals(list.get(i).getRouteType(), NewConstant.ROUTE_TYPE_H5) && !Kits.Empty.check(list.get(i).getH5Url())) {
                    //如果有跳转的话点击居中大图标进入
                    binding.ivLevelBg2.setOnClickListener(view -> WebViewActivity.launch(getActivity(), jumpUrl));
                }

                // A param other than "0", "1" or "2" leaves the level views as they were set
                // earlier.
                switch (list.get(i).getParam()) {
                    case "0":
                        changeLevelUI(0);
                        break;
                    case "1":
                        changeLevelUI(1);
                        break;
                    case "2":
                        changeLevelUI(2);
                        break;
                }

            }
            //只保留菜单列表项
            if (!(list.get(i).getIdentifying().equals("list"))) {
                // Removing shifts the next entry into slot i, so i is decremented to check it on
                // the next pass. After this loop the list holds only "list" entries, which both
                // the grouping pass and the click handler below rely on.
                list.remove(i);
                i--;
            }
        }


        //按param把相邻的菜单项分组
        for (int i = 0; i < list.size(); i++) {
            // Groups only adjacent equal params: params A, A, B, A give three groups [A, A], [B],
            // [A], with TempIndex ending at 2. An empty list gives no groups and no rows.
            if (i == 0) {
                List<CategoryListResults.DataDTO> TempDate = new ArrayList<>();
                TempDate.add(list.get(i));
                ListData.add(TempDate);
            } else {
                // When the param matches the previous entry's, the entry joins the current group
                // at TempIndex.
                if (list.get(i).getParam().equals(list.get(i - 1).getParam())) {
                    List<CategoryListResults.DataDTO> TempDate = ListData.get(TempIndex);
                    TempDate.add(list.get(i));
                    ListData.set(TempIndex, TempDate);
                } else {
                    // A new param starts a new group, so TempIndex always points at the last
                    // element of ListData.
                    TempIndex++;
                    List<CategoryListResults.DataDTO> TempDate = new ArrayList<>();
                    TempDate.add(list.get(i));
                    ListData.add(TempDate);
                }
            }
        }

        // Logs the group count and each group's size at error level on every iteration.
        for (int i = 0; i < ListData.size(); i++) {
            XLog.e("ListData.size()==" + ListData.size());
            XLog.e("ListData.get(i).size()==" + ListData.get(i).size());
            //创建菜单列表
            MyMenuList menuList = new MyMenuList(requireActivity(), ListData.get(i));
            // A 15dp top margin is set through MarginLayoutParams and then copied into
            // LinearLayout.LayoutParams, which llMenuList needs for addView.
            ViewGroup.MarginLayoutParams MMLP = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            MMLP.topMargin = ScreenUtils.dip2px(requireActivity(), 15);
            LinearLayout.LayoutParams LParams = new LinearLayout.LayoutParams(MMLP);

            //加入到菜单栏
            binding.llMenuList.addView(menuList, LParams);
            //设置监听
            menuList.setOnItemClickListener(projectTitle -> {
                // The click gives only the menu name, so the entry is found by comparing names
                // across the filtered list; every entry whose name matches is acted on in turn.
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getMenuName().equals(projectTitle)) {
                        // H5 entries open a web page; any other route type falls to the native
                        // screens matched by menu name below.
                        if (list.get(j).getRouteType() == NewConstant.ROUTE_TYPE_H5) {

                            // A URL containing "order" opens unchanged, with no channel
                            // substitution.
                            if (list.get(j).getH5Url().contains("order")) {
                                // getNeedLogin sends a logged-out user to SMS login instead of the
                                // target whenever the entry has its need-login flag set to 1.
                                if (getNeedLogin(list.get(j).getIsNeedLogin())) {
                                    SmsLoginActivityV2.launch(getActivity());
                                } else {
                                    WebViewActivity.launch(getActivity(), list.get(j).getH5Url());
                                }
                            } else {
                                if (getNeedLogin(list.get(j).getIsNeedLogin())) {
                                    SmsLoginActivityV2.launch(getActivity());
                                } else {
                                    // Each %s in the H5 URL receives the channel name; any
                                    // other % (such as percent-encoding) passes through unchanged.
                                    WebViewActivity.launch(getActivity(), list.get(j).getH5Url().replace("%s", String.valueOf(Tools.getAppMetaData(App.getContext(), "CHANNEL_NAME"))));
                                }
                            }

                        } else {
                            // Only these four menu names open native screens; a native entry with
                            // any other name does nothing on click.
                            switch (projectTitle) {
                                case "常见问题":
                                    if (getNeedLogin(list.get(j).getIsNeedLogin())) {
                                        SmsLoginActivityV2.launch(getActivity());
                                    } else {
                                        QuestionActivity.launch(getActivity());
                                    }

                                    break;
                                case "意见反馈":
                                    if (getNeedLogin(list.get(j).getIsNeedLogin())) {
                                        SmsLoginActivityV2.launch(getActivity());
                                    } else {
                                        FeedBackActivity.launch(getActivity());
                                    }
                                    break;
                                case "系统公告":
                                    if (getNeedLogin(list.get(j).getIsNeedLogin())) {
                                        SmsLoginActivityV2.launch(getActivity());
                                    } else {
                                        NoticeActivity.launch(getActivity());
                                    }
                                    break;
                                case "系统设置":
                                    if (getNeedLogin(list.get(j).getIsNeedLogin())) {
                                        SmsLoginActivityV2.launch(getActivity());
                                    } else {
                                        SettingActivity.launch(getActivity());
                                    }
                                    break;
                            }
                        }

                    }
                }
            });
        }

    }


    /**
     * Sets the level area to one of three layouts; any other flag value changes nothing.
     */
    private void changeLevelUI(int flag) {
        switch (flag) {
            // Layout 0 hides the head and centre group and keeps the title, whose prefix is the
            // coin name when UnitUtils has one, for example coin "X" gives "X权益中心", or else the
            // fixed default text.
            case 0:
                binding.ivHeadBg.setVisibility(View.GONE);
                binding.ivLabelBg.setVisibility(View.GONE);
                binding.tvLevel.setVisibility(View.GONE);
                binding.tvLevelLabel.setVisibility(View.GONE);
                binding.ivHead.setVisibility(View.GONE);
                binding.glCenter.setVisibility(View.GONE);
                binding.tvLevelContent.setVisibility(View.GONE);
                binding.ivLevelIcon.setVisibility(View.GONE);
                if (Tools.notEmpty(UnitUtils.getInstance().getCoin())) {
                    binding.tvLevelTitle.setText(String.format("%s权益中心", UnitUtils.getInstance().getCoin()));
                } else {
                    binding.tvLevelTitle.setText("圆梦权益中心");
                }
                // The 15dp left padding is set only in layout 0; layouts 1 and 2 leave the padding
                // as it was.
                binding.tvLevelTitle.setPadding(ScreenUtils.dip2px(getActivity(), 15), 0, 0, 0);
                break;
            // Layout 1 shows the head, level and label views and hides the banner, title, content
            // and icon, overriding any banner visibility set earlier in bindTabList.
            case 1:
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
            // Layout 2 hides the head group and shows the banner with title, content and icon.
            case 2:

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
        }
    }

    /**
     * True only when login is required (flag 1) and no user is logged in. For example, flag 1
     * while logged out gives true, so login is shown; flag 0, or any value other than 1, gives
     * false.
     */
    private boolean getNeedLogin(int data) {
        return (data == 1 && !ShareDataHolder.getInstance().isLogin());
    }
}
