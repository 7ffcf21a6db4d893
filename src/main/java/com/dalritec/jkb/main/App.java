/*
 * Sets up process-wide state when the application starts and keeps it reachable through static
 * members. onCreate stores the application as the shared context, initialises storage and records
 * the channel name from manifest metadata. It starts the ad SDK and crash reporting only once the
 * user has agreed and the mode flag is set. It then registers the network provider used by XApi
 * and a lifecycle callback that counts started activities to detect foreground and background
 * transitions. A static list holds activities passed to addActivity so closeAllActivity can finish
 * them together, and static helpers build the user-agent string and read flags from resources.
 */
package com.dalritec.jkb.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.NetProvider;
import com.droidlover.xdroidmvp.net.RequestHandler;
import com.droidlover.xdroidmvp.net.XApi;
import com.dorrivik.lxkjad.type.AdType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ad.AdLogic;
import com.dalritec.jkb.main.ad.AdSdkInit;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.Utils;
import com.dalritec.jkb.main.kit.X5ProcessInitService;
import com.dalritec.jkb.main.net.DataInterceptor;
import com.dalritec.jkb.main.service.TaskService;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class App extends Application {


    /**
     * Set in onCreate to the application object itself, so it lives as long as the process;
     * getContext returns null before that.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    // 用于管理所有Activity，以供退出时finish所有Activity
    private static final List<Activity> activityList = new ArrayList<Activity>();

    /**
     * Number of activities between onStart and onStop; when it reaches zero, no activity is
     * visible.
     */
    private int activityReferences = 0;
    /**
     * Makes the foreground event fire once per transition: on the first start after the count was
     * zero.
     */
    private boolean isForeground = false;


    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before anything else because the channel lookup just below and the static
        // getters read this field.
        context = this;

        Utils.init(this);
        MMKV.initialize(this);
        // Copies the CHANNEL_NAME manifest metadata into preferences on every launch, so the
        // stored value follows the installed build.
        AppSetting.Initial(this).setStringPreferences("CHANNEL_NAME", Tools.getAppMetaData(context, "CHANNEL_NAME"));
        XLog.e("app = " + AppSetting.Initial(this).getStringPreferences("CHANNEL_NAME"));

        // The ad SDK and crash reporting start only when both the 'agree' and 'is_mode'
        // preferences are true; otherwise the app runs without them.
        if (AppSetting.Initial(this).getBooleanPreferences("agree")) {
            if (AppSetting.Initial(this).getBooleanPreferences("is_mode")) {
                initAll();
            }
        }

        // Only the interceptor and the logging flag carry settings; the other hooks return 0, null
        // or false and leave those choices to XApi's own handling of such values.
        XApi.registerProvider(new NetProvider() {
            @Override
            public Interceptor[] configInterceptors() {
                return new Interceptor[]{ new DataInterceptor()};
            }

            @Override
            public boolean configLogEnable() {
                return true;
            }

            @Override
            public CookieJar configCookie() {
                return null;
            }

            @Override
            public long configConnectTimeoutMills() {
                return 0;
            }

            @Override
            public long configReadTimeoutMills() {
                return 0;
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {

            }

            @Override
            public boolean handleError(NetError error) {
                return false;
            }

            @Override
            public RequestHandler configHandler() {
                return null;
            }

            @Override
            public boolean dispatchProgressEnable() {
                return false;
            }
        });

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counts per activity rather than per app: when moving between two activities the
                // new one starts before the old one stops, so the count does not drop to zero.
                activityReferences++;
                // The first activity of a cold start also passes here, so the hot-start check runs
                // then too, subject to getShowHot.
                if (!isForeground) {
                    isForeground = true;
                    onAppEnterForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityReferences--;
                if (activityReferences == 0) {
                    isForeground = false;
                    onAppEnterBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * 检查 TaskService 是否在运行
     */

    private boolean isServiceRunning() {
        // Compares each running service's class name with TaskService's fully qualified name.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.service.getClassName().equals(TaskService.class.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Relaunches WelcomeActivity with mode 2 from the returning activity, but only when that
     * activity is not an ad or welcome screen and AdLogic still allows a splash ad.
     */
    private void onAppEnterForeground(Activity activity) {
        // 处理应用进入前台的逻辑
        String className = activity.getClass().getSimpleName();
        XLog.e("识别到热启动，当前Activity: " + className);
        if (getShowHot(className)) {
            if (AdLogic.getInstance(context).isSplashAdShow()) {
                XLog.e("进入热启动逻辑");
                WelcomeActivity.launch(activity, 2);
            }
        }
    }

    /**
     * Returns false when the simple class name is one of the listed ad or welcome screens, so
     * returning to them shows no splash; e.g. 'WelcomeActivity' gives false, 'MainActivity' gives
     * true.
     */
    private boolean getShowHot(String className) {
        List<String> hotList = new ArrayList<>();
        hotList.add("PortraitADActivity");
        hotList.add("MobRewardVideoActivity");
        hotList.add("WelcomeActivity");
        boolean show = true;
        for (int i = 0; i < hotList.size(); i++) {
            if (hotList.get(i).equals(className)) {
                show = false;
            }
        }
        return show;
    }

    private void onAppEnterBackground() {
        // 处理应用进入后台的逻辑
        XLog.e("App entered background");
    }


    /**
     * The ad SDK is initialised only if it is neither done nor in progress. The ad_platform string
     * resource picks the type, and any value other than the three listed, Sigmob included, keeps
     * Gromore.
     */
    private void initAll() {
        //----------------初始化广告SDK-------------**
        if (!AdSdkInit.isInit() && !AdSdkInit.isInitTiming()) {
            AdType adType = AdType.Gromore;
            switch (context.getString(R.string.ad_platform)) {
                case "Gromore":
                    adType = AdType.Gromore;
                    break;
                case "Mediatom":
                    adType = AdType.Mediatom;
                    break;
                case "Taku":
                    adType = AdType.Taku;
                    break;
            }

            AdSdkInit.init(this, adType);
        }
        //----------------bugly-------------**
        CrashReport.initCrashReport(getApplicationContext(), getResources().getString(R.string.bugly_id), false);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 管理Activity
     * */
    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public static List<Activity> getActivityList(){
        return activityList;
    }

    /**
     * Finishes each non-null registered activity, then empties the list itself instead of waiting
     * for each activity to be removed.
     */
    public static void closeAllActivity() {
        for (Activity activity : activityList){
            if (activity != null){
                activity.finish();
            }
        }
        activityList.clear();
    }

    public static String getUAInfo() {
        String ua ;
        try {
            ua = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            ua = System.getProperty("http.agent");
        }
        StringBuilder buf = new StringBuilder();
        int length = Objects.requireNonNull(ua).length();
        for (int i = 0; i < length; i++) {
            char c = ua.charAt(i);
            if ((c > 31) && (c < 127)) {
                buf.append(c);
            } else {
                buf.append(String.format("\\u%04x", (int) c));
            }
        }
        return buf + "-v" + Tools.getVersionCode(context);
    }

    /**
     * Gives the WebView data directory a suffix named after the current process. It starts
     * X5ProcessInitService only from the main process, whose name equals the package name, and
     * returns whether it started the service.
     */
    private boolean startX5WebProcessPreinitService() {
        String currentProcessName = QbSdk.getCurrentProcessName(this);
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(this));
        XLog.e("currentProcessName==" + currentProcessName);
        if (currentProcessName.equals(this.getPackageName())) {
            Intent intent = new Intent(this, X5ProcessInitService.class);
            startService(intent);
            return true;
        }
        return false;
    }


    /**
     * True when the 'me' string resource is exactly "1"; otherwise true only when the running
     * package name differs from the packge_name resource.
     */
    public static boolean isUA() {
        if (getContext().getResources().getString(R.string.me).equals("1"))
            return true;
        return !getContext().getPackageName().equals(getContext().getResources().getString(R.string.packge_name));
    }

    public static boolean isDebug() {
        return false;
    }

}
