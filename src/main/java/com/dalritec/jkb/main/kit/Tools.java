/*
 * Static helpers grouped in one class: reading manifest meta-data, emptiness and number checks,
 * phone and password checks, date parsing, resolving a Uri to a file path, sending the user to
 * login, and measuring or emptying the app's cache directories. The helpers stand alone except
 * where one calls another: isMarket reads meta-data through getAppMetaData, the cache methods
 * share the recursive file walkers, and placeIdInit goes through AppSetting. The only state is
 * lastLoginTime, which getLogin reads and writes to throttle repeated login redirects.
 */
package com.dalritec.jkb.main.kit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.droidlover.xdroidmvp.kit.Kits;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivityV2;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 通用工具类
 */
public class Tools {

    /**
     * Time of the last redirect in epoch milliseconds; starting at 0 lets the first call through.
     */
    private static long lastLoginTime = 0;

    /**
     * 读取清单里 application 下的 meta-data，没有时返回 null
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null || info.metaData.get(key) == null) {
                return null;
            }
            // String.valueOf turns non-string values, such as an integer meta-data entry, into
            // their text.
            return String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Null, or text of length 0.
     */
    public static boolean isEmpty(Object obj) {
        // Only length counts, so a string of spaces is not empty.
        return obj == null || obj.toString().length() == 0;
    }

    public static boolean notEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * The whole number in a count field, or 0 when it holds no digits (empty or other text).
     */
    public static int parseCount(CharSequence text) {
        try {
            // " 12 " gives 12 and "-3" gives -3, while "12.5", "abc", a value past int range or
            // null text gives 0.
            return Integer.parseInt(String.valueOf(text).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getVersionCode(Context context) {
        return Kits.Package.getVersionCode(context);
    }

    /**
     * 市场渠道包：渠道(tenancyId)为 MyConstant.YXZM_MARKET 所指的那个
     */
    public static boolean isMarket() {
        // When the meta-data entry is missing, the right side reads "tenancyId=null" and so does
        // not match.
        return MyConstant.YXZM_MARKET.equals("tenancyId=" + getAppMetaData(App.getContext(), "CHANNEL_NAME"));
    }

    /**
     * 中国大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    public static boolean checkMobileNumber(String mobile) {
        // "13812345678" passes, "12812345678" fails on its second digit, and "+8613812345678"
        // fails because the pattern must cover the whole string.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 密码组成：含数字 +1，含字母 +2，含其他字符 +4；只由字母和数字组成且两者都有时为 3，空为 0
     */
    public static int checkPassWord(String password) {
        int kinds = 0;
        if (password == null) return kinds;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= '0' && c <= '9') {
                // "abc123" gives 3 and "abc_1" gives 7; letters outside A-Z, such as Chinese
                // characters, count as other characters.
                kinds |= 1;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                kinds |= 2;
            } else {
                kinds |= 4;
            }
        }
        return kinds;
    }

    public static int dip2px(Context context, float dpValue) {
        return ScreenUtils.dip2px(context, dpValue);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转 Date，格式不符时返回 null
     */
    public static Date str2Date(String str) {
        try {
            // A new formatter is made per call, since SimpleDateFormat is not safe to share
            // between threads. Parsing is lenient, so an out-of-range month rolls over instead of
            // failing, and text after the seconds is ignored.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(str);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * file:// 与无 scheme 的 Uri 取其路径；content:// 查媒体库的 _data 列。查不到时返回 null
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // try-with-resources closes the cursor on every path. Only the first row is read, and
            // any scheme other than file or content returns null.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
            }
        }
        return path;
    }

    /**
     * 登录失效后打开登录页。每个注册了 EventBus 的页面都会收到同一事件，1 秒内只打开一次，
     * 最上层已是登录页时不再打开。
     */
    public static void getLogin() {
        if (System.currentTimeMillis() - lastLoginTime < 1000) return;
        List<Activity> activities = App.getActivityList();
        // Walks from the newest activity down. The login check comes before the BaseActivity
        // check, so a live login page stops the walk even if it is also a BaseActivity. The
        // timestamp moves only when a redirect actually starts.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) continue;
            if (activity instanceof SmsLoginActivity || activity instanceof SmsLoginActivityV2) return;
            if (activity instanceof BaseActivity) {
                lastLoginTime = System.currentTimeMillis();
                ((BaseActivity<?>) activity).gotoLogin();
                return;
            }
        }
    }

    /**
     * 应用缓存目录（内部与外部）的总大小，如 "0K"、"12.50KB"、"3.20MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        // Only the contents are deleted; the cache directories themselves are kept.
        deleteDirContent(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDirContent(context.getExternalCacheDir());
        }
    }

    /**
     * 重新初始化广告位 id：清掉按广告位名称存下的 id，等任务接口重新写入
     */
    public static void placeIdInit(Context context) {
        AppSetting setting = AppSetting.Initial(context);
        setting.removePreferences(MyConstant.WH_SPLASH);
        setting.removePreferences(MyConstant.WH_INFO);
        setting.removePreferences(MyConstant.WH_BANNER);
        setting.removePreferences(MyConstant.WH_INSERT);
        setting.removePreferences(MyConstant.WH_SIGN);
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for a directory it cannot list, which then adds 0.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteDirContent(child);
            // Children are emptied before delete, since File.delete fails on a non-empty
            // directory; a failed delete is ignored.
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        // 500 bytes is under 1 KB and gives "0K"; 12800 bytes gives "12.50KB"; 3355443 bytes is
        // 3276.8 KB, divided again to just under 3.2 MB, which rounds to "3.20MB". The loop stops
        // at TB, so larger sizes stay in TB.
        double kiloByte = size / 1024.0;
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
