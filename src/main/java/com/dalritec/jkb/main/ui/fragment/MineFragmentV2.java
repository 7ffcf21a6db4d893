/*
 * Builds a second profile page: a header that shows the logged-in user or a login prompt, and menu
 * sections built from the menu entries. initView renders the header and asks the presenter for
 * entries under the saved mine_menu_id, and onResume renders the header again so changes made
 * elsewhere show on return. bindTabList keeps only entries identified as list, groups neighbours
 * with the same param into sections, and adds one MyMenuList per section to llMenuList. A tapped
 * row is matched back to its entry by name, then opens a web page or a native screen. If the entry
 * needs login and nobody is logged in, SMS login opens instead.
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

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentMineV2Binding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.constant.NewConstant;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.MineV2Present;
import com.dalritec.jkb.main.ui.activity.QuestionActivity;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;
import com.dalritec.jkb.main.ui.main.FeedBackActivity;
import com.dalritec.jkb.main.ui.main.NoticeActivity;
import com.dalritec.jkb.main.ui.main.SettingActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivityV2;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.MyMenuList;

import java.util.ArrayList;
import java.util.List;

public class MineFragmentV2 extends BaseFragment<MineV2Present> {
    public FragmentMineV2Binding binding;
    /**
     * Both fields are reset at the start of each bindTabList call. TempIndex is the section that
     * equal-param entries are appended to.
     */
    private final List<List<CategoryListResults.DataDTO>> ListData = new ArrayList<>();//保存分类后的列表数据
    private int TempIndex = 0;

    public static MineFragmentV2 newInstance() {
        return new MineFragmentV2();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_v2, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged in, the header reads the cached user and a tap opens profile editing. When
        // logged out, the name shows a login prompt, the ID is blanked and a tap opens SMS login.
        if (ShareDataHolder.getInstance().isLogin()) {
            ILFactory.getLoader().loadCircle(ShareDataHolder.getInstance().getUserData().getPhotoUrl(), binding.ivUserAvatar, new ILoader.Options(R.mipmap.ic_place_holder, R.mipmap.ic_place_holder).scaleType(ImageView.ScaleType.FIT_XY));
            binding.tvUserName.setText(ShareDataHolder.getInstance().getUserData().getNickname());
            // %S upper-cases the uid text, so ab12 shows as ID:AB12.
            binding.tvUserId.setText(String.format("ID:%S", ShareDataHolder.getInstance().getUserData().getUid()));
            binding.userInfoContainer.setOnClickListener(v -> EditInfoActivity.launch(getActivity()));
        } else {
            binding.tvUserName.setText("点击登录");
            binding.tvUserId.setText("");
            binding.ivUserAvatar.setImageResource(R.mipmap.ic_place_holder);
            binding.userInfoContainer.setOnClickListener(v -> SmsLoginActivityV2.launch(getActivity()));
        }
    }

    @Override
    public void initView(Context context) {
        // Renders the header the same way as onResume, then requests the menu.
        if (ShareDataHolder.getInstance().isLogin()) {
            ILFactory.getLoader().loadCircle(ShareDataHolder.getInstance().getUserData().getPhotoUrl(), binding.ivUserAvatar, new ILoader.Options(R.mipmap.ic_place_holder, R.mipmap.ic_place_holder).scaleType(ImageView.ScaleType.FIT_XY));
            binding.tvUserName.setText(ShareDataHolder.getInstance().getUserData().getNickname());
            binding.tvUserId.setText(String.format("ID:%S", ShareDataHolder.getInstance().getUserData().getUid()));
            binding.userInfoContainer.setOnClickListener(v -> EditInfoActivity.launch(getActivity()));
        } else {
            binding.tvUserName.setText("点击登录");
            binding.tvUserId.setText("");
            binding.ivUserAvatar.setImageResource(R.mipmap.ic_place_holder);
            binding.userInfoContainer.setOnClickListener(v -> SmsLoginActivityV2.launch(getActivity()));
        }

        // Requests the entries for the saved menu id, which bindTabList then takes.
        getP().getTabList(AppSetting.Initial(context).getStringPreferences("mine_menu_id"));

    }

    @Override
    public MineV2Present newP() {
        return new MineV2Present(this);
    }

    @Override
    protected MineV2Present getP() {
        // Builds a new MineV2Present on every call instead of returning the one from newP.
        return new MineV2Present(this);
    }

    public void bindTabList(List<CategoryListResults.DataDTO> dataTab) {
        // Resetting both fields first means grouping starts from an empty section list on each
        // call.
        ListData.clear();
        TempIndex = 0;
        // The coin entry's URL is saved as MINE_COIN_URL whatever its value. Every entry not
        // identified as list is then removed, including the coin entry itself, and i-- rechecks
        // the slot the next entry moves into.
        for (int i = 0; i < dataTab.size(); i++) {
            if (dataTab.get(i).getIdentifying().equals("coin")) {
                AppSetting.Initial(getActivity()).setStringPreferences("MINE_COIN_URL", dataTab.get(i).getH5Url());
            }
            if (!dataTab.get(i).getIdentifying().equals("list")) {
                dataTab.remove(i);
                i--;
            }
        }
        // An entry joins the current section when its param equals the previous entry's, and
        // otherwise opens a new section. Only neighbours are compared, so params A, A, B, A give
        // sections [A, A], [B], [A]. TempIndex always points at the last section added.
        for (int i = 0; i < dataTab.size(); i++) {
            if (i == 0) {
                List<CategoryListResults.DataDTO> listBean = new ArrayList<>();
                listBean.add(dataTab.get(i));
                ListData.add(listBean);
            } else {
                if (dataTab.get(i).getParam().equals(dataTab.get(i - 1).getParam())) {
                    List<CategoryListResults.DataDTO> list = ListData.get(TempIndex);
                    list.add(dataTab.get(i));
                    // Puts back the same list object that add has already changed.
                    ListData.set(TempIndex, list);
                } else {
                    TempIndex++;
                    List<CategoryListResults.DataDTO> listBean = new ArrayList<>();
                    listBean.add(dataTab.get(i));
                    ListData.add(listBean);
                }
            }
        }

        //动态添加menu
        for (int i = 0; i < ListData.size(); i++) {
            XLog.e("ListData.size()==" + ListData.size());
            XLog.e("ListData.get(i).size()==" + ListData.get(i).size());
            // Each section becomes its own MyMenuList view, added after the earlier ones with a
            // 15dp top margin.
            MyMenuList menuList = new MyMenuList(requireActivity(), ListData.get(i));
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ScreenUtils.dip2px(requireActivity(), 15F);
            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(layoutParams);
            binding.llMenuList.addView(menuList, llParam);

            // The listener receives only the menu name, so it scans the filtered dataTab for every
            // entry with that name; two entries sharing a name would both act.
            menuList.setOnItemClickListener(menuName -> {
                for (int j = 0; j < dataTab.size(); j++) {
                    if (dataTab.get(j).getMenuName().equals(menuName)) {
                        // For H5 routes, URLs containing order open unchanged, and any other URL
                        // has each %s replaced by the CHANNEL_NAME meta-data. In both cases an
                        // entry that needs login sends a logged-out user to SMS login first.
                        if (dataTab.get(j).getRouteType() == NewConstant.ROUTE_TYPE_H5) {
                            if (dataTab.get(j).getH5Url().contains("order")) {
                                if (getNeedLogin(dataTab.get(j).getIsNeedLogin())) {
                                    SmsLoginActivityV2.launch(getActivity());
                                } else {
                                    WebViewActivity.launch(getActivity(), dataTab.get(j).getH5Url());
                                }

                            } else {
                                if (getNeedLogin(dataTab.get(j).getIsNeedLogin())) {
                                    SmsLoginActivityV2.launch(getActivity());
                                } else {
                                    WebViewActivity.launch(getActivity(), dataTab.get(j).getH5Url().replace("%s", String.valueOf(Tools.getAppMetaData(App.getContext(), "CHANNEL_NAME"))));
                                }
                            }

                        } else {
                            // Native routes are chosen by the displayed menu name, and a name not
                            // listed opens nothing.
                            switch (menuName) {
                                case "意见反馈":
                                    if (getNeedLogin(dataTab.get(j).getIsNeedLogin())) {
                                        SmsLoginActivityV2.launch(getActivity());
                                    } else {
                                        FeedBackActivity.launch(getActivity());
                                    }
                                    break;
                                case "常见问题":
                                    if (getNeedLogin(dataTab.get(j).getIsNeedLogin())) {
                                        SmsLoginActivityV2.launch(getActivity());
                                    } else {
                                        QuestionActivity.launch(getActivity());
                                    }
                                    break;
                                case "系统公告":
                                    if (getNeedLogin(dataTab.get(j).getIsNeedLogin())) {
                                        SmsLoginActivityV2.launch(getActivity());
                                    } else {
                                        NoticeActivity.launch(getActivity());
                                    }
                                    break;
                                case "系统设置":
                                    if (getNeedLogin(dataTab.get(j).getIsNeedLogin())) {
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
     * For example, isNeedLogin of 1 while logged out gives true, and any other value gives false.
     */
    private boolean getNeedLogin(int isNeedLogin) {
        // 是否需要登录（1-是）且当前未登录
        return isNeedLogin == 1 && !ShareDataHolder.getInstance().isLogin();
    }
}
