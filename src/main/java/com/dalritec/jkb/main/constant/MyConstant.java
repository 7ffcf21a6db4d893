/*
 * Gathers the app's shared constants in one static class with no behaviour. It holds integer codes
 * for activity requests, results, permissions and events, string keys and flags, per-channel
 * package names, format templates with %s slots, and two validation regexes. Most fields are final
 * compile-time constants, which javac inlines into every class that reads them, so changing a
 * value means recompiling those classes. The few non-final ones, such as Request_Upload_Hint,
 * KEFU_URL and H5TOSHARE, are plain static fields that any code can reassign at runtime.
 */
package com.dalritec.jkb.main.constant;

public class MyConstant {

    /**
     * Codes 100 through 111 are consecutive and distinct, covering both the REQUEST_ and RESULT_
     * values, so no two constants in this block share a number.
     */
    public static final int REQUEST_CAPTURE = 100;

    public static final int REQUEST_PICK = 101;

    public static final int REQUEST_CROP_PHOTO = 102;

    public static final int REQUEST_CHECK_PREMISS = 103;

    public static final int REQUEST_AFTER_AUTH = 104;

    public static final int RESULT_AUTH_SUCCESS = 105;

    public static final int RESULT_AUTH_FAIL = 106;

    public static final int RESULT_AUTH_CANCEL = 107;

    public static final int REQUEST_CHOOSE_FILE = 108;

    public static final int REQUEST_CHOOSE_RETURN = 109;

    public static final int REQUEST_AFTER_PASSWORD = 110;

    public static final int RESULT_PASSWORD_SUCCESS = 111;

    /**
     * The two upload strings are user-facing labels for choosing a screenshot or a screen
     * recording to upload.
     */
    public static final String UPLOAD_PHOTO = "选择上传截图";

    public static final String UPLOAD_VIDEO = "选择上传录屏";

    /**
     * Not final, so this permission hint, which asks the user to enable the camera and photo/video
     * permission in the app settings, can be replaced at runtime.
     */
    public static String Request_Upload_Hint = "上传图片需要【相机/照片和视频】权限，请在【应用设置】-【权限管理】中开启。";

    public static final String CLICK_FAST_HINT = "点击速度过快，请休息一会";

    /**
     * Fill with three values in order: visitor id, visitor name, avatar. For example,
     * String.format(KEFU_URL, "7", "u7", "a.png") puts 7, u7 and a.png into the three %s slots and
     * leaves the other query parameters fixed. This field is not final, unlike KEFU_DOMAIN.
     */
    public static String KEFU_URL = "https://kefu.app.example/index/index/home?visiter_id=%s&visiter_name=%s&avatar=%s&groupid=0&business_id=58";

    public static final String KEFU_DOMAIN = "kefu.app.example";

    /**
     * The permission request codes 1001 and 8001–8003 sit outside the 100–111 range, so they never
     * collide with the activity codes above.
     */
    public static final int REQUEST_PREMISS_STEP = 1001;
    public static final int REQUEST_PREMISS_CAMERA = 8001;
    public static final int REQUEST_PREMISS_PHOTO = 8002;
    public static final int REQUEST_PREMISS_VIDEO = 8003;
    public static final int SETTING_UPDATE_PERMISS = 1023511;

    /**
     * Exactly 11 digits: a three-digit prefix from the listed ranges, then 8 more digits.
     * "13812345678" matches. "14612345678" fails because after 14 only 4, 5, 7, 8 or 9 is allowed.
     * The prefixes 154 and 194 are also rejected.
     */
    public static final String REGEX_MOBILE_EXACT = "^(((13[0-9])|(14[45789])|(15([0-3]|[5-9]))|(16[67])|(17[0135678])|(18[0-9])|(19([0-3]|[5-9])))\\d{8})$";
    /**
     * Exactly 18 characters: a non-zero digit and 5 digits, a 4-digit year not starting with 0,
     * month 01–12, day 01–31, 3 digits, then a digit or X/x. For example, "110101199003071234"
     * splits as 110101 / 1990 / 03 / 07 / 123 / 4 and matches. Month and day are checked only by
     * range, not against each other.
     */
    public static final String REGEX_CARDID_EXACT = "^[1-9]\\d{5}[1-9]\\d{3}((0[1-9])|(1[0-2]))((0[1-9])|([12]\\d)|3[0-1])\\d{3}([0-9Xx])$";

