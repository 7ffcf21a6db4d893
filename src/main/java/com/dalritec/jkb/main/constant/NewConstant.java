/*
 * Holds a second set of shared constants, mostly literal keys and codes. INDEX_App_ID is read from
 * resources through App.getContext() while the class initializes. The app context must therefore
 * exist before any non-literal field is first read, or initialization fails and the class cannot
 * be used.
 */
package com.dalritec.jkb.main.constant;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;

public class NewConstant {

    /**
     * APP_ID is the literal key "app_id". INDEX_App_ID holds the resource value, so the two are
     * different strings.
     */
    public static final String APP_ID = "app_id";

    public static final String CLASS_ID = "1925027219400634369";

    public static final String INDEX_App_ID = App.getContext().getString(R.string.app_id);

    public static final String IS_SHOW_AD = "IS_SHOW_AD";

    public static final String AUTH_PAGE = "auth_page";

    public static final String AWARD_LOAD_SUCCESS = "AWARD_LOAD_SUCCESS";

    public static final String HAVE_AD_INFO = "have_ad_info";


    public static final int EVENT_H5_NOTIFY_CLEAR_CACHE= 2025001;


    public static final String TALK_AD_INFO = "TALK_AD_INFO";

    //优先级 0 普通用户（默认暂无标签） 1 会员初级 2 会员中级

    public static final String LEVEL_THEME_0 = "0";
    public static final String LEVEL_THEME_1 = "1";
    public static final String LEVEL_THEME_2 = "2";

    public static final String RedInfo = "Red_info";


    //路由H5标识
    public static final Integer ROUTE_TYPE_H5 = 1;

    //APP更新强制升级,app后台配置强制升级传1
    public static final int APP_UPDATE_FORCE = 1;


    //INDEX Fragment相关
    public static final String MINE_COIN_URL = "MINE_COIN_URL";
    public static final String MINE_LEVEL_URL = "MINE_LEVEL_URL";

}
