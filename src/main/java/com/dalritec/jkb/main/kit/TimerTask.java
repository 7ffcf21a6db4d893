/*
 * Singleton that, once given a Runnable, posts it to the main thread every 15 seconds from a
 * background scheduler until it is stopped. setTask must come before start, because start does
 * nothing while the task is null or the timer is already running. stop shuts the scheduler down,
 * so a later start builds a new one.
 */
package com.dalritec.jkb.main.kit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 定时在主线程执行任务的单例定时器
 */

public class TimerTask {

    private Runnable task;
    // 运行状态
    private boolean isRunning = false;
    // 添加Handler用于主线程中执行任务
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    // 执行间隔（秒）
    private static final long INTERVAL_SECONDS = 15;
    private static final TimerTask INSTANCE = new TimerTask();
    private ScheduledExecutorService scheduler;

    private TimerTask(){

    }
    // 获取单例
    public static TimerTask getInstance() {
        return INSTANCE;
    }

    // 设置要执行的任务
    public void setTask(Runnable task) {
        this.task = task;
    }

    // 开始执行定时任务
    public void start() {
        if (!isRunning && task != null) {
            // 创建单线程的调度执行器
            scheduler = Executors.newSingleThreadScheduledExecutor();

            // The zero initial delay runs the task at once. The lambda reads the task field on
            // each tick, so calling setTask while running changes what gets posted next.
            scheduler.scheduleAtFixedRate(
                    () -> mainHandler.post(task), // 在主线程中执行
                    0,
                    INTERVAL_SECONDS,
                    TimeUnit.SECONDS);

            isRunning = true;
        }
    }

    // 停止定时任务
    public void stop() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        isRunning = false;
    }

    // 检查是否正在运行
    public boolean isRunning() {
        return isRunning;
    }

    // 获取当前间隔时间（以秒为单位）
    public long getIntervalSeconds() {
        return INTERVAL_SECONDS;
    }

}
