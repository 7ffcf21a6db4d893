package com.dalritec.jkb.main.kit;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置存储
 * <p>
 * App-wide key/value settings in one SharedPreferences file. A key never stored reads as "",
 * false, 0 or 0L. Storing a null string removes the key.
 */
public class AppSetting {

    private static final String PREFERENCES_NAME = "app_setting";
    private final SharedPreferences preferences;

    private AppSetting(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Android caches the preferences file per process, so a new wrapper on each call is cheap and
     * always reads the current application's file.
     */
    public static AppSetting Initial(Context context) {
        return new AppSetting(context);
    }

    public String getStringPreferences(String key) {
        return preferences.getString(key, "");
    }

    public void setStringPreferences(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public Boolean getBooleanPreferences(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBooleanPreferences(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getIntPreferences(String key) {
        return preferences.getInt(key, 0);
    }

    public void setIntPreferences(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLongPreferences(String key) {
        return getLongPreferences(key, 0L);
    }

    public long getLongPreferences(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void setLongPreferences(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void removePreferences(String key) {
        preferences.edit().remove(key).apply();
    }
}
