/*
 * Shows one shop product: a square image banner, title, price and discount block, up to four
 * reviews, a grid of buyer photos, an HTML detail section and a buy button whose state depends on
 * stock, status and a limited-time window. initView builds the adapters, headers and listeners and
 * shows the loading view. initData resolves the product id from a deep link or an extra and, only
 * for a logged-in user, asks the presenter for detail, reviews, collection status and photos. The
 * presenter then calls the public update methods, and updateUI swaps the loading view for the
 * content.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityGoodsDetailBinding;
import com.dalritec.jkb.main.adapter.shop.ShopEvaluateAdapter;
import com.dalritec.jkb.main.adapter.shop.ShopShowPicAdapter;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ColorUtils;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.UnitUtils;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.GoodsDetailPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.PreviewActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.widget.GoodsEmptyView;
import com.dalritec.jkb.main.widget.LoadingView;
import com.dalritec.jkb.main.widget.ShopBottomSheet;
import com.dalritec.jkb.main.widget.ShopDetailBottomSheet;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;

public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresent> {
    private ActivityGoodsDetailBinding binding;
    /**
     * Section header texts; they are also the case keys in addViewHeader, so changing one changes
     * which header it sets.
     */
    private static final String EVALUATE = "买家评价";
    private static final String SHOW_PIC = "精选晒图";
    private static final String DETAIL = "商品详情";
    Drawable drawable;
    /**
     * Starts empty and is replaced in initData; every presenter request and share link uses
     * whatever value it holds then.
     */
    private String productId = "";
    /**
     * Rebuilt on each tap of the buy button, so every purchase sheet starts with fresh data.
     */
    ShopBottomSheet shopBottomSheet;
    /**
     * Coupon sheet kept across requests: it is created on the first non-empty coupon list and then
     * only fed new data.
     */
    private ShopBottomSheet shopBottomSheet1;


    /**
     * The content view is inflated through view binding in initView, so no layout resource id is
     * returned here.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Context context) {
        binding = ActivityGoodsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The order of the init calls only matters in that the adapters must exist before the
        // presenter's update callbacks arrive. The content layout stays on its loading view until
        // updateUI calls showContent.
        binding.tvShopCar.setVisibility(View.GONE);
        setBannerSize();
        initEvaluate();
        initShowPic();
        initGoodContent();
        initOther();
        initCoupon();
        GoodsEmptyView emptyView = new GoodsEmptyView(this);
        // The empty view's callback closes the page, so showEmptyView ends in a screen whose only
        // action leaves it.
        emptyView.setCustomCallBack(view -> {
            finish();
        });
        binding.xContentLayout.emptyView(emptyView);
        LoadingView loadingView = new LoadingView(this);
        binding.xContentLayout.loadingView(loadingView);
        binding.xContentLayout.showLoading();

    }






    private void initCoupon(){
        // The button disables itself on tap so repeated taps cannot send more coupon requests. It
        // is made clickable again only when updateCouponList gets an empty list or the coupon
        // sheet is dismissed.
        binding.titleHead.tvCoin.setText(context.getString(R.string.discount_tip));
        binding.titleHead.tvCoin.setOnClickListener(view -> {
            binding.titleHead.tvCoin.setClickable(false);
            viewLoading(true,getResources().getString(R.string.loading));
            // Requests page 1 of the coupons for the current productId.
            getP().getCouponList(productId,1);

        });
    }

    private void setBannerSize() {
        // 获取轮播图容器的布局参数
        ViewGroup.LayoutParams params = binding.goodBanner.getLayoutParams();

        // 设置宽高为屏幕宽度
        params.width = getDeviceWidth(this);
        // Height is set to the device width as well, making the banner a square, e.g. 1080x1080 px
        // on a 1080 px wide screen.
        params.height = getDeviceWidth(this);

        // 更新轮播图容器的布局参数
        binding.goodBanner.setLayoutParams(params);
    }

    private void shareUrl(String url) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        // Wraps the plain-text intent in a chooser so the user picks the target app each time.
        startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_to)));
    }

    private void initOther() {
        // 设置返回按钮点击事件
        binding.ivBack.setOnClickListener(view -> finish());

        // 设置分享按钮点击事件，调用分享函数
        binding.ivShare.setOnClickListener(view -> {
            String inviteCode = ShareDataHolder.getInstance().getUserData().getInviteCode();
            // The second %s is only in the template when an invite code exists; String.format
            // ignores the extra argument otherwise. For example, product 42 with code AB gives
            // "/#/pages/shop/productDetails?productId=42&inviteCode=AB" after the base URL, and
            // with no code it gives just "...?productId=42".
            String urlTemplate = "/#/pages/shop/productDetails?productId=%s" + (Tools.isEmpty(inviteCode) ? "" : "&inviteCode=%s");
            // The H5 base URL comes from the stored preference "h5_base_url"; the path above is
            // appended to it.
            String shareUrl = AppSetting.Initial(context).getStringPreferences("h5_base_url") + String.format(urlTemplate, productId, ShareDataHolder.getInstance().getUserData().getInviteCode());
            shareUrl(shareUrl);
        });

        // 监听滚动变化，当滚动到一定位置时显示或隐藏返回和分享按钮
        setupScrollChangeListener(ScreenUtils.dip2px(context, 300.0f));

        // 设置滚动到顶部按钮的点击事件
        binding.ivGoTop.setOnClickListener(view -> binding.scrollViewGoodsDetail.scrollTo(0, 0));

        // 设置标题栏返回按钮点击事件
        binding.goodsToolbar.ivToolBack.setOnClickListener(view -> finish());

        // 设置标题栏tab的点击事件，实现滚动到相应的位置
        setupTabNavigation();
    }

    /**
     * 监听滚动变化，根据滚动位置更新返回和分享按钮的显示状态
     */
    private void setupScrollChangeListener(int scrollThreshold) {
        // The listener is on the view tree observer, so it fires for any scroll change, including
        // the programmatic scrollTo calls made by the tab buttons and the go-top button.
        binding.scrollViewGoodsDetail.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = binding.scrollViewGoodsDetail.getScrollY();
            // Three bands: exactly at the top, between 0 and the threshold (300dp converted to
            // px), and at or past the threshold.
            if (scrollY == 0) {
                // 隐藏顶部tab和回到顶部按钮
                resetHeaderView();
            } else if (scrollY > 0 && scrollY < scrollThreshold) {
                // 逐渐显示顶部tab和回到顶部按钮
                updateAlphaAndVisibility(scrollY, scrollThreshold);
            } else {
                // 隐藏返回和分享按钮
                hideBackAndShare();
            }
        });
    }

    /**
     * 根据滚动距离更新透明度和按钮可见性
     */
    private void updateAlphaAndVisibility(int scrollY, float scrollThreshold) {
        // Int divided by float gives a fraction between 0 and 1. With a 600 px threshold and
        // scrollY 150, alpha is 0.25, so back and share are drawn at 0.75 and the toolbar tabs and
        // go-top button at 0.25; the two groups cross-fade.
        float alpha = scrollY / scrollThreshold;
        binding.ivBack.setVisibility(View.VISIBLE);
        binding.ivShare.setVisibility(View.VISIBLE);
        binding.ivBack.setAlpha(1.0f - alpha);
        binding.ivShare.setAlpha(1.0f - alpha);

        binding.goodsToolbar.llGoodsHeaderTools.setVisibility(View.VISIBLE);
        binding.ivGoTop.setVisibility(View.VISIBLE);
        binding.goodsToolbar.llGoodsHeaderTools.setAlpha(alpha);
        binding.ivGoTop.setAlpha(alpha);
    }

    /**
     * 隐藏返回和分享按钮，显示顶部tab和回到顶部按钮
     */
    private void hideBackAndShare() {
        // Past the threshold the floating back and share buttons are removed and the toolbar and
        // go-top button are fully opaque.
        binding.ivBack.setVisibility(View.GONE);
        binding.ivShare.setVisibility(View.GONE);
        binding.goodsToolbar.llGoodsHeaderTools.setVisibility(View.VISIBLE);
        binding.ivGoTop.setVisibility(View.VISIBLE);
        binding.goodsToolbar.llGoodsHeaderTools.setAlpha(1.0f);
        binding.ivGoTop.setAlpha(1.0f);
    }
    //初始headerview
    private void resetHeaderView(){
        // Alpha is reset to 0 as well as hiding, so the next fade starts from transparent instead
        // of the last alpha used.
        binding.goodsToolbar.llGoodsHeaderTools.setAlpha(0.0f);
        binding.goodsToolbar.llGoodsHeaderTools.setVisibility(View.GONE);
        binding.ivGoTop.setAlpha(0);
        binding.ivGoTop.setVisibility(View.GONE);
        binding.ivBack.setVisibility(View.VISIBLE);
        binding.ivShare.setVisibility(View.VISIBLE);
        binding.ivBack.setAlpha(1.0f);
        binding.ivShare.setAlpha(1.0f);
    }

    /**
     * 设置商品、评价、精选晒图和商品详情的点击事件
     */
    private void setupTabNavigation() {
        // "商品"点击事件
        binding.goodsToolbar.rbGoods.setOnClickListener(view -> {
            // Clicking a tab both scrolls and recolors; the tab colors are not updated by plain
            // scrolling.
            binding.scrollViewGoodsDetail.scrollTo(0, 0);
            updateTabState(0);
        });

        // "评价"点击事件，滚动到评价部分
        binding.goodsToolbar.rbEvaluate.setOnClickListener(view -> {
            scrollToView(binding.evaluateHead);
            updateTabState(1);
        });

        // "精选晒图"点击事件，滚动到精选晒图部分
        binding.goodsToolbar.rbShowPic.setOnClickListener(view -> {
            scrollToView(binding.showPcHead);
            updateTabState(2);
        });

        // "商品详情"点击事件，滚动到商品详情部分
        binding.goodsToolbar.rbGoodsDetail.setOnClickListener(view -> {
            scrollToView(binding.goodContentHead);
            updateTabState(3);
        });
    }

    /**
     * 更新选中状态的颜色
     */
    private void updateTabState(int selectedIndex) {
        // Indices 0 to 3 match goods, reviews, photos and detail in that order; any other index
        // leaves every tab in the default color.
        int selectedColor = getColor(ColorUtils.getWordColor());
        int defaultColor = getColor(R.color.dialog_cancel);

        binding.goodsToolbar.rbGoods.setTextColor(selectedIndex == 0 ? selectedColor : defaultColor);
        binding.goodsToolbar.rbEvaluate.setTextColor(selectedIndex == 1 ? selectedColor : defaultColor);
        binding.goodsToolbar.rbShowPic.setTextColor(selectedIndex == 2 ? selectedColor : defaultColor);
        binding.goodsToolbar.rbGoodsDetail.setTextColor(selectedIndex == 3 ? selectedColor : defaultColor);
    }

    /**
     * 滚动到目标视图
     */
    private void scrollToView(View view) {
        // Stops 80dp short of the target's top so the header is not hidden under the toolbar. At
        // density 3 the offset is 240 px, so a header whose top is 1200 px scrolls to 960.
        int heightDifference = Tools.dip2px(context, 80.0f);
        binding.scrollViewGoodsDetail.scrollTo(0, view.getTop() - heightDifference);
    }

    /**
     * A deep link is recognized only by the exact path "/goodsdetail"; its product id comes from
     * the "Id" query parameter rather than the "productId" extra used by launch.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 判断是否从外部链接跳转
        if (getIntent().getData() != null &&
                getIntent().getData().getPath() != null &&
                getIntent().getData().getPath().equals("/goodsdetail")) {
            // 获取并保存邀请码
            String inviteCode = getIntent().getData().getQueryParameter("inviteCode");
            // The invite code from the link is saved under "init_invite_code" only when it is
            // non-empty, so an earlier stored code is not overwritten by a blank one.
            if (Tools.notEmpty(inviteCode)) {
                AppSetting.Initial(context).setStringPreferences("init_invite_code", inviteCode);
            }
            XLog.e("商品详情界面" + getIntent().getData().getHost() + "////" +
                    getIntent().getData().getPath() + "///" +
                    getIntent().getData().getQueryParameter("Id"));
            // 获取商品ID
            productId = getIntent().getData().getQueryParameter("Id");
        } else {
            // 从Intent中获取商品ID
            Bundle extras = getIntent().getExtras();
            // When any extras are present, the "productId" extra must be present too, or
            // requireNonNull throws; an empty string keeps the default "".
            if (extras != null && !Objects.requireNonNull(getIntent().getStringExtra("productId")).isEmpty()) {
                productId = getIntent().getStringExtra("productId");
            }
        }
        // 登录状态下请求相关数据
    if (ShareDataHolder.getInstance().isLogin()) {
        // All four requests run only for a logged-in user. Otherwise nothing is fetched and the
        // page stays on the loading view shown in initView.
        getP().getData(productId);
        getP().getEvaluateList(productId);
        getP().getMarkStatus(productId);
        getP().getShowPicList(productId);
    }
}

    @Override
    public void onPause() {
        super.onPause();
        // The banner auto-scroll is paused while the page is not visible and restarted on resume.
        binding.goodBanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.goodBanner.start();
    }

    private void initGoodBanner(List<String> data, int goodStatus) {
        // A click opens the full-screen preview of the image URL at the clicked position in the
        // same list the banner shows.
        binding.goodBanner.setBannerPageClickListener((view, position) -> PreviewActivity.launch(GoodsDetailActivity.this, data.get(position)));
        binding.goodBanner.setIndicatorVisible(false);
        binding.goodBanner.setPages(data, new MZHolderCreator<MZViewHolder<String>>() {
            @Override
            public MZViewHolder<String> createViewHolder() {
                return new MZViewHolder<String>() {
                    private ImageView mImageView;
                    private ImageView ivGoodOff;
                    private TextView numIndicator;

                    @Override
                    public View createView(Context context) {
                        View view = LayoutInflater.from(context).inflate(R.layout.banner_image_num, null);
                        mImageView = view.findViewById(R.id.image);
                        ivGoodOff = view.findViewById(R.id.iv_goods_off);
                        numIndicator = view.findViewById(R.id.numIndicator);
                        return view;
                    }

                    @Override
                    public void onBind(Context context, int i, String url) {
                        // The overlay image is shown on every page when the product status passed
                        // in is 0.
                        ivGoodOff.setVisibility(goodStatus == 0 ? View.VISIBLE : View.GONE);
                        ILFactory.getLoader().loadNet(mImageView, url, new ILoader.Options(R.mipmap.ic_ph1_1, R.mipmap.ic_ph1_1).scaleType(ImageView.ScaleType.FIT_XY));
                        // Shows a 1-based page counter, e.g. the third of five images reads "3/5".
                        numIndicator.setText(String.format("%d/%d", i + 1, data.size()));
                    }
                };
            }
        });
    }

    private void initEvaluate() {
        addViewHeader(EVALUATE);
        // The adapter is created here, before any data arrives, because updateEvaluateData only
        // clears and refills it.
        shopEvaluateAdapter = new ShopEvaluateAdapter(this, 0);
        binding.rvEvaluate.setLayoutManager(new LinearLayoutManager(this));
        binding.rvEvaluate.setAdapter(shopEvaluateAdapter);
        // Tapping the reviews header opens the full review list for the current product.
        binding.evaluateHead.setOnClickListener(view -> EvaluateActivity.launch(GoodsDetailActivity.this, productId));

    }


    private void initShowPic() {
        addViewHeader(SHOW_PIC);
        shopPicAdapter = new ShopShowPicAdapter(context);
        // Buyer photos are laid out four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        binding.rvShowPic.setLayoutManager(layoutManager);
        binding.rvShowPic.setAdapter(shopPicAdapter);
        // The grid item at the clicked position is read back from the adapter's data as an image
        // URL and opened in the preview.
        shopPicAdapter.setOnItemClickListener(position -> PreviewActivity.launch(GoodsDetailActivity.this, (String) shopPicAdapter.getDataSource().get(position)));
    }

    private ShopEvaluateAdapter shopEvaluateAdapter;
    private ShopShowPicAdapter shopPicAdapter;


    private void initGoodContent() {
        addViewHeader(DETAIL);
    }

    public void updateTitleData(GoodsDetailResults.DataDTO data) {
        binding.titleHead.tvGoodName.setText(data.getTitle());
        // Prices are formatted to two decimals with a yen sign, e.g. 12.5 becomes "￥12.50", before
        // RulesUtils styles the text.
        binding.titleHead.tvBuyPrice.setText(RulesUtils.textPrice(this, "￥" + new DecimalFormat("0.00").format(data.getSellPrice()), 0, 1));
        //折扣
        if (Tools.isMarket()){
            binding.titleHead.tvDiscount.setText("限时优惠");
            binding.titleHead.tvShopHint.setText("击穿底价！");
        }else if (data.getCashbackAmount()>0){
            binding.titleHead.tvDiscount.setText(String.format(context.getString(R.string.pay_back_up),data.getCashbackAmount()));
            if (data.getGiveIntegral()>0){
                binding.titleHead.tvShopHint.setText(String.format(context.getString(R.string.pay_back_num_2line),data.getGiveIntegral(),UnitUtils.getInstance().getCoin()));
            }else {
                // Saving is list price minus sell price, e.g. 99.00 - 79.00 shows "20.00"; a sell
                // price above the list price would show a negative number.
                binding.titleHead.tvShopHint.setText(String.format(context.getString(R.string.sale),new DecimalFormat("0.00").format(data.getProductPrice() - data.getSellPrice())));
            }
        }  else if (data.getGiveIntegral()>0){
            binding.titleHead.tvDiscount.setText(String.format(context.getString(R.string.pay_back_num),data.getGiveIntegral(),UnitUtils.getInstance().getCoin()));
            binding.titleHead.tvShopHint.setText(String.format(String.format(context.getString(R.string.sale),new DecimalFormat("0.00").format(data.getProductPrice() - data.getSellPrice()))));
        } else {
            binding.titleHead.tvDiscount.setText(String.format(context.getString(R.string.sale_now),new DecimalFormat("0.00").format(data.getProductPrice() - data.getSellPrice())));
            binding.titleHead.tvShopHint.setText(String.format(context.getString(R.string.sale),new DecimalFormat("0.00").format(data.getProductPrice() - data.getSellPrice())));
        }


        binding.titleHead.tvTagPrice.setText(RulesUtils.textPrice(GoodsDetailActivity.this, "￥" + new DecimalFormat("0.00").format(data.getProductPrice()), 0, 1));
        // Strike-through is added to the paint's existing flags.
        binding.titleHead.tvTagPrice.getPaint().setFlags(binding.titleHead.tvTagPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A zero sold count is shown as is; any other count gets a "+" after the formatted text.
        if (data.getProductSell() == 0) {
            binding.titleHead.tvOrderCount.setText(String.format(context.getString(R.string.sold_out), data.getProductSell()));
        } else {
            binding.titleHead.tvOrderCount.setText(String.format(context.getString(R.string.sold_out) + "+", data.getProductSell()));
        }
        TagAdapter<String> baseAdapter = new TagAdapter<String>(data.getTagNames()) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                TextView v = (TextView) View.inflate(GoodsDetailActivity.this, R.layout.view_tag, null);
                v.setText(t);
                v.setClickable(false);
                v.setEnabled(false);
                return v;
            }
        };

        binding.titleHead.idFlowlayout.setAdapter(baseAdapter);
        String expressPrice;
        // Only the value 1 means free postage; any other value shows the express fee to two
        // decimals.
        if (data.getIsFreePostage()==1){
            expressPrice=context.getString(R.string.express_price_0);
            binding.titleHead.tvExpressTitle.setText(expressPrice);
        }else {
            expressPrice=String.format(context.getString(R.string.express_price),new DecimalFormat("0.00").format(data.getExpressFee()));
            binding.titleHead.tvExpressTitle.setText(expressPrice);
        }
        binding.titleHead.tvExpressTitle.setOnClickListener(view -> {
            // The express detail sheet is built from a single entry holding the same text shown on
            // the label, with "-1" as its picture value.
            List<GoodsDetailResults.BottomDataDtO> serves=new ArrayList<>();
            GoodsDetailResults.BottomDataDtO bottom=new GoodsDetailResults.BottomDataDtO();
            bottom.setTitle(context.getString(R.string.express_price_detail));
            bottom.setContent(expressPrice);
            bottom.setPic("-1");
            serves.add(bottom);

            new ShopDetailBottomSheet(serves).show(getSupportFragmentManager(),"");
        });
        // The detail section is rendered as HTML from the server-provided comment.
        binding.tvContent.loadData(data.getDetailComment(), "text/html", "utf-8");
        List<GoodsDetailResults.BottomDataDtO> serves=new ArrayList<>();
        StringBuilder serveStr= new StringBuilder();
        //商品服务列表
        for (int i = 0; i < data.getServeList().size(); i++) {
            GoodsDetailResults.ServeList serve = (GoodsDetailResults.ServeList) data.getServeList().get(i);
            if (i+1<data.getServeList().size()){
                serveStr.append(serve.getName()).append(" | ");
            }else {
                serveStr.append(serve.getName());
            }
            GoodsDetailResults.BottomDataDtO bottom=new GoodsDetailResults.BottomDataDtO();
            bottom.setTitle(serve.getName());
            bottom.setPic(serve.getPic());
            bottom.setContent(serve.getRemark());
            serves.add(bottom);
        }

        binding.titleHead.tvRefund.setText(serveStr);

         binding.titleHead.tvRefund.setOnClickListener(view -> {

            // The sheet receives the list built in this call, so it always matches the services
            // currently displayed.
            new ShopDetailBottomSheet(serves).show(getSupportFragmentManager(),"");
        });
    }


    public void updateEvaluateData(EvaluateResults.DataDTO data) {
        // The old reviews are cleared first, so a reload never appends to the previous ones.
        shopEvaluateAdapter.clearData();
        // With no reviews, the header gets the "not evaluated" text and the list stays empty.
        if (data.getTotal() == 0) {
            binding.evaluateHead.setText(String.format(context.getString(R.string.user_evaluate_num), context.getString(R.string.not_evaluate)));
        } else {
            //绘制数据
            binding.evaluateHead.setText(String.format(context.getString(R.string.user_evaluate_num), data.getTotal()));
            List<EvaluateResults.Records> records = data.getRecords();
            // At most four reviews are shown here; for example 10 records become the first 4.
            // subList returns a view of the original list, not a copy.
            if (records.size() > 4) {
                records = records.subList(0, 4);
            }
            shopEvaluateAdapter.setData(records);
        }
    }


    public void updateShowPicData(List<String> list) {
        // The photo list is replaced wholesale. A null list removes the header's arrow drawable
        // and adds no click handler, while any non-null list, even empty, makes the header open
        // the review page.
        shopPicAdapter.clearData();
        shopPicAdapter.setData(list);
        if (list == null) {
            binding.showPcHead.setCompoundDrawables(null, null, null, null);
        } else {
            binding.showPcHead.setOnClickListener(v -> EvaluateActivity.launch(context, productId));
        }

    }


    private void addViewHeader(String s) {
        // Matches on the section constants; DETAIL also removes the header's drawable because that
        // header has no target page to open.
        switch (s) {
            case SHOW_PIC:
                binding.showPcHead.setText(s);
                break;
            case EVALUATE:
                binding.evaluateHead.setText(s);
                break;
            case DETAIL:
                binding.goodContentHead.setText(s);
                binding.goodContentHead.setCompoundDrawables(null, null, null, null);
                break;
            default:
                break;
        }
    }


    /**
     * Passes the id under the "productId" extra that initData reads, with request code 0.
     */
    public static void launch(Activity activity, String productId) {
        Router.newIntent(activity)
                .to(GoodsDetailActivity.class)
                .putString("productId", productId)
                .requestCode(0)
                .launch();
    }

    @Override
    public GoodsDetailPresent newP() {
        return new GoodsDetailPresent(this);
    }

    public void updateUI(GoodsDetailResults.DataDTO data) {
        // The banner is only built when there is at least one image; the title and buy button are
        // updated either way.
        if (!data.getGoodImages().isEmpty()) {
            initGoodBanner(data.getGoodImages(), data.getProductStatus());
        }
        updateTitleData(data);
        updateOtherData(data);
        // This is the only place the content replaces the loading view, so it depends on the
        // detail request succeeding.
        binding.xContentLayout.showContent();
    }

    private void updateOtherData(GoodsDetailResults.DataDTO data) {
        binding.tvQuestion.setOnClickListener(v -> {
            // The service page URL comes from the stored "service_url" preference when it is
            // non-empty, otherwise from the constant fallback.
            if (Tools.notEmpty(AppSetting.Initial(this).getStringPreferences("service_url"))) {
                WebViewActivity.launch(this, AppSetting.Initial(this).getStringPreferences("service_url"));
            } else {
                WebViewActivity.launch(this, MyConstant.KEFU_URL);
            }
        });
        // Status 0 shows the removed text and attaches no listener. A stock of 0 or less, or any
        // status other than 1, shows the sold-out text and an alert on tap. Only status 1 with
        // stock reaches the purchase branch.
        if (data.getProductStatus() == 0) {
            binding.tvSubmitOrder.setText(context.getString(R.string.good_remove));
            binding.tvSubmitOrder.setClickable(false);
        } else if (data.getStock() <= 0 || data.getProductStatus() != 1){
            binding.tvSubmitOrder.setText(context.getString(R.string.good_0));
            binding.tvSubmitOrder.setOnClickListener(view -> showAlert(context.getString(R.string.good_00)));
        }else {
            // The time window is only checked when the limit flag is 1 and both times are
            // non-empty; the parsed dates must not be null or requireNonNull throws.
            if (data.getIsLimitTime()==1&&Tools.notEmpty(data.getLimitStartTime())&&Tools.notEmpty(data.getLimitEndTime())){
                long limitStartTime=Objects.requireNonNull(Tools.str2Date(data.getLimitStartTime())).getTime();
                long limitEndTime=Objects.requireNonNull(Tools.str2Date(data.getLimitEndTime())).getTime();
                // Before the start time the button shows the start time text and is disabled;
                // after the end time it shows the ended text; inside the window it is enabled for
                // buying.
                if (System.currentTimeMillis()<limitStartTime){
                    binding.tvSubmitOrder.setEnabled(false);
                    binding.tvSubmitOrder.setClickable(false);
                    binding.tvSubmitOrder.setText(data.getLimitStartTime()+context.getString(R.string.start_pay));
                }else if (System.currentTimeMillis()>limitEndTime){
                    binding.tvSubmitOrder.setEnabled(false);
                    binding.tvSubmitOrder.setClickable(false);
                    binding.tvSubmitOrder.setText(context.getString(R.string.end));
                }else {
                    binding.tvSubmitOrder.setEnabled(true);
                    binding.tvSubmitOrder.setClickable(true);
                    binding.tvSubmitOrder.setText(context.getString(R.string.buy_it));
                }
            }else {
                binding.tvSubmitOrder.setText(context.getString(R.string.buy_it));

            }

            // setOnClickListener makes the view clickable again, so outside the window it is the
            // disabled state that keeps taps from opening the sheet.
            binding.tvSubmitOrder.setOnClickListener(view -> {
                shopBottomSheet=new ShopBottomSheet(0,data,null,null,null,null);
                shopBottomSheet.show(getSupportFragmentManager(),"");
                shopBottomSheet.setOnItemClickListener(new ShopBottomSheet.OnItemClickListener() {
                    @Override
                    public void onLoadMore(int position) {

                    }

                    @Override
                    public void onItemClick(int position, String data) {

                    }

                    @Override
                    public void onSkuSubmitClick(RequestBody data) {
                        // The sheet is dismissed and the loading view shown before the presenter
                        // submits the chosen SKU.
                        shopBottomSheet.dismiss();
                        viewLoading(true, getResources().getString(R.string.loading));
                        getP().submitSku(data);

                    }

                    @Override
                    public void onDismiss() {

                    }
                });

            });
        }

    }

    public void updateCouponList(List<GoodsDetailResults.CouponList> list){
        // A null or empty result shows the no-coupon alert and re-enables the coupon button
        // disabled in initCoupon.
        if (list==null||list.isEmpty()){
            showAlert(context.getString(R.string.discount_0));
            binding.titleHead.tvCoin.setClickable(true);
        }else {
            if (shopBottomSheet1==null){
                shopBottomSheet1=new ShopBottomSheet(1,null,list,null,null,null);
            }else {
                shopBottomSheet1.setDiscountData(list);
            }
            // The listener is set again after each show on the reused sheet; only item clicks and
            // dismissal act.
            shopBottomSheet1.show(getSupportFragmentManager(),"");

            shopBottomSheet1.setOnItemClickListener(new ShopBottomSheet.OnItemClickListener() {
                @Override
                public void onLoadMore(int position) {

                }

                @Override
                public void onItemClick(int position, String data) {
                    // The clicked item's string is passed to the presenter to claim that coupon,
                    // and the sheet is closed.
                    viewLoading(true,context.getString(R.string.getting));
                    getP().receiveCoupon(data);
                    shopBottomSheet1.dismiss();
                }

                @Override
                public void onSkuSubmitClick(RequestBody data) {

                }

                @Override
                public void onDismiss() {
                    // Re-enables the coupon button so the list can be requested again after the
                    // sheet closes.
                    binding.titleHead.tvCoin.setClickable(true);
                }
            });
        }
    }

    public void updateCollectionUI(int markStatus){
        // Status 1 means collected; any other value shows the not-collected state.
        if (markStatus==1){
            binding.tvCollect.setText(context.getString(R.string.collected));
            binding.tvCollect.setTextColor(getColor(ColorUtils.getWordColor()));
           drawable=getResources().getDrawable(R.mipmap.ic_collenction_on);
        } else {
            binding.tvCollect.setText(context.getString(R.string.collect));
            binding.tvCollect.setTextColor(getResources().getColor(R.color.color_222222));
            drawable=getResources().getDrawable(R.drawable.ic_collection_off);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first or the icon would not show.
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        binding.tvCollect.setCompoundDrawables(null,drawable,null,null);
        binding.tvCollect.setOnClickListener(view -> {
            viewLoading(true,context.getString(R.string.loading));
            // The click acts on the status captured when this method ran: 1 removes the
            // collection, anything else saves it.
            if (markStatus==1){
                getP().deleteCollect(productId);
            }else {
                getP().saveCollect(productId);
            }

        });

    }

    public void tipsAddressDialog() {
        // Offers to open the address list; submit navigates there and closes the dialog, cancel
        // only closes it.
        DialogAlert dialogAlert = new DialogAlert(this, 0);
        dialogAlert.setTitle(context.getString(R.string.address_notice));
        dialogAlert.setMsg(context.getString(R.string.address_tips));
        dialogAlert.setSubmitText(context.getString(R.string.go_set));
        dialogAlert.setCancelText(context.getString(R.string.cancel_set));
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                AddressListActivity.launch(GoodsDetailActivity.this);
                dialog.dismiss();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.dismiss();
            }
        });
        dialogAlert.show();

    }


    //显示空页面
    public void showEmptyView(String msg) {
        // Switches to the empty view, whose callback finishes the page, and also shows the message
        // as an alert.
        binding.xContentLayout.showEmpty();
        showAlert(msg);
    }
}
