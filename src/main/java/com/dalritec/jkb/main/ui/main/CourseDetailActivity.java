/*
 * Shows one course resource. initData reads resId from the launch extras and asks
 * CourseDetailPresent for its details. The presenter hands them back through bindDetail, which
 * fills the header and loads an H5 page for the same resId into the web view.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityDetailCourseBinding;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.InitCookie;
import com.dalritec.jkb.main.kit.MyWebChromeClient;
import com.dalritec.jkb.main.kit.MyWebViewSettings;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CategoryDetailResults;
import com.dalritec.jkb.main.present.CourseDetailPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CourseDetailActivity extends BaseActivity<CourseDetailPresent> {

    public ActivityDetailCourseBinding binding;
    String resId;
    String url;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras no details are requested and the back button gets no listener.
        if(getIntent().getExtras()!=null){
            resId=getIntent().getExtras().getString("resId");
            getP().getDetailCourse(resId);
            binding.dcToolbar.tvBack.setOnClickListener(v -> {
                finish();
            });
        }
    }

    @Override
    public void initView(Context context) {
        binding=ActivityDetailCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    public static void launch(Activity activity,Bundle bundle) {
        Router.newIntent(activity)
                .to(CourseDetailActivity.class)
                .data(bundle)
                .requestCode(0)
                .launch();
    }

    public void viewLoading(boolean isLoading) {
        viewLoading(isLoading,getString(R.string.loading));
    }

    @Override
    public CourseDetailPresent newP() {
        return new CourseDetailPresent(this);
    }

    /**
     * Fills the banner, title and HTML introduction from the model, then builds the H5 page URL
     * from the stored h5_base_url and loads it.
     */
    public void bindDetail(CategoryDetailResults.DataDTO model){
        binding.liContent.setVisibility(View.VISIBLE);
        XLog.e("bindDetail",model.getContextStr()+"///0"+model.getMainUrl()+")))))"+model.getResIntroduce());
        // With no main URL, the banner view keeps whatever the layout gives it, and the
        // placeholder is not used.
        if(Tools.notEmpty(model.getMainUrl())){
            ILFactory.getLoader().loadNet(binding.ivTitle
                    ,model.getMainUrl()
                    ,new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph)
                            .scaleType(ImageView.ScaleType.FIT_XY));
        }
        binding.dcToolbar.tvTitle.setText(model.getResName());
        binding.tvTitle.setText(Html.fromHtml(model.getResIntroduce()));
        // For resId 42 the URL ends with /#/pages/resourceDetails/resourceDetails?resId=42 after
        // the base URL. If h5_base_url is missing, the URL has no valid host.
        url= AppSetting.Initial(context).getStringPreferences("h5_base_url")+"/#/pages/resourceDetails/resourceDetails?resId="+resId;
        // Settings, cookies and clients are set before loadUrl so that they apply to the first
        // load.
        new MyWebViewSettings().setWebViewSettings(binding.tvContent.getSettings());
        new InitCookie().initCookie(url,binding.tvContent) ;
        // Also sets a resId cookie for the page, for example resId=42, next to the cookies set by
        // InitCookie.
        CookieManager.getInstance().setCookie(url,"resId="+resId);
        binding.tvContent.setWebChromeClient(new MyWebChromeClient());
        binding.tvContent.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                    // After each page load the web view is reset to full width and a height that
                    // wraps its content.
                    webView.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            }

        });
        binding.tvContent.loadUrl(url);
        XLog.e("load_url==="+url);
    }
}
