package com.dalritec.jkb.main.kit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.event.IncrementEvent;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps one process-wide queue of increment tasks and runs them one at a time from the head.
 * startTask reads the first task and dispatches it by type. Ad-style types become an
 * IncrementEvent posted on the default EventBus, a code task copies its text to the clipboard, and
 * a URL task opens a link. Code and URL tasks also report completion to the server through
 * saveIncrementTask. Each handler removes the head once it has finished, so running the next task
 * needs another call to startTask.
 */
public class IncrementTaskUtils {

    /**
     * Created on the first getInstance call. The task list beside it stays null until the first
     * addTask, and its index 0 is always the task that runs next.
     */
    private static IncrementTaskUtils instance;
    //添加任务列表

    public List<Task> taskList;

    /**
     * Queue entry that does not change once built. taskType is one of the TASK_TYPE constants,
     * taskData is the payload read according to that type (clipboard text, a URL, or ad data), and
     * taskId is the id reported back to the server.
     */
    static class Task {
        private final int taskType;
        private final String taskData;
        private final int taskId;

        public Task(int taskType, String taskData, int taskId) {
            this.taskType = taskType;
            this.taskData = taskData;
            this.taskId = taskId;
        }
    }


    /**
     * Types 1, 2, 3 and 6 go through adTask, type 4 through codeTask and type 5 through urlTask.
     */
    public static final int TASK_TYPE_INSERT = 1;
    public static final int TASK_TYPE_SIGN = 2;
    public static final int TASK_TYPE_INFO = 3;
    public static final int TASK_TYPE_CODE = 4;
    public static final int TASK_TYPE_URL= 5;
    public static final int TASK_TYPE_SPLASH=6;

    public static IncrementTaskUtils getInstance() {
        if (instance == null) {
            instance = new IncrementTaskUtils();
        }
        return instance;
    }


    /**
     * 添加任务
     *
     * @param taskType
     */
    public void addTask(int taskType, String taskData, int taskId) {
        // Appends to the tail and accepts duplicates, so the same task added twice runs twice.
        if (taskList == null) {
            taskList = new ArrayList<>();
        }
        taskList.add(new Task(taskType, taskData, taskId));

    }

    /**
     * 移除任务
     */
    public void removeTask() {
        // Drops only index 0, which matches startTask working on the head. A null or empty list is
        // left as it is.
        if (taskList != null && !taskList.isEmpty()) {
            taskList.remove(0);
        }
    }

    /**
     * 口令任务
     */
    public void codeTask(BaseActivity activity, String taskData, int taskId) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("task_code", taskData);
        cm.setPrimaryClip(mClipData);
        // The report is sent before the head is removed, but it runs asynchronously, so the
        // removal does not wait for the server to answer.
        saveIncrementTask(activity, taskId);
        if (App.isDebug())
            Toast.makeText(activity, String.format("口令任务:任务口令-%s", taskData), Toast.LENGTH_SHORT).show();
        removeTask();
    }

    /**
     * 广告类回调
     *
     * @param taskType
     * @param taskData
     */
    public void adTask(Activity activity, int taskType, String taskData, int taskId) {
        // When is_show_award is true, no event is posted but the task is still dequeued, so it is
        // skipped without any notice.
        if (!AppSetting.Initial(activity).getBooleanPreferences("is_show_award")) {
            IncrementEvent incrementEvent = new IncrementEvent();
            // Each ad type is passed on under the same number. Any other type leaves incrementType
            // at its default of 0.
            switch (taskType) {
                case TASK_TYPE_INSERT:
                    incrementEvent.setIncrementType(1);
                    break;
                case TASK_TYPE_SIGN:
                    incrementEvent.setIncrementType(2);
                    break;
                case TASK_TYPE_INFO:
                    incrementEvent.setIncrementType(3);
                    break;
                case TASK_TYPE_SPLASH:
                    incrementEvent.setIncrementType(6);
                    break;
            }
            incrementEvent.setIncrementData(taskData);
            incrementEvent.setTaskId(taskId);
            EventBus.getDefault().post(incrementEvent);
        }
        if (App.isDebug())
            Toast.makeText(activity, String.format("ad任务:任务TYPE-%s", taskType), Toast.LENGTH_SHORT).show();
        removeTask();
    }

    /**
     * 跳转链接任务
     *
     * @param taskData
     */
    public void urlTask(BaseActivity activity, String taskData, int taskId) {
        // Order: report to the server, open the link, show the debug toast, then dequeue. The task
        // is removed even when no app can open the link.
        saveIncrementTask(activity, taskId);
        startExternalUrl(activity, taskData);
        if (App.isDebug())
            Toast.makeText(activity, String.format("url任务:任务URL-%s", taskData), Toast.LENGTH_SHORT).show();
        removeTask();
    }


    /**
     * 开始任务
     */
    public void startTask(BaseActivity activity) {
        // A list that is still null (no addTask yet) and an empty list both return without doing
        // anything.
        if (taskList == null || taskList.isEmpty()) {
            return;
        }
        XLog.e(String.format("任务开始:任务TYPE:%s", taskList.get(0).taskType));
        Task task = taskList.get(0);
        // A type that matches no case leaves the queue unchanged, because only the handlers call
        // removeTask, so that task stays at the head.
        switch (task.taskType) {
            case TASK_TYPE_INSERT:
            case TASK_TYPE_SIGN:
            case TASK_TYPE_INFO:
            case TASK_TYPE_SPLASH:
                adTask(activity, task.taskType, task.taskData, task.taskId);
                break;
            case TASK_TYPE_CODE:
                codeTask(activity, task.taskData, task.taskId);
                break;
            case TASK_TYPE_URL:
                urlTask(activity, task.taskData, task.taskId);
                break;
        }


    }

    /**
     * 报调增量任务接口
     *
     * @param taskId
     */
    public void saveIncrementTask(BaseActivity activity, int taskId) {
        // The body is the JSON object {"incrementTaskId": id}, so id 42 is sent as
        // {"incrementTaskId":42}.
        Map<String, Object> params = new HashMap<>();
        params.put("incrementTaskId", taskId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        Api.getApiService().saveIncrementTask(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults qRCodeResults) {
                        XLog.e("任务ID:" + taskId + "//保存任务成功" + new Gson().toJson(qRCodeResults));
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("任务ID:" + taskId + "//保存任务成功保存任务失败" + error.getMessage());
                    }
                });
    }

    private void startExternalUrl(Activity activity, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, "无法打开链接，请确认相关应用已安装", Toast.LENGTH_SHORT).show();
                url = url.replaceFirst("tbopen", "https");
                Uri fix = Uri.parse(url);
                Intent fixIntent = new Intent(Intent.ACTION_VIEW, fix);
                if (fixIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(fixIntent);
                }
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "无法打开链接，请确认相关应用已安装", Toast.LENGTH_SHORT).show();
        }

    }
}
