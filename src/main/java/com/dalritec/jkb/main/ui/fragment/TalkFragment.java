/*
 * Feeds task and ad records into a chat-style RecyclerView one at a time. Pages fetched through
 * TalkPresent are appended to the showData buffer in getDataList. A self-rescheduling Runnable on
 * the main-thread Handler then moves the next buffered record into the adapter every 2.5 seconds,
 * and asks for the next page when three unshown records remain. Visibility changes, lifecycle
 * callbacks, clicks and EventBus messages mostly just flip isPaused, so the loop keeps ticking but
 * skips work while paused. Tapping a record either claims a task or starts an ad flow, whose
 * results come back through JavaScriptInterface callbacks, callbackAd and EventBus events that
 * clear the busy flags and resume the feed.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.log.XLog;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.databinding.FragmentTalkBinding;
import com.dalritec.jkb.main.adapter.task.MyTalkAdapter;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.BaseEventModel;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.WebLoginEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ColorUtils;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CoinDetailResults;
import com.dalritec.jkb.main.model.TalkListResult;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.TalkPresent;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Handler posts on the main looper and both EventBus subscribers use ThreadMode.MAIN, so the
 * Runnable, click handlers and events share these plain fields without running concurrently.
 */
public class TalkFragment extends BaseFragment<TalkPresent> {

    /**
     * Stays null until the first page arrives; isStartAdd relies on that to start the loop only
     * once, and onCreateView reposts it when the view is rebuilt.
     */
    private Runnable addDataRunnable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MyTalkAdapter adapter;
    /**
     * Index in showData of the next record to feed, equal to the number of records already handed
     * to the adapter.
     */
    private int dataCounter = 0; // 计数器，初始化为 0
    /**
     * Read on every tick of the Runnable; pausing leaves the posted callback in place and only
     * makes ticks do nothing.
     */
    private boolean isPaused = false;

    FragmentTalkBinding binding;

    private boolean isVisibleToUser = false; // 记录 Fragment 是否对用户可见
    private boolean isViewCreated = false; // 记录 View 是否创建完成

    /**
     * Parallel to ad_task: the same index holds the showData position of a queued ad record, and
     * the success callback removes from both lists together.
     */
    private final List<Integer> ad_not_show = new ArrayList<>();
    /**
     * Fed ad records whose slot name is set and is not "ad_info"; once three are queued, the
     * oldest is started automatically.
     */
    private final List<TalkListResult.DataBean.RecordsBean> ad_task = new ArrayList<>();
    /**
     * All fetched records in arrival order; only the login event clears it.
     */
    private final List<TalkListResult.DataBean.RecordsBean> showData = new ArrayList<>();
    /**
     * Next page to request, starting at 1; getDataList sets it to the received page plus one.
     */
    private int currentPage = 1;
    private int AwardPosition = -1;

    /**
     * Set when a reward ad begins; while true, onResume skips the visibility check, so coming back
     * from the ad does not resume the feed.
     */
    private boolean isAwardAd = false;

    /**
     * Becomes 1 when the ad_sign flow starts and 0 once RESUME_TALK_LIST has resumed the feed, so
     * repeated events of that kind leave the feed alone.
     */
    private int isRedDialog = -1; //默认-1，1 为红包弹窗

    /**
     * True while an ad flow runs; getADInfo refuses new flows until an event or the throttle
     * clears it.
     */
    private boolean adIsStart = false;

    /**
     * Total page count from the latest response, -1 until one arrives.
     */
    private int pageSize = -1;

    private JavaScriptInterface js;

    @Override
    public int getLayoutId() {
        return 0;
    }

    // 对外提供 newInstance 方法
    public static Fragment newInstance() {
        return new TalkFragment();
    }

    @Override
    public void initView(Context context) {
        // 初始化 RecyclerView 和适配器
        initAdapter();
        // Opens the coin page only when the MINE_COIN_URL preference is non-empty; otherwise the
        // tap does nothing.
        binding.tvTitle.setOnClickListener(v -> {
            if (Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("MINE_COIN_URL"))) {
                XLog.e("MINE_COIN_URL=" + AppSetting.Initial(context).getStringPreferences("MINE_COIN_URL"));
                WebViewActivity.launch(getActivity(), AppSetting.Initial(context).getStringPreferences("MINE_COIN_URL"));
            }
        });
        // Falls back to MyConstant.KEFU_URL when no service_url preference is stored.
        binding.tvService.setOnClickListener(v -> {
            if (Tools.notEmpty(AppSetting.Initial(getActivity()).getStringPreferences("service_url"))) {
                WebViewActivity.launch(getActivity(), AppSetting.Initial(getActivity()).getStringPreferences("service_url"));
            } else {
                WebViewActivity.launch(getActivity(), MyConstant.KEFU_URL);
            }
        });

