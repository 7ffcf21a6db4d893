/*
 * Decorates each outgoing OkHttp request with client, device, token and identity headers taken
 * from app resources, build info and stored preferences, then sends it and reads the whole
 * response body into a string. For HTTP 200 responses that string is parsed as JSON. A "code" of
 * 401 or 410 clears the shared login state and posts a ReloadEvent on the default EventBus.
 * Reading the body consumes its stream, so a new response is rebuilt around the same string and
 * content type before it is returned.
 */
package com.dalritec.jkb.main.net;

import android.os.Build;

import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.ad.AdLogic;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.constant.NewConstant;
import com.dalritec.jkb.main.event.ReloadEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds common headers to every request, then inspects each 200 response body for the JSON "code"
 * values 401 and 410; any other body passes on as it came.
 */
public class DataInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    String url = request.url().toString();
    Request.Builder builder = request.newBuilder();
    // The tenancyId header, read from the CHANNEL_NAME manifest metadata, is added only when the
    // request URL contains the API base URL; requests to other hosts get the other headers without
    // it.
    if (url.contains(Api.getApiBaseUrl())){
      builder.addHeader("tenancyId",  Tools.getAppMetaData(App.getContext(),"CHANNEL_NAME"));
    }

    builder
        .addHeader("platform", "app")
        .addHeader("appVersionCode", String.valueOf(Kits.Package.getVersionCode(App.getContext())))
        .addHeader("clientType",  App.getContext().getResources().getString(R.string.client_type))
        .addHeader("marketChannel", App.getContext().getResources().getString(R.string.market_channel))
        .addHeader("token", AppSetting.Initial(App.getContext()).getStringPreferences("TOKEN"))
        .addHeader("deviceBrand", Build.BRAND)
        .addHeader("deviceModel",Build.MODEL)
        .addHeader("systemVersion",Build.VERSION.RELEASE)
        .addHeader("packageName",App.getContext().getResources().getString(R.string.packge_name))
        .addHeader("isDebug",String.valueOf(App.isDebug()));

    // userTenancyId comes from the logged-in user's data, so it is sent only while ShareDataHolder
    // reports a login.
    if (ShareDataHolder.getInstance().isLogin()){
      builder.addHeader("userTenancyId", ShareDataHolder.getInstance().getUserData().getTenancyId());
    }

    // "android" unless this is the original package with the "me" flag unset
    String ua;
    if (App.getContext().getPackageName().equals(App.getContext().getResources().getString(R.string.packge_name)) && !App.getContext().getResources().getString(R.string.me).equals("1")) {
      ua="";
    }else {
      ua="android";
    }
    // A stored app_id that is not empty is sent; otherwise NewConstant.INDEX_App_ID is sent, so
    // every request carries an appId header.
    if (Tools.notEmpty(AppSetting.Initial(App.getContext()).getStringPreferences("app_id"))){
      builder.addHeader("appId", AppSetting.Initial(App.getContext()).getStringPreferences("app_id"));
    }else {
      builder.addHeader("appId", NewConstant.INDEX_App_ID);
    }

    // A stored OAID is sent as it is. In a debug build with none stored, a random UUID is
    // generated and saved so later requests reuse it. A release build with none stored sends no
    // oaid header.
    if (!AppSetting.Initial(App.getContext()).getStringPreferences("OAID").isEmpty()){
      builder.addHeader("oaid", AppSetting.Initial(App.getContext()).getStringPreferences("OAID"));
    } else if (App.isDebug()){
      String oaid = UUID.randomUUID().toString();
      AppSetting.Initial(App.getContext()).setStringPreferences("OAID",oaid );
      builder.addHeader("oaid", oaid);
    }

    if (App.isDebug()){
      // Debug builds record in the is_ua preference whether ua resolved to "android".
      AppSetting.Initial(App.getContext()).setBooleanPreferences("is_ua",ua.equals("android"));
    }

    builder.addHeader("ua", ua);
    builder.addHeader("User-Agent", App.getUAInfo());
    Response response = chain.proceed(builder.build());
    // A response body can be read only once, so it is buffered here for both the JSON check and
    // the rebuilt response.
    String responseString = response.body().string();
    if (response.code() == 200) {
      try {
        JSONObject jsonObject = new JSONObject(responseString);
        if (jsonObject.has("code") && jsonObject.getInt("code") == 401) {
          // The is_quest_token flag makes this logout run once. After TOKEN, the user info and the
          // login state are cleared and ReloadEvent 100002 is posted, the flag is set true, and
          // later 401 responses skip the block while it stays true.
          if (!AppSetting.Initial(App.getContext()).getBooleanPreferences("is_quest_token")){
            XLog.e(responseString);
            AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN","");
            ShareDataHolder.getInstance().setUserInfo(null);
            ShareDataHolder.getInstance().setLogin(false);
            AppSetting.Initial(App.getContext()).setBooleanPreferences("is_quest_token",true);
            AdLogic.getInstance(App.getContext()).clearNormalNum();
            EventBus.getDefault().post(new ReloadEvent(100002));
          }
        }

        // A 410 code clears the ad counter and the user state and posts the version-out reload
        // event every time it appears. It has no once-only flag and does not clear the stored
        // token.
        if (jsonObject.has("code") && jsonObject.getInt("code") == 410) {
          AdLogic.getInstance(App.getContext()).clearNormalNum();
          ShareDataHolder.getInstance().setUserInfo(null);
          ShareDataHolder.getInstance().setLogin(false);
          EventBus.getDefault().post(new ReloadEvent(MyConstant.VersionOutToRefreshView));
        }
      } catch (JSONException e) {
        // A 200 body that is not a JSON object (or has a non-numeric code) passes on unchanged.
      }
    }
    MediaType contentType = response.body().contentType();
    // The new body carries the buffered text and the original content type, so callers further
    // down the chain read the same content the server sent.
    return response.newBuilder().body(ResponseBody.create(contentType, responseString)).build();
  }
}
