/*
 * Keeps a static handle on the Application and tracks live activities through lifecycle callbacks
 * registered in init, which must run before getApp. Activities join the list when created and
 * leave it when destroyed. The weak top reference follows the most recently created, started or
 * resumed activity.
 */
package com.dalritec.jkb.main.kit;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class Utils {

    private static final DecimalFormat fNum = new DecimalFormat("##0.0");
    static List<Activity> sActivityList = new LinkedList<>();
    static WeakReference<Activity> sTopActivityWeakRef;
    private static Application sApplication;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Application app) {
        Utils.sApplication = app;
        app.registerActivityLifecycleCallbacks(mCallbacks);
    }

    /**
     * Distances below 1000 are returned in meters as they are; larger ones become km with one
     * decimal, for example 1234 gives 1.2公里.
     */
    public static String getFriendlyDistance(int meter) {

        if (meter < 1000) {
            return meter + "米";
        }
        float km = meter / 1000F;

        return fNum.format(km) + "公里";
    }

    public static Application getApp() {
        if (Utils.sApplication != null) {
            return Utils.sApplication;
        }
        // This line is reached only when init never ran, so it always throws with the message.
        Objects.requireNonNull(Utils.sApplication, "u should init first");
        return Utils.sApplication;
    }

    private static void setTopActivityWeakRef(Activity activity) {
        // Replaces the reference when none is held, when the old activity has been garbage
        // collected, or when a different activity comes forward.
        if (Utils.sTopActivityWeakRef == null || !activity.equals(Utils.sTopActivityWeakRef.get())) {
            Utils.sTopActivityWeakRef = new WeakReference<>(activity);
        }
    }

    private static final Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            sActivityList.add(activity);
            setTopActivityWeakRef(activity);

        }

        public void onActivityStarted(Activity activity) {
            setTopActivityWeakRef(activity);
        }

        public void onActivityResumed(Activity activity) {
            setTopActivityWeakRef(activity);
        }

        public void onActivityDestroyed(Activity activity) {
            sActivityList.remove(activity);

        }

        // Pausing and stopping leave the top reference unchanged.
        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

}