    public static final String URL_SCHEME = "url_scheme";
    public static final String ZERO_TIME = "zero_time";
    public static final String ADTIME = "ad_time";
    public static final String SHOW_SPLASH_NUMBER = "show_splash_number";
    public static final String IS_FIRST_INSTALL = "is_first_install";
    public static final String INSERT_TALK_SUCCESS = "insert_talk_success";
    public static final String INSERT_TALK_FAIL = "insert_talk_fail";
    public static final String INSERT_IS_TODAY = "insert_is_today";
    public static final String FEED_TALK_SUCCESS = "feed_talk_success";
    public static final String AD_INFO_COMPLETE = "ad_info_complete";
    public static final String COMPLE_INTERVAL = "CompleInterval";
    public static final String NEWS_AD_INFO_COMPLETE = "NEWS_AD_INFO_COMPLETE";
    public static final String HOT_BOOT_TIME = "hot_boot_time";
    public static final String START_TALK_LIST = "start_talk_list";
    public static final String RESUME_TALK_LIST = "RESUME_TALK_LIST";

    public static final String IS_SHOW_AWARD = "is_show_award";
    public static final String IS_CLOSE_AWARD = "is_close_award";

    public static final String IS_QUEST_TOKEN = "is_quest_token";
    public static final String IS_UA = "is_ua";

    /**
     * Keys are matched as exact strings. AD_INFO_INTELVAR ("compleInterval") and COMPLE_INTERVAL
     * ("CompleInterval") differ only in the case of their first letter, so mixing them up reads a
     * different entry.
     */
    public static final String AD_INFO_INTELVAR = "compleInterval";
    //是否显示广告内容
    public static final String ORDER_AD_INFO_SHOW = "ORDER_AD_INFO_SHOW";
    public static final String PAY_AD_INFO_SHOW = "PAY_AD_INFO_SHOW";
    public static final String AUTH_AD_INFO_SHOW = "AUTH_AD_INFO_SHOW";
    public static final String HB_AD_INFO_SHOW = "hb_ad_info_show";



    public static final String DEBUG = "DEBUG";

    public static final String TABCONFIG = "tabconfig";


    public static final String CONFIG = "config";
    public static final String TEMP_TIME = "temp_time";
    public static final String PLATFORM = "app";
    public static final String MENU_VERSION = "menu_version";
    public static final String MENU_LIST = "menu_list";
    public static final String MENU_SPANCOUNT = "MENU_SPANCOUNT";


    public static final String DEFAULT_USER = "DEFAULT_USER";
    public static final String DEFAULT_PASSWORD = "DEFAULT_PASSWORD";
    public static final String DEFAULT_SETTING = "default_setting";
    public static final String RE_U_N = "RE_U_N";
    public static final String RE_U_P = "RE_U_P";
    public static final String RE_U_C = "RE_U_C";

    public static final String USER_INFO = "USER_INFO";
    /**
     * The stored key is "TOKEN", not the field name, so code must go through this constant rather
     * than spell the key itself.
     */
    public static final String USER_TOKEN = "TOKEN";


    /**
     * 401 and 410 equal the HTTP status codes Unauthorized and Gone.
     */
    public static final int TOKEN_TIMEOUT_CODE = 401;
    public static final int VERSION_TIMEOUT_CODE = 410;

    public static final String EVENT_TYPE_REFRESH_WALLET = "refreshWallet";
    public static final String EVENT_TYPE_REFRESH_NEWS = "refreshNews";
    public static final String EVENT_TYPE_REFRESH = "refreshWeb";
    public static final String EVENT_TYPE_LOGOUT = "logout";

    public static final int EVENT_LOGOUT = 1079;
    public static final int EVENT_LOGIN = 1078;
    public static final int EVENT_GO_MAIN = 10086;
    public static final String RESIGN = "resign";

