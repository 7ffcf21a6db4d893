/*
 * Home screen that builds a bottom tab bar and a ViewPager from a menu list cached as JSON in
 * preferences, and ties tab changes to ads and login prompts. initView creates the navigation
 * controller with one placeholder tab and an empty adapter. initNetTab then retitles that
 * placeholder from the first menu entry, appends the other entries as tabs and installs a filled
 * adapter. Tab selection refreshes the login banner, resets the daily ad counters and starts the
 * regular ad. EventBus events switch tabs, open login or start task ads, while picker results are
 * uploaded through the presenter and the double back press exits the process.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.LoadCallback;
import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrivik.lxkjad.ad.AdShowResultCallback;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityMainBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.ad.AdLogic;
import com.dalritec.jkb.main.adapter.MyViewPagerAdapter;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.IncrementEvent;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.LocalMenuResult;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.MainPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.widget.SpecialTab;
import com.dalritec.jkb.main.widget.SpecialTabRound;
import com.dalritec.jkb.main.widget.TaskDialog;
import com.dalritec.jkb.main.constant.MyConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class MainActivity extends BaseActivity<MainPresent> {

    /**
     * Inflated in initView; every view in this screen is reached through it.
     */
    private ActivityMainBinding binding;

    /**
     * Holds only the normal tab built in the current initNetTab iteration; it is added at index i
     * only when i > 0.
     */
    BaseTabItem item;
    /**
     * SpecialTab counterpart of item, used in the com.dalritec.yxzm build outside market mode.
     */
    SpecialTab itemYxzm;

    /**
     * Built in initView and bound to the ViewPager; its item count sets both the offscreen page
     * limit and the adapter's page count.
     */
    private NavigationController mNavigationController;
    private MyViewPagerAdapter myViewPagerAdapter;
    /**
     * Menu entries in tab order, filled by initNetTab, so onRepeat can look up an entry by tab
     * index.
     */
    private final List<LocalMenuResult.Menu> tabDataList = new ArrayList<>();
    /**
     * Placeholder first tab in the yxzm non-market build; initNetTab recolors and retitles it from
     * menu entry 0.
     */
    private SpecialTab spFragmentTab;
    /**
     * Created by initSync and dismissed by syncDataComplete once the presenter reports back.
     */
    private TaskDialog taskDialog;
    /**
     * Placeholder first tab for every other build, handled like spFragmentTab.
     */
    private NormalItemView normalItemTab;

    @Override
    protected void onPause() {
        super.onPause();
        XLog.e("onActivityResult+=onPause=" + result_code);
        // Any code recorded by onActivityResult or onRequestPermissionsResult only lasts until the
        // next pause.
        result_code = -1;
    }

    @Override
    public int getLayoutId() {
        //布局 id
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A logged-out user is sent to login only when isNeedLogin agrees; the login banner is
        // refreshed either way.
        if (!ShareDataHolder.getInstance().isLogin()) {
            if (isNeedLogin()) {
                gotoLogin();
                XLog.e("Main=登录状态false");
            }
        }
        //根据是否登录显示登录提示
        showOrHideLoginDialog();
        // Re-applies the currently selected tab each time the screen returns to the foreground.
        mNavigationController.setSelect(mNavigationController.getSelected());
        XLog.e("onActivityResult+=onResume=" + result_code);

        // A null isNeedSynchronous flag counts as false; while the flag stays true, the sync
        // prompt appears on every resume.
        if (ShareDataHolder.getInstance().isLogin() &&
                ShareDataHolder.getInstance().getUserInfo().getIsNeedSynchronous() != null &&
                ShareDataHolder.getInstance().getUserInfo().getIsNeedSynchronous()) {
            DialogAlert dialogAlert = getDialogAlert();
            dialogAlert.show();
        }
    }

    /**
     * Submit starts initSync and then dismisses; cancel only dismisses.
     */
    private DialogAlert getDialogAlert() {
        DialogAlert dialogAlert = new DialogAlert(MainActivity.this, 5);
        dialogAlert.setMsg("发现该账号在旧版本中存在数据,是否进行同步？");
        dialogAlert.setSubmitText("同步");
        dialogAlert.setCancelText("取消");
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                initSync();
                dialog.dismiss();
            }


            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.dismiss();
            }
        });
        return dialogAlert;
    }

    private void initSync() {
        taskDialog = new TaskDialog(5, 11);
        taskDialog.setSyncData(R.mipmap.ic_logo, "直属(旧)", "直属（新）");
        // getDialog can still be null before show, in which case the outside-touch setting is
        // skipped.
        if (taskDialog.getDialog() != null)
            taskDialog.getDialog().setCanceledOnTouchOutside(false);
        taskDialog.show(getSupportFragmentManager(), "taskDialog");
        // The dialog stays open until syncDataComplete dismisses it with the presenter's result.
        getP().syncUserData();
    }

    //初始化底部导航栏
    private void initNetTab() {
        // The cached menu JSON is parsed into a list of Menu entries, one per tab.
        String menuRes = AppSetting.Initial(getBaseContext()).getStringPreferences("menu_list");
        List<LocalMenuResult.Menu> tabListResult = new Gson().fromJson(menuRes, new TypeToken<List<LocalMenuResult.Menu>>() {
        }.getType());
        tabDataList.clear();
        if (Tools.isMarket()) {
            for (int i = 0; i < tabListResult.size(); i++) {
                //移除发现和讲堂模块
                if (tabListResult.get(i).getMenuName().equals("发现") || tabListResult.get(i).getMenuName().equals("讲堂")) {
                    // i-- keeps the loop on the element that shifted into slot i: from [A, 发现, 讲堂,
                    // B], removing index 1 puts 讲堂 at index 1, and it is checked and removed next.
                    tabListResult.remove(i);
                    i--;
                }
            }
        }
        //增加tab页
        for (int i = 0; i < tabListResult.size(); i++) {
            if (Tools.isMarket() && tabListResult.get(i).getMenuName().equals("钱包")) {
                // Market builds show the 钱包 entry under the title 收藏.
                tabListResult.get(i).setMenuName("收藏");
                XLog.e("钱包===" + tabListResult.get(i).getMenuName());
            }

            // A tab view is created for every entry, but at index 0 it is not added; the
            // placeholder from initView is recolored and retitled instead.
            if (getString(R.string.packge_name).equals("com.dalritec.yxzm") && !Tools.isMarket()) {
                itemYxzm = createSpecItem(R.mipmap.shop_off, R.mipmap.shop_on, tabListResult.get(i));
            } else {
                item = createNormalItem(R.mipmap.shop_off, R.mipmap.shop_on, tabListResult.get(i));
            }
            if (i == 0) {
                //设置字体颜色
                if (getString(R.string.packge_name).equals("com.dalritec.yxzm") && !Tools.isMarket()) {
                    spFragmentTab.setTextCheckedColor(Color.parseColor(tabListResult.get(i).getSelectedStatusColor()));
                    spFragmentTab.setTextDefaultColor(Color.parseColor(tabListResult.get(i).getUnselectedStatusColor()));
                } else {
                    normalItemTab.setTextCheckedColor(Color.parseColor(tabListResult.get(i).getSelectedStatusColor()));
                    normalItemTab.setTextDefaultColor(Color.parseColor(tabListResult.get(i).getUnselectedStatusColor()));
                }
                mNavigationController.setTitle(i, tabListResult.get(i).getMenuName());
            } else {
                if (getString(R.string.packge_name).equals("com.dalritec.yxzm") && i == 2 && !Tools.isMarket()) {
                    // In the yxzm non-market build, the third tab is a round item with the find
                    // icon.
                    mNavigationController.addCustomItem(i, createRoundItem(R.mipmap.find, R.mipmap.find, tabListResult.get(i)));
                } else {
                    if (getString(R.string.packge_name).equals("com.dalritec.yxzm") && !Tools.isMarket()) {
                        mNavigationController.addCustomItem(i, itemYxzm);
                    } else {
                        mNavigationController.addCustomItem(i, item);
                    }
                }
            }

            // Every kept entry is stored at the same index as its tab.
            tabDataList.add(tabListResult.get(i));
            //加载图标
            updateItemImages(tabListResult.get(i), i);

            // The entry with menu location 4 saves its id as mine_menu_id; if several entries
            // match, the last one wins.
            if (tabListResult.get(i).getMenuLocation() == 4) {
                AppSetting.Initial(context).setStringPreferences("mine_menu_id", tabListResult.get(i).getMenuId());
            }
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        //移除已有的fragment
        List<Fragment> fragments = supportFragmentManager.getFragments();
        for (Fragment fragment1 : fragments) {
            if (fragment1 != null) {
                // commitNow removes each existing fragment synchronously, so none from the
                // placeholder adapter stay attached when the new adapter is set.
                supportFragmentManager.beginTransaction().remove(fragment1).commitNow();
            }
        }

        supportFragmentManager.beginTransaction().commit();

        // A limit equal to the tab count keeps every page alive once it has been created.
        binding.viewPager.setOffscreenPageLimit(mNavigationController.getItemCount());
        if (tabListResult.isEmpty()) {
            // An empty menu shows an alert and finishes the screen.
            showAlert("网络异常，应用关闭，请稍后重试");
            finish();
        }
        XLog.e("tabListResult===" + tabListResult.size() + "===" + mNavigationController.getItemCount());

        // An adapter that already has pages has its data replaced; otherwise a new adapter is
        // built from the tab count and the menu list.
        if (myViewPagerAdapter.getCount() > 0) {
            myViewPagerAdapter.setData(mNavigationController.getItemCount(), false, tabListResult);
            myViewPagerAdapter.setData(mNavigationController.getItemCount(), false, tabListResult);
        } else {
            myViewPagerAdapter = new MyViewPagerAdapter(supportFragmentManager, mNavigationController.getItemCount(),
                    false, tabListResult);
        }

        binding.viewPager.setAdapter(myViewPagerAdapter);
    }

    /**
     * Colors come from the entry's color strings; Color.parseColor throws IllegalArgumentException
     * if a string cannot be parsed.
     */
    private SpecialTabRound createRoundItem(int drawableRes, int checkedDrawableRes, LocalMenuResult.Menu tabBean) {
        SpecialTabRound mainTab = new SpecialTabRound(this);
        mainTab.initialize(drawableRes, checkedDrawableRes, tabBean.getMenuName());
        mainTab.setTextDefaultColor(Color.parseColor(tabBean.getUnselectedStatusColor()));
        mainTab.setTextCheckedColor(Color.parseColor(tabBean.getSelectedStatusColor()));
        return mainTab;
    }

    /**
     * Both icons are fetched asynchronously from the entry's URLs, so the mipmap icons stay until
     * each callback swaps in the drawable at that index.
     */
    private void updateItemImages(LocalMenuResult.Menu tabBean, int index) {
        ILFactory.getLoader().loadNet(context, tabBean.getUnselectedMenuIcon(), null, new LoadCallback() {
            @Override
            public void onLoadReady(Drawable drawable) {
                mNavigationController.setDefaultDrawable(index, drawable);
            }
        });
        ILFactory.getLoader().loadNet(context, tabBean.getSelectedMenuIcon(), null, new LoadCallback() {
            @Override
            public void onLoadReady(Drawable drawable) {
                mNavigationController.setSelectedDrawable(index, drawable);
            }
        });
    }

    @Override
    public void initView(Context context) {
        //控件初始化
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvLogin.setOnClickListener(v -> gotoLogin());

        //自定义选项卡
        if (getString(R.string.packge_name).equals("com.dalritec.yxzm") && !Tools.isMarket()) {
            // This build uses a SpecialTab placeholder and keeps the bar's layout height and
            // background.
            spFragmentTab = new SpecialTab(context);
            //设置字体颜色
            spFragmentTab.setTextCheckedColor(getResources().getColor(R.color.teal_start));
            spFragmentTab.setTextDefaultColor(getResources().getColor(R.color.edit_bg));
            //管理导航页面
            mNavigationController = binding.tab.custom()
                    .addItem(spFragmentTab)
                    .build();
        } else {
            // Other builds fix the bar at 56dp, converted to pixels by ScreenUtils, with a white
            // background.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tab.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(context, 56);
            binding.tab.setLayoutParams(layoutParams);
            binding.tab.setBackgroundColor(getColor(R.color.white));

            normalItemTab = new NormalItemView(context);
            //设置字体颜色
            normalItemTab.setTextCheckedColor(getResources().getColor(R.color.teal_start));
            normalItemTab.setTextDefaultColor(getResources().getColor(R.color.edit_bg));
            //管理导航页面
            mNavigationController = binding.tab.custom()
                    .addItem(normalItemTab)
                    .build();
        }

        //菜单数据加载前先设置空的适配器
        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mNavigationController.getItemCount(),
                true, null);
        //预加载1页
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT));
        //为导航栏设置Fragment
        binding.viewPager.setAdapter(myViewPagerAdapter);
        //将ViewPager和Controller绑定在一起
        mNavigationController.setupWithViewPager(binding.viewPager);
        //设置监听器
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // The steps run in order: banner refresh, then the midnight reset of ad counters,
                // then the regular ad, so counters are cleared before the ad logic reads them.
                XLog.e("index=%s **** old=%s", index, old);
                //处理是否需要刷新未登录后的切换
                showOrHideLoginDialog();
                //每天零点规则
                zeroRules();
                // Tab index 2 never starts the regular ad on selection.
                if (index != 2) {
                    startAd();
                }
            }

            @Override
            public void onRepeat(int index) {
                // Tapping the selected tab again posts refreshWeb when that tab's entry has menu
                // location 3; this needs at least two loaded entries.
                if (tabDataList.size() >= 2) {
                    if (tabDataList.get(index).getMenuLocation() == 3) {
                        //刷新网页
                        EventBus.getDefault().post(new EventModel("refreshWeb"));
                    }
                }

                // Debug builds open the config dialog on every third repeat tap of tab 1; the
                // counter is not cleared by other tabs, so taps build up across them.
                if (index == 1 && App.isDebug()) {
                    clickCount++;
                    if (clickCount == 3) {
                        configDialog();
                        clickCount = 0;
                    }
                }
            }
        });

        if (Kits.Empty.check(AppSetting.Initial(context).getStringPreferences("menu_list"))) {
            // Without a cached menu, only the placeholder tab exists and the user is told to
            // restart.
            showAlert("菜单加载失败，请重启应用");
        } else {
            initNetTab();
        }

        // The regular ad also starts once at creation, not only when a tab is selected.
        startAd();

        //这个时间是压后台 后的热启动时间
        AppSetting.Initial(context).setLongPreferences("hot_boot_time", System.currentTimeMillis());
    }

    @Override
    public boolean useAd() {
        // Enables the base activity's ad handling, which supplies mAdHandle through getmAdHandle.
        return true;
    }

    private void startAd() {
        // The ad handle is created lazily and shared with startTaskAd.
        if (null == mAdHandle)
            mAdHandle = getmAdHandle();

        //开启常规广告
        AdLogic.getInstance(context).startNormalAd(this, mAdHandle);
    }

    //控制是否可用登录模块
    private void showOrHideLoginDialog() {
        // The login banner is hidden when checkLogin is true and shown otherwise.
        binding.llLogin.setVisibility(checkLogin() ? View.GONE : View.VISIBLE);
    }

    /**
     * Repeat-tap counter for the debug config dialog, reset to 0 after each third tap.
     */
    private int clickCount = 0;//模拟点击次数

    /*
    广告变量操作
     */
    //下一个0点的时间
    private void reZeroTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 00);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Today's 00:00:00.000 local time plus 86,400,000 ms gives the next midnight; at 15:30 it
        // yields the following 00:00.
        long timeTemp = calendar.getTimeInMillis() + (1000 * 60 * 60 * 24);//下一天
        AppSetting.Initial(getBaseContext()).setLongPreferences("zero_time", timeTemp);
    }

    //进入切换规则
    private void zeroRules() {
        long nowTime = System.currentTimeMillis();
        long settingTime = AppSetting.Initial(getBaseContext()).getLongPreferences("zero_time");
        // Once the current time passes the stored midnight, the next midnight is stored and the
        // regular ad count is cleared, so this happens at most once per day.
        if (nowTime > settingTime) {
            reZeroTime();
            AdLogic.getInstance(context).clearNormalNum();
        }
    }

    /**
     * Same as createSpecItem but builds a NormalItemView, with colors parsed from the entry.
     */
    private BaseTabItem createNormalItem(int drawableRes, int checkedDrawableRes, LocalMenuResult.Menu tabBean) {
        NormalItemView mainTab = new NormalItemView(this);
        mainTab.initialize(drawableRes, checkedDrawableRes, tabBean.getMenuName());
        mainTab.setTextDefaultColor(Color.parseColor(tabBean.getUnselectedStatusColor()));
        mainTab.setTextCheckedColor(Color.parseColor(tabBean.getSelectedStatusColor()));
        return mainTab;
    }

    private SpecialTab createSpecItem(int drawableRes, int checkedDrawableRes, LocalMenuResult.Menu tabBean) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawableRes, checkedDrawableRes, tabBean.getMenuName());
        mainTab.setTextDefaultColor(Color.parseColor(tabBean.getUnselectedStatusColor()));
        mainTab.setTextCheckedColor(Color.parseColor(tabBean.getSelectedStatusColor()));
        return mainTab;
    }


    /*
    启动本界面
     */
    public static void launch(Activity activity) {
        // Opens the home screen with request code 0.
        Router.newIntent(activity).to(MainActivity.class).requestCode(0).launch();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel event) {
        XLog.e("!!!" + event.getMsg());
        // Of all EventModel messages, only login_page is acted on here.
        if (event.getMsg().equals("login_page")) {
            gotoLogin();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(changeFragmentEvent event) {
        // Indices from getItemCount() on are dropped here.
        if (event.getMsg() < mNavigationController.getItemCount()) {
            changeFragment(event.getMsg());
        }
    }

    @Override
    public MainPresent newP() {
        return new MainPresent(this);
    }

    public void changeFragment(int index) {
        // The controller is bound to the ViewPager, so selecting a tab also moves to its page.
        mNavigationController.setSelect(index);
    }


    /**
     * Holds the last recorded result: a positive requestCode replaces the resultCode, so a picker
     * returning to 101 stores 101. It is set to 1001 after some permission results and to -1 on
     * pause.
     */
    private int result_code = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        XLog.e(" onActivityResult: " + requestCode + "==" + resultCode);

        if (data != null) {
            // Request 101 is the image picker and 201 is the video picker; each uploads the
            // returned Uri only on RESULT_OK, and results without data are skipped.
            switch (requestCode) {
                case 101:
                    if (resultCode == RESULT_OK) {
                        UploadFile(data.getData());
                    }
                    break;
                case 201:
                    if (resultCode == RESULT_OK) {
                        UploadFile(data.getData());
                    }
                    break;
            }
        }
        XLog.e("onActivityResult+requestCode:" + requestCode + "  ---resultCode:  " + resultCode);
        result_code = resultCode;
        if (requestCode > 0) {
            result_code = requestCode;
        }
    }

    private void UploadFile(Uri uri) {
        // A null Uri uploads nothing; otherwise the real file path is resolved, kept in
        // cropImagePath and handed to the presenter.
        if (uri == null) return;
        cropImagePath = Tools.getRealFilePathFromUri(context, uri);
        getP().upload(new File(cropImagePath));
    }

    String cropImagePath = "";

    public void upLoadCallBack(String url) {
        // Posts the uploaded file's address as a url event for any subscriber.
        EventBus.getDefault().post(new XEventModel("url", url));
    }

    @Override
    public void viewLoading(boolean activeFlag, String content) {
        super.viewLoading(activeFlag, content);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XLog.e("onRequestPermissionsResult: " + requestCode);
        switch (requestCode) {
            case MyConstant.REQUEST_PREMISS_PHOTO:
                // Photo permission opens the image chooser with code 101 and returns before
                // result_code is set; video uses code 201.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), 101);
                return;
            case MyConstant.REQUEST_PREMISS_VIDEO:
                Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent2, getResources().getString(R.string.check_photo)), 201);
                break;
            case MyConstant.REQUEST_PREMISS_STEP:
                break;
            default:
                // Unlisted request codes leave result_code as it was.
                return;
        }

        // Reached only for the video and step permission results.
        result_code = 1001;

    }

    /**
     * Time of the last back press that showed the exit hint.
     */
    private long exitTime = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // Back is handled by exit, and super is not called for this key.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // A back press more than 2000 ms after the last hint shows the hint again; a second press
        // within that window closes every activity and ends the process. For example, presses at 0
        // ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the hint twice.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showAlert(context.getString(R.string.back_again));
            exitTime = System.currentTimeMillis();
        } else {
            App.closeAllActivity();
            finish();
            System.exit(0);
        }
    }

    /**
     * 用户信息同步完成
     */
    public void syncDataComplete(boolean aBoolean) {
        // On success, the user sees a confirmation and user info is reloaded; the progress dialog
        // is dismissed whether or not the sync succeeded.
        if (aBoolean) {
            showAlert("用户数据同步成功");
            getUserInfo();
        }
        if (taskDialog != null) {
            taskDialog.dismiss();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IncrementEvent incrementEvent) {
        // Each increment event starts one task ad with its type, slot data and task id.
        startTaskAd(incrementEvent.getIncrementType(),
                incrementEvent.getIncrementData(),
                incrementEvent.getTaskId());
    }

    private void startTaskAd(int incrementType, String incrementData, int taskId) {
        if (null == mAdHandle) {
            mAdHandle = getmAdHandle();
        }
        AdInfo adInfo = new AdInfo();
        switch (incrementType) {
            // Type 3 and type 6 return without showing an ad; any other unlisted type continues
            // with no ad type set.
            case 1:// 1:插屏广告   2:激励广告
                adInfo.setAdType(SlotType.Insert);
                break;
            case 2:
                adInfo.setAdType(SlotType.Award);
                break;
            case 3:
                return;
            case 6:
                return;
        }
        adInfo.setTaskId(String.valueOf(taskId));
        adInfo.setSlotId(incrementData);
        // Every task ad request gets a fresh random UUID as its request id.
        adInfo.setRequestId(UUID.randomUUID().toString());
        mAdHandle.setActivity(this);
        mAdHandle.setAdInfo(adInfo);
        // loadAd runs before the result callback is registered on the same handle.
        mAdHandle.loadAd(true);

        //激励广告在展示结果时保存任务，其余广告在关闭时保存
        mAdHandle.showResult(new AdShowResultCallback() {
            @Override
            public void onAdShowResult(boolean isSuccess, String msg, String nCode, String adType) {
                if (incrementType == 2) {
                    getP().saveIncrementTask(taskId);
                }
            }

            @Override
            public void onAdShowClose(boolean isSuccess, String msg, String nCode, String adType) {
                if (incrementType != 2) {
                    getP().saveIncrementTask(taskId);
                }
            }
        });



    }
}
