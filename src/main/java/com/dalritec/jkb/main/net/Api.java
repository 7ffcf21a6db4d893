/*
 * Chooses the server base URL from the DEBUG preference. It also exposes one Retrofit ApiService,
 * which the holder class builds on the first getApiService call.
 */
package com.dalritec.jkb.main.net;

import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;

/**
 * <p>描述：网络请求API配置配置</p>
 * 1.项目接口baseurl配置<br>
 * 2.ApiService服务引用 <br>
 * <p>
 *
 */
public class Api {
    public static final String API_BASE_URL = App.getContext().getString(R.string.app_base_url);

    public static final String API_DEBUG_URL = App.getContext().getString(R.string.app_debug_url);

    /**
     * Read once when the class loads, so a later preference change is not seen here.
     */
    public static Boolean debug =AppSetting.Initial(App.getContext()).getBooleanPreferences("DEBUG");


    public static ApiService getApiService() {
        return ApiServiceHolder.apiService;
    }

    public static String getApiBaseUrl() {
        if(debug){
            return API_DEBUG_URL;
        }else {
            return API_BASE_URL;
        }


    }
    /**
     * <p>
     * 使用内部类保存ApiService
     */
    private static final class ApiServiceHolder {
        /**
         * Built once from debug at holder initialisation, so reassigning debug afterwards changes
         * getApiBaseUrl but not this service's URL.
         */
        static final ApiService apiService =
                XApi.getInstance().getRetrofit(debug?API_DEBUG_URL:API_BASE_URL, true).create(ApiService.class);
    }
}
