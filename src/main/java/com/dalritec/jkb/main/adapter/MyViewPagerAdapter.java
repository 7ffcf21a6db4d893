/*
 * Supplies ViewPager pages from a list of menu entries, building a fresh fragment for a position
 * each time getItem runs. The constructor and setData set the page count, the list and an init
 * flag together, and getItem reads all three. When init is true, every position gets a
 * HomeFragment and the list is never read. Otherwise the entry at the position picks the fragment
 * class. getCount returns the size argument, not the list's length, so with init false the caller
 * must keep size no larger than the list.
 */
package com.dalritec.jkb.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.LocalMenuResult;
import com.dalritec.jkb.main.ui.fragment.CollectionFragment;
import com.dalritec.jkb.main.ui.fragment.CourseFragment;
import com.dalritec.jkb.main.ui.fragment.HomeFragment;
import com.dalritec.jkb.main.ui.fragment.ManagerFragment;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.fragment.MineFragmentV2;
import com.dalritec.jkb.main.ui.fragment.MyFragment;
import com.dalritec.jkb.main.ui.fragment.MyFragmentV2;
import com.dalritec.jkb.main.ui.fragment.NewsFragment;
import com.dalritec.jkb.main.ui.fragment.PackFragment;
import com.dalritec.jkb.main.ui.fragment.TalkFragment;
import com.dalritec.jkb.main.ui.fragment.WebFragment;

import java.util.List;

public class MyViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds only the fragment built by the current getItem call; each call overwrites it before
     * returning it.
     */
    private Fragment mFragment;

    private List<LocalMenuResult.Menu> dataDTO;

    /**
     * When true, getItem returns a HomeFragment for every position without reading dataDTO.
     */
    private boolean init = false;

    /**
     * Page count reported by getCount; nothing here keeps it in step with dataDTO.size().
     */
    private int size = 0;

    public MyViewPagerAdapter(@NonNull FragmentManager fm,int sizeNum,boolean reInit,List<LocalMenuResult.Menu> data) {
        super(fm);
        dataDTO = data;
        init = reInit;
        size = sizeNum;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (init) {
            return HomeFragment.newInstance();
        } else {
            // routeType 0 maps the activityUrl name to a native fragment and 1 opens h5Url in a
            // WebFragment. Any other routeType, or a name not listed, falls back to a new
            // HomeFragment.
            if (dataDTO.get(position).getRouteType() == 0) {

                // A switch on a String throws NullPointerException if getActivityUrl returns null.
                switch (dataDTO.get(position).getActivityUrl()) {
                    case "HomeFragment":
                        mFragment = HomeFragment.newInstance();
                        break;
                    case "ManagerFragment":
                        mFragment = ManagerFragment.newInstance();
                        break;
                    case "TalkFragment":
                        mFragment = TalkFragment.newInstance();
                        break;
                    case "NewsFragment":
                        mFragment = NewsFragment.newInstance();
                        break;
                    case "CourseFragment":
                        mFragment = CourseFragment.newInstance(dataDTO.get(position).getParam());
                        break;
                    case "PackFragment":
                        // The same "PackFragment" entry yields CollectionFragment whenever
                        // Tools.isMarket() is true.
                        if (Tools.isMarket()) {
                            mFragment = CollectionFragment.newInstance();
                        } else {
                            mFragment = PackFragment.newInstance();
                        }
                        break;
                    case "MineFragment":
                        // The variant is chosen by the packge_name string resource, so one menu
                        // entry gives a different fragment per resource value; unlisted values get
                        // MineFragment.
                        switch (App.getContext().getString(R.string.packge_name)) {
                            case "com.dalritec.yxzm":
                                mFragment = MyFragmentV2.newInstance();
                                break;
                            case "com.lxtechco.zhishu":
                                mFragment = MineFragmentV2.newInstance();
                                break;
                            case "com.xiankunwu.gmbm":
                                mFragment = MyFragment.newInstance();
                                break;
                            default:
                                mFragment = MineFragment.newInstance();
                                break;
                        }
                        break;
                    default:
                        mFragment = HomeFragment.newInstance();
                        break;
                }
            } else if (dataDTO.get(position).getRouteType() == 1) {
                // Logs the web address at error level before the WebFragment is built from it.
                XLog.e("h5Url===" + dataDTO.get(position).getH5Url());
                mFragment = WebFragment.newInstance(dataDTO.get(position).getH5Url());
            } else {
                mFragment = HomeFragment.newInstance();
            }
        }
        return mFragment;
    }

    @Override
    public int getCount() {
        return size;
    }

    /**
     * Empties the very list object the caller passed in, since the adapter keeps that reference;
     * size is left as it was.
     */
    public void clear() {
        if (dataDTO != null)
            dataDTO.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces count, flag and list together so getItem never mixes old and new values, then asks
     * the pager to rebuild.
     */
    public void setData(int sizeNum,boolean reInit,List<LocalMenuResult.Menu> data) {
        init = reInit;
        size = sizeNum;
        dataDTO = data;
        notifyDataSetChanged();
    }
}
