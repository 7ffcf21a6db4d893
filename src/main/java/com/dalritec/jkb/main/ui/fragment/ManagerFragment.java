/*
 * Shows the signed-in user's coin totals above a list that runs in one of two modes, chosen by
 * whether the "app_id" preference passes Tools.notEmpty: a task list (MyTaskAdapter) or a list of
 * apps to download, open or update (MyDownloadTaskAdapter). onResume starts the loading through
 * ManagerPresent, which calls back into updateCoinData, updateTaskList, updateTaskListSub,
 * noDataUI and callbackAd to fill the screen. Pull-to-refresh and load-more go through the list's
 * refresh listener, which each update method sets again for its own mode. A download that needs
 * storage permission is kept in two fields between checkStoragePermission and
 * onRequestPermissionsResult, so these calls must happen in that order.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentTaskType1Binding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.adapter.task.MyDownloadTaskAdapter;
import com.dalritec.jkb.main.adapter.task.MyTaskAdapter;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.BaseEventModel;
import com.dalritec.jkb.main.event.WebLoginEvent;
import com.dalritec.jkb.main.kit.AppManagerTools;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CoinDetailResults;
import com.dalritec.jkb.main.model.ManagerResult;
import com.dalritec.jkb.main.model.TaskListResult;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.ManagerPresent;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.CustomDividerItemDecoration;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;
import com.dalritec.jkb.main.widget.TaskDialog;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerFragment extends BaseFragment<ManagerPresent> {

    /**
     * Built only in download mode; stays null in task mode, so the retry handler can tell the
     * modes apart by which adapter exists.
     */
    private MyDownloadTaskAdapter mAdapter;
    private MyTaskAdapter mTaskAdapter;
    /**
     * Download URL kept while the storage permission prompt is open; onRequestPermissionsResult
     * reads it and resets it to an empty string after starting the download.
     */
    private String temp_app_download_url;
    /**
     * Dialog paired with temp_app_download_url for the pending download; set back to null once
     * that download starts.
     */
    private TaskDialog taskDialogTemp;
    private JavaScriptInterface js;

    public static Fragment newInstance() {
        return new ManagerFragment();
    }

    private FragmentTaskType1Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_type_1, container, false);

        return binding.getRoot();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Context context) {

        initTaskList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public ManagerPresent newP() {
        return new ManagerPresent(ManagerFragment.this);
    }

    /**
     * Each call builds a new ManagerPresent through newP, so no presenter state carries over from
     * one call to the next.
     */
    @Override
    protected ManagerPresent getP() {
        return newP();
    }


    /**
     * 初始化用户信息
     */
    private void initUserData() {
        // Logged out, the three coin fields are masked with "***" and no coin request is made;
        // logged in, the uid is shown and the coin totals are fetched.
        if (ShareDataHolder.getInstance().isLogin()) {
            binding.tvInfo.setText(String.format("ID:%s", ShareDataHolder.getInstance().getUserData().getUid()));
            getP().getCoinInfo();
        } else {
            binding.tvInfo.setText(R.string.id);
            binding.tvEarningsAllNum.setText("***");
            binding.tvEarningsNowNum.setText("***");
            binding.tvEarningsOldNum.setText("***");
        }

        // The click handler reads the MINE_COIN_URL preference each time it fires, so a value
        // saved after this method ran is still used; if the value fails Tools.notEmpty, the click
        // does nothing.
        binding.ivEarningsBg.setOnClickListener(v -> {
            if (Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("MINE_COIN_URL"))) {
                XLog.e("MINE_COIN_URL=" + AppSetting.Initial(context).getStringPreferences("MINE_COIN_URL"));
                WebViewActivity.launch(getActivity(), AppSetting.Initial(context).getStringPreferences("MINE_COIN_URL"));
            }
        });
    }

    /**
     * 实例化任务列表
     */
    private void initTaskList() {
        // The mode is fixed when the view is set up: with a non-empty app_id only the task adapter
        // is created, otherwise only the download adapter. Each adapter is created once and reused
        // if this runs again.
        if (Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("app_id"))) {
            if (mTaskAdapter == null) {
                mTaskAdapter = new MyTaskAdapter(context, (position, action) -> {
                    switch (action) {
                        // Accepting a task passes both the task id and the row position to the
                        // presenter.
                        case "领取":
                            //接任务
                            getP().getReceiveTask(mTaskAdapter.getDataSource().get(position).getTaskId(), position);
                            break;
                        case "继续":
                            //看广告
                            showAd(position);
                            break;
                        case "完成":
                            break;
                    }
                });

            }
            binding.rvAppManager.setAdapter(mTaskAdapter);
        } else {
            final AppManagerTools appManagerTools = new AppManagerTools();
            // One AppManagerTools instance is captured by every click path of this adapter:
            // download, open, update and long-press.
            if (mAdapter == null) {
                mAdapter = new MyDownloadTaskAdapter(context, getActivity(), new MyDownloadTaskAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position, String action) {
                        switch (action) {
                            case "下载":
                                downloadApp(position, appManagerTools);
                                break;
                            case "打开":
                                openApp(position, appManagerTools);
                                break;
                            case "需更新":
                            case "可更新":
                                updateApp(position, appManagerTools, action);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onItemLongClick(final int position) {
                        // The long-press dialog appears only when checkAPPList returns true for
                        // the row's URL scheme and app id; otherwise the long press is ignored.
                        if (appManagerTools.checkAPPList(getActivity(), mAdapter.getDataSource().get(position).getUrlScheme(), mAdapter.getDataSource().get(position).getAppId(), "")) {
                            final TaskDialog taskDialog = new TaskDialog(2, 12);
                            taskDialog.setOnButtonListener(new TaskDialog.OnButtonListener() {
                                @Override
                                public void onInstallClick() {
                                    // Install from the long-press dialog takes the same
                                    // permission-checked download path as the download and update
                                    // dialogs.
                                    checkStoragePermission(taskDialog, appManagerTools, position);
                                }

                                @Override
                                public void onUninstallClick() {
                                    appManagerTools.uninstallAPPList(getActivity(), mAdapter.getDataSource().get(position).getPackageName());
                                    taskDialog.dismiss();
                                }

                                @Override
                                public void onSubmitClick() {

                                }
                            });
                            taskDialog.show(getActivity().getSupportFragmentManager(), "taskDialog");
                        }
                    }
                });
            }
            binding.rvAppManager.setAdapter(mAdapter);
        }
        binding.rvAppManager.setLayoutManager(new LinearLayoutManager(context));
        int color = getResources().getColor(R.color.line);
        CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(color, 1, 1);
        binding.rvAppManager.addItemDecoration(dividerItemDecoration);
        // XRecyclerView 刷新方法
        binding.swipeLayout.setOnRefreshListener(() -> {
            binding.xContentLayout.showLoading();
            getP().getCoinInfo();
            binding.rvAppManager.onRefresh();
        });
        binding.rvAppManager.loadMoreFooterView(new CustomLoadMoreFooter(context));
        // xcontentView 重试方法
        EmptyView mEmptyView = new EmptyView(context);
        mEmptyView.setImageResource(R.mipmap.ic_empty);
        // Retry from the empty view reloads page 1 of whichever list this fragment's mode uses,
        // and the coin totals too.
        mEmptyView.setCustomCallBack(v -> {
            binding.xContentLayout.showLoading();
            if (mTaskAdapter != null) {
                getP().getTaskList(1);
            } else {
                getP().getDownloadTask(1);
            }
            getP().getCoinInfo();
        });
        binding.xContentLayout.emptyView(mEmptyView);
        binding.xContentLayout.loadingView(new LoadingView(getActivity()));
    }

    private void updateApp(int position, final AppManagerTools appManagerTools, String action) {
        final TaskDialog taskDialog;
        // Only the exact action "需更新" selects the first dialog setup; "可更新" falls to the else
        // branch.
        if (action.equals("需更新")) {
            taskDialog = new TaskDialog(3, 11);
        } else {
            taskDialog = new TaskDialog(4, 11);
        }
        XLog.e("update_app_name", mAdapter.getDataSource().get(position).getAppName());
        taskDialog.setOnButtonListener(new TaskDialog.OnButtonListener() {
            @Override
            public void onInstallClick() {

            }

            @Override
            public void onUninstallClick() {

            }

            @Override
            public void onSubmitClick() {
                //检查权限后下载
                checkStoragePermission(taskDialog, appManagerTools, position);
            }

        });

        taskDialog.show(getFragmentManager(), "taskDialog");
        // The app name and icon are set on the dialog after show is called.
        taskDialog.setTypeUpdate1(mAdapter.getDataSource().get(position).getAppName(), mAdapter.getDataSource().get(position).getAppIcon());
    }

    private void downloadApp(final int position, final AppManagerTools appManagerTools) {
        // A row whose download URL fails Tools.notEmpty gets an alert instead of a dialog. Debug
        // builds use different alert text from release builds.
        if (Tools.notEmpty(mAdapter.getDataSource().get(position).getDownloadUrl())) {
            final TaskDialog taskDialog = new TaskDialog(6, 11);
            taskDialog.setOnButtonListener(new TaskDialog.OnButtonListener() {
                @Override
                public void onInstallClick() {

                }

                @Override
                public void onUninstallClick() {

                }

                @Override
                public void onSubmitClick() {
                    //检查权限后下载
                    checkStoragePermission(taskDialog, appManagerTools, position);
                }

            });
            taskDialog.show(getActivity().getSupportFragmentManager(), "taskDialog");
            taskDialog.setTypeUpdate1(mAdapter.getDataSource().get(position).getAppName(), mAdapter.getDataSource().get(position).getAppIcon());
        } else {
            if (App.isDebug()) {
                showAlert("下载链接为空...");
            } else {
                showAlert("当前下载链接为空");
            }

        }
    }

    private void openApp(int position, AppManagerTools appManagerTools) {
        //去APP页面
        appManagerTools.GotoApp(context, mAdapter.getDataSource().get(position).getUrlScheme(), mAdapter.getDataSource().get(position).getAppId(), AppSetting.Initial(context).getStringPreferences("MINE_COIN_URL"));
    }

    public void updateCoinData(CoinDetailResults result) {
        binding.tvEarningsAllNum.setText(String.valueOf(result.getData().getAllCoin()));
        binding.tvEarningsNowNum.setText(String.valueOf(result.getData().getTodayCoin()));
        binding.tvEarningsOldNum.setText(String.valueOf(result.getData().getExpiringSoonCoin()));
    }


    public void updateTaskList(List<ManagerResult.DataBean.RecordsBean> records, final int currentPage) {
        try {
            // A null or empty page returns at once: the content view is not shown and the
            // refresh/load-more listener is not set again.
            if (records == null || records.isEmpty()) {
                return;
            }
            binding.xContentLayout.showContent();
            // Page 2 or higher appends to the rows already shown, and page 1 replaces them. A page
            // of 0 or less changes no rows, although the content view has already been shown.
            if (currentPage > 1) {
                mAdapter.addData(records);
            } else if (currentPage == 1) {
                mAdapter.setData(records);
            }
        } catch (Exception e) {
            XLog.e("更新任务列表失败", e);
            showAlert("数据加载失败，请稍后重试");
        }
        // Refresh reloads page 1 and stops the swipe spinner; load-more asks for the page number
        // the list passes in.
        binding.rvAppManager.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().getDownloadTask(1);
                binding.swipeLayout.setRefreshing(false);
            }

            @Override
            public void onLoadMore(int page) {
                getP().getDownloadTask(page);
            }
        });
    }

    public void noDataUI() {
        binding.xContentLayout.showEmpty();
    }

    /**
     * 更新任务列表-任务模式
     */
    public void updateTaskListSub(List<TaskListResult.DataBean.RecordsBean> records, final int currentPage) {
        binding.xContentLayout.showContent();
        // Unlike updateTaskList, there is no null or empty check here, and every page of 1 or
        // less, including 0, replaces the rows.
        if (currentPage > 1) {
            mTaskAdapter.addData(records);
        } else {
            mTaskAdapter.setData(records);
        }
        binding.rvAppManager.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().getTaskList(1);
                binding.swipeLayout.setRefreshing(false);
            }

            @Override
            public void onLoadMore(int page) {
                getP().getTaskList(page);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppManagerTools appManagerTools = new AppManagerTools();
        // 103 is the request code that checkStoragePermission uses. The download starts only if
        // the first permission was granted and a URL and dialog are still waiting; if the
        // permission is denied, both stay stored until the next request replaces them.
        if (requestCode == 103) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && Tools.notEmpty(temp_app_download_url) && taskDialogTemp != null) {
                appManagerTools.downloadLAPPList(getActivity(), temp_app_download_url, taskDialogTemp);
                taskDialogTemp = null;
                temp_app_download_url = "";
            }
        }
    }

    /**
     * 任务列表进入广告
     */
    public void showAd(final int position) {
        // A row whose slot name fails Tools.notEmpty is treated as not ready: an alert is shown
        // and page 1 of the task list is reloaded instead of showing an ad.
        if (Tools.notEmpty(mTaskAdapter.getDataSource().get(position).getSlotName())) {
            // A new JavaScriptInterface is built for each ad and kept in js, replacing any earlier
            // one.
            js = new JavaScriptInterface(getActivity(), getActivity());
            js.setAdCallBackListener(new JavaScriptInterface.AdCallBackListener() {
                @Override
                public void adCallBackSuccess(HashMap<String, String> data) {
                    //验证完成返回
                    getP().sendADComplete(data);
                }

                @Override
                public void adCallBackFail(String code, String message, boolean isUp) {
                    //验证失败
                    EventBus.getDefault().post(new BaseEventModel(MyConstant.RedCallBack, "0", requireActivity().getClass(), UUID.randomUUID().toString()));
                }

                @Override
                public void adCallBackNotCheck(boolean isVerify, String message) {

                }
            });
            // The row's slot name, slot id, task id, platform id and position id are passed to
            // getADInfo along with the strings "true" and "task".
            js.getADInfo(mTaskAdapter.getDataSource().get(position).getSlotName(),
                    mTaskAdapter.getDataSource().get(position).getSlotId(),
                    mTaskAdapter.getDataSource().get(position).getTaskId(),
                    mTaskAdapter.getDataSource().get(position).getAdvertisingPlatformId(),
                    mTaskAdapter.getDataSource().get(position).getPositionId(),
                    "true", "task");
        } else {
            showAlert("任务列表初始化中...");
            getP().getTaskList(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initUserData();
        // A list request is made only when the user is logged in and a TOKEN preference is stored;
        // otherwise the empty view is shown. The coin info is also requested by initUserData just
        // above, so a logged-in resume asks for it twice.
        if (ShareDataHolder.getInstance().isLogin() && Tools.notEmpty(AppSetting.Initial(getContext()).getStringPreferences("TOKEN"))) {
            if (Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("app_id"))) {
                getP().getTaskList(1);
                // In task mode a back control is shown that finishes the host activity; in
                // download mode it is hidden and disabled.
                binding.tvBack.setVisibility(View.VISIBLE);
                binding.tvBack.setOnClickListener(v -> requireActivity().finish());
            } else {
                getP().getDownloadTask(1);
                binding.tvBack.setVisibility(View.GONE);
                binding.tvBack.setEnabled(false);
            }
            getP().getCoinInfo();
        } else {
            binding.xContentLayout.loadingView(new LoadingView(getActivity()));
            binding.xContentLayout.showEmpty();
        }


    }


    public void callbackAd(Boolean code, int slotId) {
        if (code) {
            // A slotId of 0 is posted as "-1"; any other id is posted as its own number. For
            // example, slotId 7 posts "7". Both cases post a RedCallBack event.
            if (slotId == 0) {
                EventBus.getDefault().post(new BaseEventModel(MyConstant.RedCallBack, "-1", requireActivity().getClass(), UUID.randomUUID().toString()));
            } else {
                EventBus.getDefault().post(new BaseEventModel(MyConstant.RedCallBack, String.valueOf(slotId), requireActivity().getClass(), UUID.randomUUID().toString()));
            }
        } else {
            showAlert("任务验证失败，请稍后再试!");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebLoginEvent event) {
        // Only login and logout messages refresh the user header; any other WebLoginEvent is
        // ignored.
        if (event.getMsg() == MyConstant.EVENT_LOGOUT || event.getMsg() == MyConstant.EVENT_LOGIN) {
            initUserData();
        }
    }

    private void checkStoragePermission(TaskDialog taskDialog, AppManagerTools appManagerTools, int position) {
        // If the storage permission is missing, the row's URL and the dialog are stored and a
        // request with code 103 is made, and onRequestPermissionsResult finishes the download. If
        // the permission is already granted, the download starts at once with the same dialog.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //请求权限
            temp_app_download_url = mAdapter.getDataSource().get(position).getDownloadUrl();
            taskDialogTemp = taskDialog;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 103);

        } else {
            //开始下载
            appManagerTools.downloadLAPPList(getActivity(), mAdapter.getDataSource().get(position).getDownloadUrl(), taskDialog);
        }
    }
}
