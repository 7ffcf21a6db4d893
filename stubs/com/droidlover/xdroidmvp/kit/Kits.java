/*
 * Gives -1 and an empty name when the app's own package is not found, and formats dates in the
 * device's locale and time zone.
 */
package com.droidlover.xdroidmvp.kit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): small helpers
 * for strings, the app's package info and dates.
 */
public class Kits {

    public static class Empty {

        public static boolean check(String value) {
            return value == null || value.isEmpty();
        }
    }

    public static class Package {

        public static int getVersionCode(Context context) {
            PackageInfo info = getInfo(context);
            return info == null ? -1 : info.versionCode;
        }

        public static String getVersionName(Context context) {
            PackageInfo info = getInfo(context);
            return info == null ? "" : info.versionName;
        }

        private static PackageInfo getInfo(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    public static class Date {

        public static String getYmdhms(long millis) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new java.util.Date(millis));
        }
    }
}