    public static final String AD_CALLBACK_DIALOG = "ad_callback_dialog";

    /**
     * 不显示广告图层
     */
    public static String AD_Load_Close = "ad_load_close";

    public static final String OAID = "OAID";


    //读取步数相关
    public static final String STEP = "step";
    public static final String STEP_NUM = "step_num";
    public static final String STEP_FIRST = "step_first";
    public static final String INIT_STEP = "initStep";

    public static final String INVITE_CODE = "invite_code";
    public static final String INIT_INVITE_CODE = "init_invite_code";

    public static final String H5_BASE_CONFIG = "h5_base_config";

    // h5基础连接
    public static final String H5_BASE_URL = "h5_base_url";
    public static final String H5_BASE_URL_DEFAULT = "https://h5.app.example";


    //主页链接
    public static final String SERVICE_URL = "service_url";
    //主页域名
    public static final String SERVICE_DOMAIN = "service_domain";



    //是否连续签到功能
    public static final String NORMAL_TASK = "normal_task";
    public static final String TASK_LIST = "task_list";
    /**
     * Comma-separated list. Splitting on "," gives the four entries "1", "2", "3" and "4".
     */
    public static final String TASK_INIT = "1,2,3,4";
    /**
     * TASK_AWARD_0 and TASK_RESULT_FAIL are both "0", so a value equal to one equals the other.
     * TASK_AWARD_JUMP uses "-1", which is distinct from both.
     */
    public static final String TASK_AWARD_0 = "0";
    public static final String TASK_AWARD_JUMP = "-1";
    public static final String TASK_RESULT_FAIL = "0";


    public static final String NORMAL_TASK_SPLASHED = "normal_task_splashed";
    public static final String NORMAL_TASK_INSERTED = "normal_task_inserted";
    public static final String NORMAL_TASK_AWARDED = "normal_task_awarded";
    public static final String NORMAL_TASK_ALLED = "normal_task_alled";

    /**
     * Each value here and in the activity names below repeats its own field name exactly.
     */
    public static final String HomeFragment = "HomeFragment";
    public static final String NewsFragment = "NewsFragment";
    public static final String CourseFragment = "CourseFragment";
    public static final String ManagerFragment = "ManagerFragment";
    public static final String MineFragment = "MineFragment";

    public static final String PackFragment = "PackFragment";

    public static final String WelcomeActivity = "WelcomeActivity";
    public static final String SettingActivity = "SettingActivity";
    public static final String FeedbackActivity = "FeedbackActivity";
    public static final String EditInfoActivity = "EditInfoActivity";
    public static final String QuestionActivity = "QuestionActivity";
    public static final String PortraitADActivity = "PortraitADActivity";
    public static final String MobRewardVideoActivity = "MobRewardVideoActivity";

    /**
     * Zero-based: each index is one less than its suffix, so pageIndex_1 is 0 and pageIndex_5 is
     * 4.
     */
    public static final int pageIndex_1 = 0;
    public static final int pageIndex_2 = 1;
    public static final int pageIndex_3 = 2;
    public static final int pageIndex_4 = 3;
    public static final int pageIndex_5 = 4;


    //应用内跳转，跳转到M端
    public static final String H5TOPAY = "H5TOPAY";
    /**
     * Unlike H5TOPAY, this is not final and can be reassigned.
     */
    public static String H5TOSHARE = "H5TOSHARE";

    //是否需要邀请码
    public static String needInviteCode = "needInviteCode";

    //前缀
    public static String YXZM_MARKET = "tenancyId=1989244365311135746";


    /**
     * CLOSE_SIGN_AD_REINIT (100007) and UpdateUserInfo (100008) continue the 100000-series event
     * codes declared below. UpdateUserInfo is not final.
     */
    public static final int CLOSE_SIGN_AD_REINIT = 100007;
    public static int UpdateUserInfo = 100008;


    //动态切换
    public static final int AfterChangeToRefreshView = 100000;
    public static final int AfterLoginToRefreshView = 100001;
    public static final int LoginOutToRefreshView = 100002;
    /**
     * Breaks the 100000–100008 sequence at 200002 and, unlike its neighbours, is not final.
     */
    public static int VersionOutToRefreshView = 200002;