        // updateCoinData is what writes a coin total into tvTitle.
        getP().getCoinInfo();
        binding.tvAdd.setTextColor(getResources().getColor(ColorUtils.getWordColor()));
    }

    // 初始化 RecyclerView 和适配器
    private void initAdapter() {
        adapter = new MyTalkAdapter(context, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvTalkList.setLayoutManager(layoutManager);
        binding.rvTalkList.setAdapter(adapter);


        // 10dp is converted to pixels once and used as the gap below every item.
        final int spacing = ScreenUtils.dip2px(context, 10);
        binding.rvTalkList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = spacing;
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The feed Runnable and the event handlers read binding.rvTalkList, so the view must exist
        // before they run.
        binding = FragmentTalkBinding.inflate(inflater, container, false);
        isViewCreated = true; // 标记 View 已创建完成
        checkAndHandleVisibility(); // 尝试检查是否需要加载数据
        // A Runnable whose callbacks were removed in onDestroyView is posted again with the
        // initial 3-second delay.
        if (addDataRunnable != null) {
            handler.postDelayed(addDataRunnable, 3000);
        }
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        checkAndHandleVisibility(); // 检查 Fragment 是否对用户可见
    }

    /**
     * The visibility hint can arrive before the view exists; this returns early then, and
     * onCreateView repeats the check.
     */
    private void checkAndHandleVisibility() {
        if (!isViewCreated) {
            return; // 如果 View 还未创建完成，直接返回
        }

        // Fetches only when nothing is loaded yet or some buffered records are still unshown. An
        // empty buffer triggers a fetch of currentPage, and the feed runs only while the fragment
        // is both visible and resumed.
        if (showData.isEmpty() || dataCounter != showData.size()) {
            if (showData.isEmpty()) {
                getP().getTalkList(currentPage);
            }
        }
        // Both conditions are needed: a visible but not resumed fragment, or a resumed one whose
        // hint is false, stays paused.
        if (isVisibleToUser && isResumed()) {
            resumeAddData();
        } else {
            pauseAddData();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public TalkPresent newP() {
        return new TalkPresent(this);
    }

    @Override
    protected TalkPresent getP() {
        // Each call builds a fresh TalkPresent bound to this fragment instead of returning one
        // stored instance.
        return new TalkPresent(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Tools.notEmpty(AppSetting.Initial(getActivity()).getStringPreferences("ad_banner")) && ShareDataHolder.getInstance().isLogin()) {
            AdInfo adInfo = new AdInfo();
            adInfo.setAdType(SlotType.Banner);
            adInfo.setRequestId(UUID.randomUUID().toString());
            adInfo.setSlotId(AppSetting.Initial(getActivity()).getStringPreferences("ad_banner"));
        }
        // After a reward ad starts, the feed stays paused until an ad event or callbackAd resumes
        // it.
        if (!isAwardAd) {
            checkAndHandleVisibility();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停数据流
        pauseAddData();
    }

    // 接收到数据列表的处理逻辑
    // 获取数据列表并更新适配器
    public void getDataList(TalkListResult.DataBean dataBean) {

        // Builds an adapter when none exists yet, so the listener set below has a target.
        if (adapter == null) {
            adapter = new MyTalkAdapter(context, getActivity());
        }
        // A page asked for again before its first answer came is already in the buffer.
        if (dataBean.getCurrent() < currentPage) {
            return;
        }
        // Example: page 2 of 5 arrives while currentPage is 2, so its records are appended,
        // currentPage becomes 3 and pageSize becomes 5.
        showData.addAll(dataBean.getRecords());
        currentPage = dataBean.getCurrent() + 1;
        pageSize = dataBean.getPages();

        //开始添加数据

        if (!isStartAdd()) {
            // Later pages need no restart, because the running Runnable reads showData on every
            // tick.
            startAddingData();
        }

        // 设置适配器的点击事件监听
        adapter.setOnItemClickListener((position, slotName) -> {
            // Clicks within 3 seconds of the last accepted one are ignored; tempTime starts at 0,
            // so the first click always passes.
            if (System.currentTimeMillis() > tempTime + 3000) {
                //停止添加
                pauseAddData();
                // Records with a slot name go to the ad flow; the others claim the task through
                // the presenter with their taskId and adapter position.
                if (Tools.notEmpty(slotName)) {
                    getADInfo((TalkListResult.DataBean.RecordsBean) adapter.getDataSource().get(position), position);
                } else {
                    getP().getReceiveTask(String.valueOf(((TalkListResult.DataBean.RecordsBean) adapter.getDataSource().get(position)).getTaskId()), position);
                }
                tempTime = System.currentTimeMillis();
            }
        });
    }


    // 是否已经启动数据流
    public boolean isStartAdd() {
        return addDataRunnable != null;
    }

    // 启动数据流
    private void startAddingData() {
        // After each tick the Runnable posts itself again, whether or not it did any work, so only
        // stopAddData or onDestroy ends the loop.
        addDataRunnable = new Runnable() {
            @Override
            public void run() {
                // A tick does work only when the feed is not paused and at least one buffered
                // record is still unshown.
                if (!isPaused && showData.size() > dataCounter) {
                    // 逐条添加数据到适配器
                    XLog.e("当前缓存广告标记数量" + ad_task.size() + "  " + "\n当前缓存广告位置数量" + ad_not_show.size());

                    // The oldest queued ad is started with its saved showData index used as the
                    // adapter position.
                    if (ad_task.size() >= 3 && ad_not_show.size() >= 3) {
                        getADInfo(ad_task.get(0), ad_not_show.get(0));
                    }

                    if (showData.get(dataCounter).getSlotName() != null && !showData.get(dataCounter).getSlotName().equals("ad_info")) {
                        ad_task.add(showData.get(dataCounter));
                        ad_not_show.add(dataCounter);
                    }

                    // This runs before dataCounter advances, so the record about to be shown is
                    // counted. Example: 10 buffered and dataCounter 7 gives 3, so the next page is
                    // fetched; with pageSize 4 and currentPage 5 the last page is already loaded
                    // and nothing is requested.
                    if (showData.size() - dataCounter == 3 && currentPage != pageSize + 1) {
                        getP().getTalkList(currentPage);
                    }

                    adapter.addElement(showData.get(dataCounter++));
                    // 滚动到最新一条
                    binding.rvTalkList.smoothScrollToPosition(adapter.getItemCount() - 1);
                    if (dataCounter >= showData.size() + 2) {
                        stopAddData(); // 终止数据流
                    }
                }
                // 每隔 2.5 秒添加一次数据
                handler.postDelayed(this, 2500);
            }
        };
        // 开始数据流
        handler.postDelayed(addDataRunnable, 3000);
    }

    // 外部可控制停止数据流
    public void stopAddData() {
        // Removes only the Runnable now held in the field; the field is kept, so isStartAdd still
        // returns true.
        handler.removeCallbacks(addDataRunnable);
    }

    // 外部可控制暂停数据流
    public void pauseAddData() {
        isPaused = true;
    }

    // 外部可控制恢复数据流
    public void resumeAddData() {
        isPaused = false;
    }

    // 获取数据流是否暂停
    public boolean isAddDataPaused() {
        return isPaused;
    }

    private void getADInfo(TalkListResult.DataBean.RecordsBean data, int position) {
        if (!adIsStart) {
            // The feed is paused before the switch, so a slot name matching no case leaves it
            // paused until something resumes it.
            pauseAddData();
            switch (data.getSlotName()) {
                case "ad_sign":
                    // The ad_sign flow starts only while the is_show_award preference is false;
                    // the ad_fail event writes it back to false.
                    if (!AppSetting.Initial(context).getBooleanPreferences("is_show_award")) {
                        AwardPosition = position;
                        isRedDialog = 1;
                        isAwardAd = true;
                        adIsStart = true;
                        js = new JavaScriptInterface(context, getActivity());
                        js.setAdCallBackListener(new JavaScriptInterface.AdCallBackListener() {
                            @Override
                            public void adCallBackSuccess(HashMap<String, String> hashMap) {
                                // Drops the queued entry whose saved position matches this record,
                                // keeping both lists aligned index by index.
                                for (int i = 0; i < ad_not_show.size(); i++) {
                                    if (ad_not_show.get(i) == position) {
                                        ad_not_show.remove(i);
                                        ad_task.remove(i);
                                    }
                                }
                                getP().sendADComplete(hashMap, AwardPosition);
                            }

                            @Override
                            public void adCallBackFail(String errorStr, String code, boolean show) {
                                // A RedDismiss event carrying "0" is posted, the error text is
                                // shown, then an AD_FAIL event follows.
                                EventBus.getDefault().post(new BaseEventModel(MyConstant.RedDismiss, "0", requireActivity().getClass(), UUID.randomUUID().toString()));
                                showAlert(errorStr);
                                EventBus.getDefault().post(new EventModel(MyConstant.AD_FAIL));
                            }

                            @Override
                            public void adCallBackNotCheck(boolean is_check, String errorStr) {

                            }
                        });
                        js.getADInfo(data.getSlotName(),
                                data.getSlotId(),
                                String.valueOf(data.getTaskId()),
                                String.valueOf(data.getAdvertisingPlatformId()),
                                String.valueOf(data.getPositionId()),
                                "true",
                                "task");

                    } else {
                        // tempNum throttles the notice: it shows on three calls in a row, the
                        // fourth silently resets the counter, and the feed resumes either way.
                        if (tempNum < 3) {
                            showAlert("奖励流程获取中，不需要重新请求");
                            tempNum++;
                        } else {
                            tempNum = 0;
                        }
                        resumeAddData();
                    }
                    break;

                case "ad_insert":  //插屏
                    AwardPosition = position;
                    AdInfo adInfo = new AdInfo();
                    adInfo.setAdType(SlotType.Insert);
                    adInfo.setSlotId(data.getSlotId());
                    adInfo.setRequestId(UUID.randomUUID().toString());
                    break;

                case "ad_info":  //信息流广告
                    AwardPosition = position;
                    AdInfo adInfo1 = new AdInfo();
                    adInfo1.setAdType(SlotType.Info);
                    adInfo1.setSlotId(data.getSlotId());
                    adInfo1.setRequestId(UUID.randomUUID().toString());
                    break;
            }
        } else {
            // Same three-notice cycle, but the fourth call also clears adIsStart, so the next
            // request can start a new flow even if no callback arrived.
            if (tempNum < 3) {
                showAlert("奖励正在执行中,请勿重复请求");
                tempNum++;
            } else {
                tempNum = 0;
                adIsStart = false;
            }
        }
    }

    public void updateCoinData(CoinDetailResults bean) {
        binding.tvTitle.setTextColor(getResources().getColor(ColorUtils.getWordColor()));
        binding.tvTitle.setText(String.valueOf(bean.getData().getAllCoin()));
    }

    public void showAd(int position) {
        // The position indexes the adapter's data source; a record without a slot name triggers a
        // reload of page 1 instead.
        if (Tools.notEmpty(((TalkListResult.DataBean.RecordsBean) adapter.getDataSource().get(position)).getSlotName())) {
            getADInfo((TalkListResult.DataBean.RecordsBean) adapter.getDataSource().get(position), position);
        } else {
            showAlert("任务列表初始化中...");
            getP().getTalkList(1);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel model) {
        switch (model.getMsg()) {
            case "ad_fail":
                // Clearing both flags and resetting is_show_award lets a later ad_sign tap start a
                // new flow.
                resumeAddData();
                isAwardAd = false;
                adIsStart = false;
                AppSetting.Initial(context).setBooleanPreferences("is_show_award", false);
                break;
            case "start_talk_list":
                // Builds and posts a new Runnable and stores it in addDataRunnable.
                startAddingData();
                break;
            case "RESUME_TALK_LIST":
                // adIsStart is cleared on every such event, but the feed resumes only on the first
                // one after an ad_sign flow set isRedDialog to 1.
                adIsStart = false;
                if (isRedDialog == 1) {
                    resumeAddData();
                    isRedDialog = 0;
                }
                break;
            case "hb_ad_info_show":
                resumeAddData();
                break;
        }
    }

    /**
     * Counts consecutive blocked ad requests for the three-notice cycle in getADInfo.
     */
    private int tempNum = 0;
    private long tempTime = 0;

    public void callbackAd(Boolean isHaveCoin, int coin, int position) {
        // The feed resumes and coins are refreshed whether or not the task was verified.
        resumeAddData();
        getP().getCoinInfo();
        if (isHaveCoin) {
            // A zero reward is sent as "-1" in the RedCallBack event, and any other amount as its
            // own value.
            if (coin == 0) {
                EventBus.getDefault().post(new BaseEventModel(MyConstant.RedCallBack, "-1", requireActivity().getClass(), UUID.randomUUID().toString()));
            } else {
                EventBus.getDefault().post(new BaseEventModel(MyConstant.RedCallBack, String.valueOf(coin), requireActivity().getClass(), UUID.randomUUID().toString()));
            }
            // Marks the record at position as complete (status 1) and redraws only that row.
            if (adapter != null) {
                ((TalkListResult.DataBean.RecordsBean) adapter.getDataSource().get(position)).setCompleteStatus(1);
                adapter.notifyItemChanged(position);
            }
        } else {
            showAlert("任务验证失败，请稍后再试!");
        }
    }

    @Override
    public void onDestroyView() {
        // The Runnable reads binding, so it is removed before the view goes away; onCreateView
        // reposts it if the view is rebuilt.
        stopAddData();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this Handler, including
        // Runnables no longer held in the field.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebLoginEvent event) {
        // Resets the adapter, showData, dataCounter and currentPage, then fetches page 1, so the
        // running loop starts again from the first record.
        if (event.getMsg() == MyConstant.EVENT_LOGIN) {
            adapter.clearData();
            showData.clear();
            dataCounter = 0;
            currentPage = 1;
            binding.rvTalkList.onRefresh();
            getP().getTalkList(1);
        } else if (event.getMsg() == MyConstant.EVENT_LOGOUT) {
            adapter.clearData();
            binding.rvTalkList.onRefresh();
        }
    }
}
