/*
 * Hosts a Tencent X5 WebView that loads an H5 page and connects it to native ad playback and
 * app-wide events. onCreate resolves the static url from the arguments. initData applies the
 * settings, installs both clients and the "android" JavaScript bridge, then loads that url.
 * onPageFinished overwrites url with the address actually shown, so later cookie writes follow
 * redirects. Ad results coming through JavaScriptInterface are pushed back into the page by
 * evaluating setADResult or setADStatus, and some also post BaseEventModel to MainActivity.
 * EventBus handlers on the main thread cover login and logout cookies, bottom-bar refresh, upload
 * results and cache clearing.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentWebBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.BaseEventModel;
import com.dalritec.jkb.main.event.ClearCacheEvent;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.WebLoginEvent;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.InitCookie;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.kit.MyWebChromeClient;
import com.dalritec.jkb.main.kit.MyWebViewClient;
import com.dalritec.jkb.main.kit.MyWebViewSettings;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.UrlUtils;
import com.dalritec.jkb.main.present.WebPresent;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.widget.LoadingView;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebFragment extends BaseFragment<WebPresent> {

    private static final String TAG = "WebFragment";

    /* url ***************************************************************************************/
    public static String url;

    /* Jsbridge **********************************************************************************/
    private JavaScriptInterface javaScriptInterface;
    /**
     * Created at the end of initData and reused by onPageFinished, the login event and the refresh
     * event to write the token cookie for url.
     */
    InitCookie initCookie;
    /**
     * Stores url2 under the "url" key, which onCreate reads back.
     */
    public static WebFragment newInstance(@NonNull String url2) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("url", url2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("url");
            if (url != null && !url.startsWith("http")){
                if (Tools.notEmpty(AppSetting.Initial(getContext()).getStringPreferences("h5_base_url"))) {
                    url = AppSetting.Initial(getContext()).getStringPreferences("h5_base_url") + getArguments().getString("url");
                } else {
                    url =  "https://h5.example" + getArguments().getString("url");
                }
            }
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        super.onResume();
        CookieManager cookieManager = CookieManager.getInstance();
        // Rewrites the token cookie from the TOKEN preference on every resume, so a token saved
        // while the fragment was paused goes out with the next request.
        cookieManager.setCookie(url,String.format("token=%s",
                AppSetting.Initial(context).getStringPreferences("TOKEN")));
        // The cache is cleared when the auto_web_clear_cache preference is false, because
        // shouldClearCache returns its negation.
        if (shouldClearCache()){
            binding.defaultWebView.clearCache(true);
            XLog.e("fragment清除webView缓存");
        }
    }

    ///是否需要清除缓存
    private boolean shouldClearCache(){
        XLog.e("FW_shouldClearCache: " + AppSetting.Initial(context)
                .getBooleanPreferences("auto_web_clear_cache"));
        return !AppSetting.Initial(context)
                .getBooleanPreferences("auto_web_clear_cache");
    }
    /**
     * Joins the result as "flag,taskId,ecpm" with flag 1 or 0 (success true, task "t7", ecpm "12"
     * gives "1,t7,12") and passes it to the page's setADResult. An ecpm of exactly "0" then posts
     * RedDismiss to MainActivity, and any other value posts RedCallBack; ecpm must be non-null.
     */
    public void callBackWebView(boolean success, String taskId, String ecpm){
        String response = (success ? 1 : 0) + "," + taskId + "," + ecpm;
        String url = UrlUtils.getJSFunctionUrl("setADResult", response);
        binding.defaultWebView.evaluateJavascript(url, value -> XLog.e("onReceiveValue: " +value));

        if (ecpm.equals("0")){
            EventBus.getDefault().post(new BaseEventModel(MyConstant.RedDismiss, ecpm,
                    MainActivity.class, UUID.randomUUID().toString()));
        }else {
            EventBus.getDefault().post(new BaseEventModel(MyConstant.RedCallBack, ecpm,
                    MainActivity.class, UUID.randomUUID().toString()));
        }
    }
    @SuppressLint({"CheckResult", "SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initData(Bundle savedInstanceState) {
        // Settings, clients and the bridge are all installed before loadUrl, so the first load
        // already uses them.
        initWebViewSettings();
        initWebViewClient();
        initWebChromeClient();
        initJavaScriptInterface();

        // Remote debugging of the page is switched on only in debug builds.
        if (App.isDebug()){
            WebView.setWebContentsDebuggingEnabled(true);
        }
        binding.defaultWebView.loadUrl(url);
        initCookie = new InitCookie();
    }

    private void initJavaScriptInterface() {
        javaScriptInterface = new JavaScriptInterface(getContext(), getActivity());
        javaScriptInterface.setAdCallBackListener(new JavaScriptInterface.AdCallBackListener() {
            @Override
            public void adCallBackSuccess(HashMap<String, String> info) {
                // 获取广告相关信息
                XLog.e("adCallBackSuccess: " + info);
                // An ecpm of "hangup" is reported straight back to the page as a success without
                // going through the presenter. Every other result goes to the presenter's
                // sendADComplete.
                if (Objects.equals(info.get("ecpm"), "hangup")) {
                    callBackWebView(true, info.get("taskId"),
                            Objects.requireNonNull(info.get("ecpm")));
                }else {
                    getP().sendADComplete(info);
                }
            }

            @Override
            public void adCallBackFail(String message, String any, boolean checkBattery) {
                // Only two messages are handled and any other is ignored. The skipped-playback
                // message reports "0,any,0" to setADResult, and with checkBattery it also posts
                // RedCallBack "0". The load-failure message shows an alert.
                if (message.equals("播放跳过，未获得奖励~")){
                    if (checkBattery){
                        EventBus.getDefault().post(new BaseEventModel(MyConstant.RedCallBack, "0",
                                MainActivity.class, UUID.randomUUID().toString()));
                    }
                    String response = "0" + "," + any + "," + "0";
                    String url = UrlUtils.getJSFunctionUrl("setADResult", response);
                    binding.defaultWebView.evaluateJavascript(url, value -> XLog.e("onReceiveValue: " +value));
                }else if(message.equals("任务加载失败，请稍后重试~")){
                    showAlert("任务加载失败，请稍后重试\n" +
                                    "或者尝试再设置中获取最新app。");
                }

            }

            @Override
            public void adCallBackNotCheck(boolean success, String any) {
                // Passes ecpm "0", so callBackWebView posts RedDismiss.
                callBackWebView(success, any, "0");
            }
        });
        // Each status change is forwarded unchanged to the page's setADStatus.
        javaScriptInterface.setAdStatusListener(status -> {
            // 监听广告状态变化
            String url = UrlUtils.getJSFunctionUrl("setADStatus", status);
            binding.defaultWebView.evaluateJavascript(url, value -> XLog.e("onReceiveValue: " + value));
            XLog.e("onAdStatus: " + status);
        });
        // Page scripts reach the bridge under the object name "android".
        binding.defaultWebView.addJavascriptInterface(javaScriptInterface, "android");
    }

    /**
     * 监听WebView加载进度
     */
    private void initWebChromeClient() {
        MyWebChromeClient myWebChromeClient = new MyWebChromeClient() {
            // Hides the loading view once progress reaches 100. onPageFinished also shows the
            // content, and whichever runs first wins.
            @Override
            public void onProgressChanged(WebView webView, int i) {
                //进度
                if(i == 100) {
                    binding.xContentLayout.showContent();
                }
            }

        };
        binding.defaultWebView.setWebChromeClient(myWebChromeClient);
    }

    /**
     * 初始化，覆盖WebView的使用方法
     */
    private void initWebViewClient() {
        MyWebViewClient defaultWebViewClient = new MyWebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Keeps the finished address, including after redirects, so that onResume, logout
                // and refresh write cookies for the page actually shown.
                url = s; //储存url地址

                initCookie.initCookie(url, webView);

                binding.xContentLayout.showContent();

                super.onPageFinished(webView, s);
            }

        };
        binding.defaultWebView.setWebViewClient(defaultWebViewClient);

    }

    private void initWebViewSettings() {
        WebSettings settings = binding.defaultWebView.getSettings();
        MyWebViewSettings myWebViewSettings = new MyWebViewSettings();
        myWebViewSettings.setWebViewSettings(settings);
    }

    @Override
    public void initView(Context context) {
        // Shows the loading view until page progress reaches 100 or the page finishes.
        binding.xContentLayout.loadingView(new LoadingView(getContext()));
        binding.xContentLayout.showLoading();
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the layout is inflated by data binding in onCreateView.
        return 0;
    }

    /**
     * Asks the page's onRefresh and acts on the returned value only while the fragment is still
     * attached. It dismisses the loading state, and if the fragment is visible and the value lacks
     * "complete", it reloads the whole page. A page that handles the refresh itself answers
     * "complete" to avoid that reload.
     */
    public void webViewRefresh(){
        //会主动回调结果
        binding.defaultWebView.evaluateJavascript(UrlUtils.getJSFunctionUrl("onRefresh", ""),
                s -> {
                    if (getActivity() != null && isAdded()){
                        viewLoading(false, "");
                        if (isCheck && !s.contains("complete")){
                            binding.defaultWebView.reload();
                        }
                    }
                });
    }

    /**
     * 检测当前fragment页面是否可见
     */
    private boolean isCheck = false;
    /**
     * isCheck follows the visibility hint, so only the visible fragment reloads in webViewRefresh.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            isCheck = true;
        }else {
            isCheck = false;
        }
    }

    /**
     * Hands the uploaded address to the page's upLoadCallBack function.
     */
    public void upLoadCallBack(String url){
        binding.defaultWebView.evaluateJavascript(UrlUtils.getJSFunctionUrl("upLoadCallBack", url), value ->
                XLog.e(TAG, "upLoadCallBack: " +value, new Object[0]));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is only assigned in onCreateView, so it is checked before the cache, form data
        // and history are cleared on destroy.
        if (binding != null && binding.defaultWebView != null){
            binding.defaultWebView.clearCache(true);
            binding.defaultWebView.clearFormData();
            binding.defaultWebView.clearHistory();
        }
    }

    public FragmentWebBinding binding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding supplies defaultWebView and xContentLayout, which every other method uses.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false);
        return binding.getRoot();
    }

    @Override
    public WebPresent newP() {
        return new WebPresent(this);
    }

    @Override
    public boolean useEventBus(){
        // Returns true to opt in to EventBus delivery for the onEvent handlers below.
        return true;
    }

    @Override
    protected WebPresent getP() {
        // Each call builds a new WebPresent bound to this fragment instead of returning a stored
        // one.
        return new WebPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebLoginEvent event){
        XLog.e("onEvent: " + event.getMsg());
        // On login, writes the token cookie for the current url and reloads so the page sees the
        // token. On logout, writes an empty token and reloads.
        if (event.getMsg() == MyConstant.EVENT_LOGIN){//设置Cookie
            //token 初始化
            initCookie.initCookie(url, binding.defaultWebView);

            binding.defaultWebView.reload();
        }else if (event.getMsg() == MyConstant.EVENT_LOGOUT){
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(url,"token=");
            binding.defaultWebView.reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel eventModel){
        switch (eventModel.getMsg()){
            case "initStep":
                // Copies the string step_num preference into the int step and sets step_first.
                // Integer.parseInt throws if the value is not numeric.
                if (Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("step_num"))) {
                    AppSetting.Initial(getContext()).setIntPreferences("step", Integer.parseInt(AppSetting.Initial(context).getStringPreferences("step_num")));
                    AppSetting.Initial(getContext()).setBooleanPreferences("step_first", true);
                }
                break;
            case "cancel_dialog": viewLoading(false,"");break;
            // Rewrites the cookie and flushes it to storage before webViewRefresh, so that a
            // reload triggered there carries the current token.
            case "refreshWeb":
                //点击底部导航栏刷新
                XLog.e(TAG, "收到底部导航栏刷新请求", new Object[0]);
                viewLoading(false,"");
                initCookie.initCookie(url, binding.defaultWebView);
                CookieManager.getInstance().flush();
                webViewRefresh();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XEventModel xEventModel){
        XLog.e("webFragment XEventModel onEvent: " + xEventModel);
        // Only the "url" key is handled, and its value goes to the page's upload callback.
        if (xEventModel.getKey().equals("url")){
            upLoadCallBack(xEventModel.getValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearCacheEvent clearCacheEvent){
        XLog.e("webFragment ClearCacheEvent onEvent: " + clearCacheEvent.getMsg());
        // Only the "clearCache" message clears the WebView cache; other messages are ignored.
        if (clearCacheEvent.getMsg().equals("clearCache")){
            binding.defaultWebView.clearCache(true);
        }
    }

    /**
     * Delegates straight to the base class without any extra handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
