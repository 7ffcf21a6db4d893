package com.dalritec.jkb.main.kit;

import android.os.Build;

import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.constant.NewConstant;
import com.dalritec.jkb.main.model.LocalMenuResult;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

/**
 * Prepares the WebView cookie store before a page loads. It first clears all existing cookies,
 * then writes one name=value cookie per item for the given URL: channel, login tenancy, platform,
 * app version, market channel, client type, token, device, user agent, debug flag, app id and the
 * selected menu. Finally it flushes them to storage. The values come from manifest metadata,
 * string resources, Build fields, the AppSetting preferences and the login holder. Because every
 * call clears the store first, cookies that earlier calls set for other URLs are lost.
 */
public class InitCookie {


    /**
     * cookie管理
     *
     * @param view
     */
    public void initCookie(String url, WebView view) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this view, and the store as a whole is allowed to
        // accept cookies.
        cookieManager.setAcceptThirdPartyCookies(view, true);
        cookieManager.setAcceptCookie(true);
        // Removes every stored cookie, not just those for url, together with all session cookies,
        // before the new set is written.
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();
        // Each setCookie call adds one name=value pair with no expiry, so it lasts only for the
        // session.
        cookieManager.setCookie(url, "tenancyId=" + Tools.getAppMetaData(App.getContext(), "CHANNEL_NAME"));
        // userTenancyId is written only for a logged-in user. Because of the clear above, no stale
        // value is left behind after logout.
        if (ShareDataHolder.getInstance().isLogin()) {
            cookieManager.setCookie(url, "userTenancyId=" + ShareDataHolder.getInstance().getUserData().getTenancyId());
        }
        cookieManager.setCookie(url, "platform=app");
        cookieManager.setCookie(url, "appVersionCode=" + Kits.Package.getVersionCode(App.getContext()));
        cookieManager.setCookie(url, "marketChannel=" + App.getContext().getResources().getString(R.string.market_channel));
        cookieManager.setCookie(url, "clientType=" + App.getContext().getResources().getString(R.string.client_type));
        cookieManager.setCookie(url, "token=" + AppSetting.Initial(App.getContext()).getStringPreferences("TOKEN"));
        cookieManager.setCookie(url, "deviceBrand=" + Build.BRAND);
        cookieManager.setCookie(url, "deviceModel=" + Build.MODEL);
        cookieManager.setCookie(url, "systemVersion=" + Build.VERSION.RELEASE);
        // This is only a cookie named User-Agent; it does not change the user-agent header the
        // WebView sends.
        cookieManager.setCookie(url, "User-Agent=" + App.getUAInfo());
        cookieManager.setCookie(url, "isDebug=" + App.isDebug());
        // Uses the app_id preference when it is not empty, and otherwise NewConstant.INDEX_App_ID.
        if (Tools.notEmpty(AppSetting.Initial(App.getContext()).getStringPreferences("app_id"))) {
            cookieManager.setCookie(url, "appId=" + AppSetting.Initial(App.getContext()).getStringPreferences("app_id"));
        } else {
            cookieManager.setCookie(url, "appId=" + NewConstant.INDEX_App_ID);
        }
        if (App.isUA()) {
            cookieManager.setCookie(url, "ua=android");
        }
        //按本地保存的菜单列表添加菜单cookie
        String jsonList = AppSetting.Initial(App.getContext()).getStringPreferences("menu_list");
        // A null or empty menu_list skips all menu cookies.
        if (!(jsonList == null || jsonList.isEmpty())) {

            try {
                List<LocalMenuResult.Menu> menuList = new Gson().fromJson(AppSetting.Initial(App.getContext()).getStringPreferences("menu_list"), new TypeToken<List<LocalMenuResult.Menu>>() {
                }.getType());
                if (menuList != null && !menuList.isEmpty()) {
                    for (int i = 0; i < menuList.size(); i++) {
                        // Only menus at location 3 add cookies. When several menus qualify, each
                        // one overwrites the same menuId and h5Url names, so the last one in list
                        // order is kept.
                        if (menuList.get(i).getMenuLocation() == 3) {
                            cookieManager.setCookie(url, "menuId=" + menuList.get(i).getMenuId());
                            cookieManager.setCookie(url, "h5Url=" + menuList.get(i).getH5Url());
                        }

                    }
                }
            } catch (Exception e) {
                // Malformed JSON or a bad entry only logs the error and skips the remaining menu
                // cookies. Everything set above is kept and still flushed.
                XLog.e("cookieManager", "cookie error:" + e.getMessage());
            }

        }
        XLog.e("cookieManager", String.format("url:%s", url));
        // Writes the cookies to persistent storage now instead of waiting for the WebView's own
        // sync.
        cookieManager.flush();

    }
}