    public static final int AfterLoginToRefreshCoin = 100003;
    public static final int AfterUploadToRefreshCoin = 100004;
    public static final int AfterLoginToRefreshSign = 100005;

    //首页刷新订单
    public static final int HomeRefreshToLoadAds = 100006;

    //开屏广告使用
    public static String NotAwardCallBack = "not_award_callback";
    /**
     * These callback and signal names are non-final Strings, so any code can reassign them at
     * runtime.
     */
    public static String RedCallBack = "RedCallback";

    public static String RedPackets = "RedPackets";
    public static String RedDismiss = "redDismiss";


    public static String SplashContinue = "SplashContinue";
    public static String ClearCache = "clearCache";


    // 广告位标识
    public static final String WH_SPLASH = "ad_splash";
    public static final String WH_INFO = "ad_info";
    public static final String WH_BANNER = "ad_banner";
    public static final String WH_INSERT = "ad_insert";
    public static final String WH_SIGN = "ad_sign";

    public static final String AD_MODE = "ad_mode";
    public static final String AD_CONFIG = "adconfig";
    public static final String AD_INIT = "ad_init";
    public static final String AD_FAIL = "ad_fail";

    //柔性登录
    public static final String PHONE_MSG_REGEDIT = "phone_msg_register";
    public static final String PHONE_MSG_LOGIN = "phone_msg_login";
    public static final String PHONE_MSG_CHANGE = "phone_msg_change";
    public static final String PHONE_MSG_RESET_PASSWORD = "phone_msg_reset_password";
    /**
     * Unlike the ASCII keys around them, these two values are Chinese words meaning "verification
     * code" and "verification code time".
     */
    public static final String CAPTCHA = "验证码";
    public static final String CAPTCHA_TIME = "验证码时间";

    // android不同渠道名称
    public static final String CHANNEL = "CHANNEL_NAME";
    /**
     * Values are application package names, one per build channel, as the comment above states.
     */
    public static final String YXZM = "com.dalritec.yxzm";
    public static final String XX = "com.dalritec.xybh";
    public static final String ZS = "com.lxtechco.zhishu";

    public static final String PHLD = "com.dalritec.phld";

    public static final String YXSH = "com.dalritec.yxsh";

    public static final String GMBM = "com.xiankunwu.gmbm";

    // 商品跳转地址为如下，/#后置为普通跳转
    public static final String SHARE_URL_WITHCODE = "/#/pages/shop/productDetails?productId=%s&inviteCode=%s";
    public static final String SHARE_URL_WITHOUTCODE = "/#/pages/shop/productDetails?productId=%s";

    public static final String ICPINFO = "ICPINFO";

    /**
     * Each agreement path takes one %s, which becomes the path segment before the final document
     * name.
     */
    public static final String WebPrivatePolicyInfo = "agreement/app/detail/%s/privatePolicy";
    public static final String WebServiceInfo = "agreement/app/detail/%s/service";
    public static final String WebProtocolInfo = "agreement/app/detail/%s/protocol";

    public static final String OpenBuyPolicyInfo = "agreement/app/detail/%s/buyPolicy";

    public static final String AUTO_WEB_CLEAR_CACHE = "auto_web_clear_cache";

    //活动最大数量
    public static final String NEED_SPLASH_NUMBER = "need_splash_number";
    public static final String NEED_INSERT_NUMBER = "need_insert_number";
    public static final String NEED_AWARD_NUMBER = "need_award_number";

    //底部菜单栏
    public static final String MINE_TAB_CONFIG = "mine_tab_config";
    public static final String MINE_MENU_ID = "mine_menu_id";


    public static final String CANCEL_DIALOG = "cancel_dialog";
    /**
     * A digit string rather than a key name, so it must be compared as a String, not parsed
     * against an int code.
     */
    public static final String AD_CALLBACK = "505";

    public static final String AD_SPLASH_CALLBACK = "ad_splash_callback";


    public static final String AD_CONFIG_KEY = "gromore";
}
