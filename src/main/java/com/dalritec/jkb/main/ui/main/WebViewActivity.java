/*
 * Hosts a Tencent X5 WebView that loads the page URL passed in the intent. Relative paths are
 * resolved against a stored base URL, and links matching configured schemes are handed to external
 * apps instead of being loaded. Page scripts call native code through a JavaScriptInterface
 * registered as "android". Ad results, ad status and upload responses go back to the page by
 * evaluating named JavaScript functions. EventBus events drive login and logout reloads, cache
 * clearing and payment, while the public methods showPaySheet, goPay and upLoadCallBack bring
 * results back into the UI. The url field is replaced on every finished page, so the toolbar,
 * pull-to-refresh and login reloads follow the page currently shown rather than the launch URL.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.databinding.ActivityDetailWebviewBinding;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.BaseEventModel;
import com.dalritec.jkb.main.event.ClearCacheEvent;
import com.dalritec.jkb.main.event.CreatePayModel;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.PayEventModel;
import com.dalritec.jkb.main.event.WebLoginEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.InitCookie;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.kit.MyWebChromeClient;
import com.dalritec.jkb.main.kit.MyWebViewClient;
import com.dalritec.jkb.main.kit.MyWebViewSettings;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.UrlDomainUtils;
import com.dalritec.jkb.main.kit.UrlUtils;
import com.dalritec.jkb.main.kit.ViewLoadingUtils;
import com.dalritec.jkb.main.model.AppConfig;
import com.dalritec.jkb.main.model.JsPayModel;
import com.dalritec.jkb.main.model.PayResults;
import com.dalritec.jkb.main.model.PreOrderDetailResults;
import com.dalritec.jkb.main.present.DetailWebViewPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.shop.PayStateActivity;
import com.dalritec.jkb.main.widget.PayBottomSheet;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity<DetailWebViewPresent> {
    private ActivityDetailWebviewBinding binding;
    private String url;
    public ViewLoadingUtils viewLoading;
    InitCookie initCookie;
    /**
     * Holds the last ad outcome as 1 or 0, set by callBackWebView; inside onActivityResult the
     * parameter of the same name hides this field.
     */
    int resultCode = 0;
    String TAG = "WebViewActivity";
    // 选中文件的真实路径
    String cropImagePath = "";
    private JavaScriptInterface javaScriptInterface;
    /**
     * Counters for resources ending in .js and in .png or .jpg, summed across every load in this
     * activity; they are only incremented and logged.
     */
    private int jsCount = 0;
    private int imageCount = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // The preference is read on every resume, so turning "auto_web_clear_cache" off makes each
        // return to this screen drop the WebView cache.
        if (shouldClearCache()) {
            XLog.e("activity清除webView缓存");
            binding.webDetail.clearCache(true);
        }
    }

    /**
     * True when the "auto_web_clear_cache" boolean preference reads false.
     */
    private boolean shouldClearCache() {
        return !AppSetting.Initial(context).getBooleanPreferences("auto_web_clear_cache");
    }

    private void startExternalUrl(String originalUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(originalUrl));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
                return;
            }

            // 当淘宝跳转失败的时候
            Intent nIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(originalUrl.replaceFirst("tbopen", "https")));
            if (nIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(nIntent);
                return;
            }

            showAlert("未找到可处理此链接的应用");

        } catch (ActivityNotFoundException e) {
            showAlert("无法打开链接，请确认相关应用已安装");
        }
    }

    @Override
    public void initView(Context context) {
        viewLoading = new ViewLoadingUtils();
        binding = ActivityDetailWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // "URL" is the extra key written by launch below.
        url = getIntent().getStringExtra("URL");
        XLog.e("WebActivity拿到URL:" + url);

        // 防止直接跳启动需要的url
        ArrayList<AppConfig.UrlScheme> urlSchemes = new Gson().fromJson(AppSetting.Initial(context).getStringPreferences("url_scheme"), new TypeToken<ArrayList<AppConfig.UrlScheme>>() {
        }.getType());
        // The "url_scheme" preference is parsed as a JSON list of AppConfig.UrlScheme; a null
        // result skips the scheme check entirely.
        if (urlSchemes != null) {
            for (AppConfig.UrlScheme urlScheme : urlSchemes) {
                // This is a prefix match. The first configured scheme that starts the URL sends it
                // out of the app, and since nothing has loaded yet canGoBack is false, so the
                // activity finishes without loading a page.
                if (url.startsWith(urlScheme.getUrl())) {
                    startExternalUrl(url);
                    XLog.e("WA发现dp链接，直接打开跳转:" + url);
                    if (binding.webDetail.canGoBack()) {
                        binding.webDetail.goBack(); // goBack()表示返回WebView的上一页面
                    } else {
                        finish();
                    }
                    return;
                }
            }
        }

        // Anything not starting with "http" is treated as a path on the stored "h5_base_url", so
        // "/shop?id=5" becomes base + "/shop?id=5". "https" links also pass unchanged because they
        // start with "http".
        url = (url.startsWith("http")) ? url : AppSetting.Initial(context).getStringPreferences("h5_base_url") + url;
        //初始化

        initToolBar(url);

        XLog.e("WebActivity拿到最终的URL:" + url);

        // Settings, both clients and the JavaScript bridge are all installed before loadUrl at the
        // end, so the first page already sees them.
        initWebViewSettings();

        initWebViewClient();

        initWebChromeClient();

        initJavaScriptInterface();

        // 设置 QQ js 的 debug模式
        WebView.setWebContentsDebuggingEnabled(App.isDebug());

        // cookie 配置
        //InitCookie初始化
        new InitCookie().initCookie(url, binding.webDetail);


        //SwipeRefreshLayout设置下拉刷新
        binding.webSw.setOnRefreshListener(() -> {
            // 进行刷新操作的代码
            binding.webDetail.reload();
        });

        //防止刷新冲突
        binding.webDetail.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            XLog.e("onScrollChange: " + url);
            // The lambda reads the url field, which onPageFinished keeps current. Pages marked
            // "unRefresh=1" keep the state initLoad set. On other pages pull-to-refresh is enabled
            // only at scrollY 0, so a downward swipe inside a scrolled page scrolls instead of
            // refreshing.
            if (!url.contains("unRefresh=1")) {
                XLog.e("进入刷新页面=" + url);
                if (scrollY == 0)
                    binding.webSw.setEnabled(true);
                else
                    binding.webSw.setEnabled(false);
            }
        });

        // 加载url
        binding.webDetail.loadUrl(url);
    }

    //根据URL设置下拉刷新是否可用
    private void initLoad(String url) {
        // Called from onPageFinished. The flag is a plain substring test, so "unRefresh=1"
        // anywhere in the URL, including "unRefresh=10", disables refresh.
        if (url.contains("unRefresh=1")) {
            binding.webSw.setEnabled(false);
            XLog.e("initLoad: " + url + "刷新控件状态false");
        } else {
            binding.webSw.setEnabled(true);
            XLog.e("initLoad: " + url + "刷新控件状态true");
        }
    }

    /**
     * 初始化JavaScriptInterface
     */
    private void initJavaScriptInterface() {
        //初始化
        javaScriptInterface = new JavaScriptInterface(this,this);
        javaScriptInterface.setAdCallBackListener(new JavaScriptInterface.AdCallBackListener() {
            @Override
            public void adCallBackSuccess(HashMap<String, String> ads) {
                // An "ecpm" value of "hangup" skips the presenter and reports success straight to
                // the page with "hangup" as the third field. Any other map, including one without
                // "ecpm", goes to sendADComplete.
                if (Objects.equals(ads.get("ecpm"), "hangup")) {
                    callBackWebView(true, ads.get("taskId"), Objects.requireNonNull(ads.get("ecpm")));
                } else
                    getP().sendADComplete(ads);
            }

            @Override
            public void adCallBackFail(String msg, String taskId, boolean drv) {
                // 增加广告加载失败或跳过处理方法
                if(msg.equals("播放跳过，未获得奖励~")) {
                    // When drv is true, a RedCallBack event carrying "0" is posted before the page
                    // gets its result.
                    if(drv){
                        EventBus.getDefault().post(new BaseEventModel(MyConstant.RedCallBack, "0", WebViewActivity.class, UUID.randomUUID().toString()));
                    }
                    // Uses the same "result,taskId,drv" form that callBackWebView builds, with
                    // result and drv both 0, so taskId "t9" gives "0,t9,0". Messages other than
                    // the two matched texts are ignored.
                    String buff = "0," + taskId + "," + "0";
                    binding.webDetail.evaluateJavascript(UrlUtils.getJSFunctionUrl("setADResult", buff), parameter -> XLog.e("onReceiveValue: " + parameter));
                }else if (msg.equals("任务加载失败，请稍后重试~")) {
                    // 如果是广告加载失败，则提示给予用户
                    if (drv) {
                        showAlert("任务加载失败，请稍后重试\n或者尝试再设置中获取最新app。");
                    }
                }
            }

            @Override
            public void adCallBackNotCheck(boolean result, String taskId) {
                // Reported with drv "0", so callBackWebView posts RedDismiss rather than
                // RedCallBack.
                callBackWebView(result, taskId, "0");
            }
        });

        javaScriptInterface.setAdStatusListener(new JavaScriptInterface.AdStatusListener() {
            @Override
            public void adStatus(String msg) {
                // Passes the status text unchanged to the page's setADStatus function; the
                // returned value is only logged.
                binding.webDetail.evaluateJavascript(UrlUtils.getJSFunctionUrl("setADStatus", msg), parameter -> XLog.e("onReceiveValue: " + parameter));
                XLog.e("onAdStatus: " + msg);
            }
        });
        //注册js对象
        binding.webDetail.addJavascriptInterface(javaScriptInterface, "android");
    }
    

    private void initWebChromeClient() {
        binding.webDetail.setWebChromeClient(new MyWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                if(Tools.isEmpty(title)){
                    return;
                }
                // Titles longer than 10 characters are cut to the first 10 plus "...", so a
                // 14-character title shows 10 characters and the ellipsis.
                if(title.length() > 10)
                    binding.webToolbar.tvTitle.setText(title.subSequence(0,10) + "...");
                else
                    binding.webToolbar.tvTitle.setText(title);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // 进入全屏播放
                XLog.e("onShowCustomView");
                // Entering and leaving full screen both only call fullScreen, which logs the
                // current orientation.
                fullScreen();
            }

            @Override
            public void onHideCustomView() {
                // 退出全屏播放
                XLog.e("onHideCustomView");
                fullScreen();
            }
        });
    }

    //全屏视频
    private void fullScreen() {
        // 判断屏幕方向
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            XLog.e("横屏");
        } else {
            XLog.e("竖屏");
        }
    }

    /**
     * 初始化WebViewClient
     */
    private void initWebViewClient() {
        binding.webDetail.setWebViewClient(new MyWebViewClient() {
            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);

                // Resources are classified by URL suffix only, so "a.js?v=2" counts as neither
                // kind.
                if (s.endsWith(".js")) {
                    jsCount++;
                } else if (s.endsWith(".png") || s.endsWith(".jpg")) {
                    imageCount++;
                }
                XLog.e("onLoadResource: " + s + ",jsCount:" + jsCount + ",imageCount:" + imageCount);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 结束刷新
                binding.webSw.setRefreshing(false);

                // Cookies are re-applied for the URL that just finished. The url field then takes
                // that value, so later reloads, the toolbar and the refresh logic use the page
                // actually shown, including after redirects.
                initCookie = new InitCookie();
                initCookie.initCookie(url, binding.webDetail);

                CookieManager cookieManager = CookieManager.getInstance();// 获取当前整个 WebView 的 cookie
                cookieManager.setAcceptCookie(true);
                WebViewActivity.this.url = url;
                XLog.e("onPageFinished:1234== " + url);
                // endCookie is read only for logging.
                String endCookie = cookieManager.getCookie(url);
                
                //初始化loadUrl
                initLoad(WebViewActivity.this.url);
                
                //初始化toolbar
                initToolBar(WebViewActivity.this.url);
                XLog.e("拿到最终的URL:" + WebViewActivity.this.url);

                XLog.e("onPageFinished: endCookie : " + endCookie);

                CookieManager.getInstance().flush();  // 有时不能实时同步，所以强制同步
                XLog.e("onPageFinished: " + url);
                // super runs last, after the activity state has been updated for the new page.
                super.onPageFinished(view,url);
            }
        });
    }

    /**
     * 初始化WebView设置
     */
    private void initWebViewSettings() {
        MyWebViewSettings myWebViewSettings = new MyWebViewSettings();
        myWebViewSettings.setWebViewSettings(binding.webDetail.getSettings());
    }

    //配置toolbar
    private void initToolBar(String nUrl) {
        XLog.e("配置toolbar的标题-->"+nUrl);
        // The toolbar is hidden when the map parsed for "toolbar" contains the value "0".
        // Otherwise the toolbar, reload button and status view are shown.
        Map<String,String> params = UrlDomainUtils.parseURLParam(nUrl,"toolbar");

        if (params.containsValue("0")){
            binding.webToolbar.getRoot().setVisibility(View.GONE);
        }else {
            // 在 Button的左侧图标
            binding.webToolbar.tvRight.setVisibility(View.VISIBLE);
            Drawable drawableLeft = ContextCompat.getDrawable(context, R.drawable.ic_reload);
            // setCompoundDrawables draws nothing without explicit bounds, so the bounds are set to
            // the drawable's intrinsic size.
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
            binding.webToolbar.tvRight.setCompoundDrawables(drawableLeft, null, null, null);

            binding.webToolbar.tvRight.setOnClickListener(view -> binding.webDetail.reload());
            binding.webToolbar.tvRight.setOnClickListener(view -> binding.webDetail.reload());
            
            binding.webToolbar.getRoot().setVisibility(View.VISIBLE);

            binding.webToolbar.vBaseStatus.setVisibility(View.VISIBLE);
            // Back walks WebView history and rebuilds the toolbar from getOriginalUrl.
            // onPageFinished rebuilds it again once the earlier page has loaded, and with no
            // history the activity closes.
            binding.webToolbar.tvBack.setOnClickListener(view -> {
                if (binding.webDetail.canGoBack()) {
                    binding.webDetail.goBack(); // goBack()表示返回WebView的上一页面
                    initToolBar(binding.webDetail.getOriginalUrl());
                } else {
                    finish();
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        // 清除缓存
        EventBus.getDefault().post(new EventModel("refreshWeb"));
        super.onDestroy();
        // The WebView is cleared, stripped of the "android" bridge and detached from its parent
        // before destroy(), so it is released outside the view tree.
        if (binding != null && binding.webDetail != null) {
            binding.webDetail.clearCache(true);
            binding.webDetail.clearFormData();
            binding.webDetail.clearHistory();
            binding.webDetail.removeJavascriptInterface("android");
            if (binding.webDetail.getParent() instanceof ViewGroup) {
                ((ViewGroup) binding.webDetail.getParent()).removeView(binding.webDetail);
            }
            binding.webDetail.destroy();
        }
    }

    /**
     * Puts the URL in the "URL" extra with request code 0. goPay also sends pay links through
     * here, so initView's url_scheme check decides whether they open externally.
     */
    public static void launch(Activity activity, String url) {
        Router.newIntent(activity).to(WebViewActivity.class).putString("URL", url).requestCode(0).launch();
    }

    @Override
    public DetailWebViewPresent newP() {
        return new DetailWebViewPresent(this);
    }

    @Override
    public int getLayoutId() {
        // The layout is inflated through view binding in initView, which calls setContentView
        // itself.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean useAd() {
        return true;
    }

    //重写onKeyDown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, with repeat count 0, is consumed. It walks WebView history
        // before closing, and held-key repeats fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (binding.webDetail.canGoBack()) {
                binding.webDetail.goBack(); // goBack()表示返回WebView的上一页面
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 登录事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebLoginEvent event) {
        XLog.e("onEvent: " + event.getMsg());

        // On login, cookies are set again and the current url is reloaded. On logout, the token
        // cookie for that url is set to empty before reloading.
        if (event.getMsg() == MyConstant.EVENT_LOGIN) {
            // 初始化cookie
            new InitCookie().initCookie(url, binding.webDetail);
            binding.webDetail.loadUrl(url);
        } else if (event.getMsg() == MyConstant.EVENT_LOGOUT) {
            //清除cookie
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(url, "token=");
            binding.webDetail.loadUrl(url);
        }
    }

    /**
     * 获得读写权限或者是所有权回调 一个意思
     *
     * @param requestCode  权限参数
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request codes 101 for images and 201 for videos are matched in onActivityResult.
        switch (requestCode) {
            case MyConstant.REQUEST_PREMISS_PHOTO:
                //选择图片
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), 101);
                break;
            //选择视频
            case MyConstant.REQUEST_PREMISS_VIDEO: {
                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent1, getResources().getString(R.string.check_photo)), 201);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pick results take the same path: on RESULT_OK the picked Uri goes to UploadFile,
        // and cancelled picks are ignored.
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    UploadFile(data.getData());

                }
                break;
            case 201:
                if (resultCode == RESULT_OK) {
                    UploadFile(data.getData());

                }

                break;
        }
    }

    private void UploadFile(Uri getUri) {
        // A null Uri is dropped. Otherwise the Uri is resolved to a file path, kept in
        // cropImagePath, and the File is passed to the presenter's upload.
        if (getUri == null) {
            return;
        }
        //去获得图片的真实路径
        cropImagePath = Tools.getRealFilePathFromUri(context, getUri);

        File photo = new File(cropImagePath);

        getP().upload(photo);

    }

    public void upLoadCallBack(String response) {
        // Sends the server response unchanged to the page's upLoadCallBack function.
        binding.webDetail.evaluateJavascript(UrlUtils.getJSFunctionUrl("upLoadCallBack", response), parameter -> XLog.e(TAG, "upLoadCallBack: " + parameter));
    }

    //返回JS 结果
    public void callBackWebView(boolean result, String taskId, String drv) {

        // Builds "result,taskId,drv", so true, "t9" and "15" give "1,t9,15" for setADResult. A drv
        // other than "0" then posts RedCallBack carrying drv, while "0" posts RedDismiss, each
        // event with a fresh random UUID.
        resultCode = result ? 1 : 0;
        String ret = resultCode + "," + taskId + "," + drv;
        binding.webDetail.evaluateJavascript(UrlUtils.getJSFunctionUrl("setADResult", ret), parameter -> XLog.e("onReceiveValue: " + parameter));

        if (!drv.equals("0"))
            EventBus.getDefault().post(new BaseEventModel(MyConstant.RedCallBack, drv, WebViewActivity.class, UUID.randomUUID().toString()));
        else
            EventBus.getDefault().post(new BaseEventModel(MyConstant.RedDismiss, drv, WebViewActivity.class, UUID.randomUUID().toString()));

    }

    // 页面拉起支付弹层：金额来自页面，支付渠道来自服务端
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEventModel event) {
        // Only events keyed H5TOPAY start a pay-channel request for the page's order; others are
        // ignored.
        if (MyConstant.H5TOPAY.equals(event.getKey())) {
            getP().getPayChannel(event.getJsPayModel());
        }
    }

    // 页面创建订单后直接支付：payWay 与下单页的支付方式同名，hf_wxpay 为微信、hf_alipay 为支付宝，都走 hf 通道（payCompany 3）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreatePayModel event) {
        // Any other payWay, including null, gives type 0, still with company 3.
        int type = "hf_wxpay".equals(event.getPayWay()) ? 1 : "hf_alipay".equals(event.getPayWay()) ? 2 : 0;
        getP().createPay(event.getOrderId(), type, 3);
    }

    /**
     * The current selection for showPaySheet: seeded from the first channel, overwritten by each
     * onClick and read by onSubmit.
     */
    private int payType, payCompany;

    public void showPaySheet(PreOrderDetailResults.PayChannelList channels, JsPayModel order) {
        List<PreOrderDetailResults.NativePay> payList = new ArrayList<>();
        // Groups are flattened in a fixed order (native, polymer, card, union), and null groups
        // are skipped. The first merged entry becomes the default; with an empty list, payType and
        // payCompany keep their earlier values.
        for (List<PreOrderDetailResults.NativePay> group : Arrays.asList(channels.getNativePay(),
                channels.getPolymerPay(), channels.getCardPay(), channels.getUnionPay())) {
            if (group != null) payList.addAll(group);
        }
        if (!payList.isEmpty()) {
            payType = payList.get(0).getPayType();
            payCompany = payList.get(0).getPayCompany();
        }
        PayBottomSheet paySheet = new PayBottomSheet(payList, order.getOrderPrice(), order.getRedDiscount(),
                order.getOrderActuallyPrice(), order.getExpressFee(), order.getCreateTime(), order.getCancelOrderTime());
        paySheet.setOnSubmitClickListener(new PayBottomSheet.OnSubmitClickListener() {
            @Override
            public void onClick(int position, int type, int company) {
                payType = type;
                payCompany = company;
            }

            @Override
            public void onSubmit() {
                // Uses the last selection, so submitting without a tap pays with the default first
                // channel.
                getP().createPay(order.getOrderId(), payType, payCompany);
                paySheet.dismiss();
            }

            @Override
            public void onClose() {
            }
        });
        paySheet.show(getSupportFragmentManager(), "payBottomSheet");
    }

    //支付交给支付应用，并打开支付结果页
    public void goPay(PayResults pay, String orderId) {
        PayResults.DataBeanX.DataBean data = pay.getData().getData();
        // Two cases are accepted. payType 2 with response code "00000100" and a non-empty qr_code
        // opens a pay scheme link through launch. payType 1 with "00000000" and mini-app data
        // opens a mini program. Anything else shows resp_desc and returns before the result page.
        if (pay.getPayType() == 2 && "00000100".equals(data.getResp_code()) && Tools.notEmpty(data.getQr_code())) {
            launch(this, "alipays://platformapi/startapp?saId=10000007&qrcode=" + data.getQr_code());
        } else if (pay.getPayType() == 1 && "00000000".equals(data.getResp_code()) && Tools.notEmpty(data.getMiniapp_data())) {
            try {
                JSONObject miniApp = new JSONObject(data.getMiniapp_data());
                // When need_scheme is "Y", scheme_code goes through launch. Otherwise gh_id and
                // path build a release-type WeChat mini program request. A missing key throws
                // JSONException, which is rethrown as RuntimeException.
                if (miniApp.getString("need_scheme").equals("Y")) {
                    launch(this, miniApp.getString("scheme_code"));
                } else {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = miniApp.getString("gh_id");
                    req.path = miniApp.getString("path");
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").sendReq(req);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else {
            showAlert(data.getResp_desc());
            return;
        }
        // The pay-state page opens right after the hand-off, without waiting for the payment app
        // to return.
        PayStateActivity.launch(this, orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearCacheEvent event) {
        XLog.e("ActivityWeb ClearCacheEvent onEvent: " + event.getMsg());

        // Only the message "clearCache" clears the cache; other messages are just logged.
        if (event.getMsg().equals("clearCache")) {
            binding.webDetail.clearCache(true);
        }
    }


}
