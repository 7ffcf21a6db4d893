/*
 * Drives the screen that confirms a shop order and pays for it, using the orderNo passed in the
 * launch intent. initData asks the presenter for the pre-order. updateOrderForm fills in the
 * items, prices, address and payment channels, and starts the coupon and address lookups. Choosing
 * a coupon or an address calls computedPrice, and updateCouponPrice then overwrites the price
 * fields. The submit button sends those fields to createOrder, and getCreatePay opens a payment
 * sheet whose chosen type and company go to createPay. goPay and the WeChat and Alipay handlers
 * launch the payment and then hand off to PayStateActivity.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.king.pay.alipay.AliPay;
import com.king.pay.wxpay.WXPay;
import com.king.pay.wxpay.WXPayReq;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityShopSubmitOrderBinding;
import com.dalritec.jkb.main.adapter.shop.SubAdapter;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ColorUtils;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.UnitUtils;
import com.dalritec.jkb.main.model.AddressResults;
import com.dalritec.jkb.main.model.AliPrePayOrderResults;
import com.dalritec.jkb.main.model.CreateOrderResults;
import com.dalritec.jkb.main.model.PayResults;
import com.dalritec.jkb.main.model.PreOrderDetailResults;
import com.dalritec.jkb.main.model.UseDiscountResult;
import com.dalritec.jkb.main.model.WxPrePayOrderResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.SubOrderPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.PayBottomSheet;
import com.dalritec.jkb.main.widget.ShopBottomSheet;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @mark: 提交商品订单
 */
public class SubOrderActivity extends BaseActivity<SubOrderPresent> {

    /**
     * Inflated in initView rather than through getLayoutId, so every view access depends on
     * initView having run first.
     */
    ActivityShopSubmitOrderBinding binding;
    private SubAdapter subAdapter;
    /**
     * Stays "0" while the order has no delivery address. onEvent compares against it to skip
     * re-selecting the same address.
     */
    String addressId = "0";//收货地址
    ShopBottomSheet mShopBottomSheet;
    /**
     * Empty unless the intent carried an orderNo extra. It is also the key for the coupon list and
     * its later pages.
     */
    String orderNo = "";
    /**
     * This field and the three price fields below are set by updateOrderForm, replaced by each
     * updateCouponPrice, and read when the order is created and when the payment sheet is built.
     */
    private double orderPrice = 0;//商品总价

    private double redDiscountPrice = 0;//优惠券金额

    private double expressFee = 0;//运费
    private double orderActuallyPrice = 0;//总价
    /**
     * Only the first item's product ID is used for coupon queries, including the load-more pages.
     */
    String firstProductId = "";//第一个商品ID
    /**
     * Starts false, so the first tap on the item-count toggle expands the list.
     */
    private boolean isListOpen = false;
    PayBottomSheet payBottomSheet;
    /**
     * Starts as "", becomes null when "no coupon" is picked or resetCoupon runs, and otherwise
     * holds the chosen record ID as text. Whatever it holds is sent as couponRecordId and to
     * computedPrice.
     */
    String couponIdMark = "";//优惠券ID

    /**
     * Zero in this field or the next means no payment method is chosen, and onSubmit then refuses
     * to pay.
     */
    private int tempPayType = 0; //支付方式
    private int tempPatCompany = 0; //支付公司

    /**
     * Every channel group is merged into this one list. It is null when the order has no channel
     * list, and getCreatePay then sets no default method.
     */
    private List<PreOrderDetailResults.NativePay> tempList;

    /**
     * The same object the coupon sheet was built from, so pages appended by addUseData are also
     * visible through the bean captured in updateCouponList.
     */
    private UseDiscountResult.DataBean couponData;//已加载的优惠券

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without an orderNo extra nothing is requested, and the screen keeps its empty layout.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("orderNo") != null) {
            viewLoading(true, context.getString(R.string.loading));
            orderNo = getIntent().getExtras().getString("orderNo");
            getP().getOrderForm(orderNo);
            XLog.e("orderNo:" + orderNo);
        }
    }

    /**
     * Returns 0 because initView sets the content view itself from the view binding.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Context context) {
        binding = ActivityShopSubmitOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.tvBack.setOnClickListener(v -> finish());
        binding.toolbar.tvTitle.setText(context.getString(R.string.submit_order));

        initAdapter();

        // The add-address prompt and the total take the word color that ColorUtils supplies at
        // runtime.
        binding.tvAddAddress.setTextColor(
                getColor(ColorUtils.getWordColor()));
        binding.tvSubmitTotal.setTextColor(
                getColor(ColorUtils.getWordColor()));
    }

    private void initAdapter() {
        subAdapter = new SubAdapter(context, 1);
        binding.xRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.xRecyclerView.setAdapter(subAdapter);

    }

    /**
     * Starts the activity for a result with request code 0, passing the order number as the
     * "orderNo" extra.
     */
    public static void launch(Activity c, String orderNo) {
        Router.newIntent(c)
                .to(SubOrderActivity.class)
                .putString("orderNo", orderNo)
                .requestCode(0)
                .launch();
    }


    //订单信息赋值
    public void updateOrderForm(PreOrderDetailResults.DataDTO results) {
        // The loading indicator is shown again here because the coupon request and possibly the
        // address request start below.
        viewLoading(true, getResources().getString(R.string.loading));
        // Only the first item drives the coupon lookup, the points badge and the cashback line. An
        // empty item list throws here before anything is shown.
        firstProductId = results.getOrderVoList().get(0).getProductId();
        getP().getCouponList(firstProductId, orderNo, 1);
        // Market builds always hide the points badge. Other builds hide it only when the first
        // item gives no points.
        if (Tools.isMarket()) {
            binding.tvBadgeInfo.setVisibility(View.GONE);
            binding.tvBadge.setVisibility(View.GONE);
        } else {
            //判断是否赠送积分
            if (results.getOrderVoList().get(0).getGiveIntegral() == 0) {
                binding.tvBadgeInfo.setVisibility(View.GONE);
                binding.tvBadge.setVisibility(View.GONE);
            } else {
                // The label uses the coin unit name from UnitUtils, and the value is the raw
                // giveIntegral number.
                binding.tvBadge.setText(String.format("%s抵扣",
                        UnitUtils.getInstance().getCoin()));
                binding.tvBadgeInfo.setText(String.valueOf(results.getOrderVoList().get(0).getGiveIntegral()));
            }
        }


        // A cashback amount above zero shows the line, formatted through the pay_back_yuan string.
        // Zero or less hides both the label and the value.
        if (results.getOrderVoList().get(0).getCashbackAmount() > 0) {
            binding.tvCallback.setVisibility(View.VISIBLE);
            binding.tvCallbackInfo.setText(String.format(context.getString(R.string.pay_back_yuan), results.getOrderVoList().get(0).getCashbackAmount()));
        } else {
            binding.tvCallback.setVisibility(View.GONE);
            binding.tvCallbackInfo.setVisibility(View.GONE);
        }


        // An addressId of 0 means no default recipient, so the address rows are hidden and a
        // tap-to-add prompt opens the address list.
        if (results.getAddressId() != 0) {//获取默认的收件人信息
            viewLoading(true, getResources().getString(R.string.loading));
            addressId = String.valueOf(results.getAddressId());
            getP().getAddressInfo(addressId);
        } else {
            binding.ivDefaultAddicon.setVisibility(View.GONE);
            binding.tvOrderProvince.setVisibility(View.GONE);
            binding.tvOrderDetail.setVisibility(View.GONE);
            binding.tvOrderNameMobile.setVisibility(View.GONE);
            binding.tvAddAddress.setVisibility(View.VISIBLE);
            binding.tvAddAddress.setOnClickListener(v -> AddressListActivity.launch(SubOrderActivity.this));
        }

        // The count shown is the number of entries in the item list, not the sum of their
        // quantities.
        binding.tvOrderNum.setText(String.format(getString(R.string.all_num_good), results.getOrderVoList().size()));
        subAdapter.setData(results.getOrderVoList());
        // The expand/collapse toggle appears only with two or more items. Each tap flips
        // isListOpen and switches the adapter between type 1 (collapsed) and type 2 (expanded).
        if (results.getOrderVoList().size() > 1) {
            binding.tvOrderNum2.setVisibility(View.VISIBLE);
            binding.tvOrderNum2.setOnClickListener(v -> {
                if (isListOpen) {//true为展开 选择后收缩
                    subAdapter.updateType(1);
                    binding.tvOrderNum2.setText(R.string.sub_list_off);
                    isListOpen = false;
                } else {//false为收缩 选择后展开
                    binding.tvOrderNum2.setText(R.string.sub_list_on);
                    subAdapter.updateType(2);
                    isListOpen = true;
                }

            });
        } else
            binding.tvOrderNum2.setVisibility(View.GONE);//只有一个商品时隐藏该选项
        // Prices are shown with DecimalFormat "0.00", so 12.5 is displayed as "¥12.50". The
        // numeric value is stored unrounded for the order request.
        orderPrice = results.getOrderPrice();
        binding.tvGoodPriceTotal.setText(RulesUtils.textPrice(this,
                "¥" + new DecimalFormat("0.00").format(orderPrice), 0, 1));

        expressFee = results.getExpressFee();
        orderActuallyPrice = results.getOrderActuallyPrice();
        redDiscountPrice = results.getRedDiscountPrice();

        binding.tvYunfeiInfo.setText(RulesUtils.textPrice(this,
                "¥" + new DecimalFormat("0.00")
                        .format(expressFee), 0, 1));

        // The total uses the all_price string, whereas updateCouponPrice later writes it with a
        // fixed "合计:¥%s" pattern.
        binding.tvSubmitTotal.setText(RulesUtils.textPrice(this,
                String.format(getString(R.string.all_price), new DecimalFormat("0.00")
                        .format(orderActuallyPrice)), 3, 4));

        // Channels are merged in the order native, polymer, card, union. That order decides which
        // one becomes the default in getCreatePay.
        tempList = new ArrayList<>();
        //支付方式
        if (results.getPayChannelList() != null) {
            if (results.getPayChannelList().getNativePay() != null) {
                tempList.addAll(results.getPayChannelList().getNativePay());
            }
            if (results.getPayChannelList().getPolymerPay() != null) {
                tempList.addAll(results.getPayChannelList().getPolymerPay());
            }
            if (results.getPayChannelList().getCardPay() != null) {
                tempList.addAll(results.getPayChannelList().getCardPay());
            }
            if (results.getPayChannelList().getUnionPay() != null) {
                tempList.addAll(results.getPayChannelList().getUnionPay());
            }
        } else {
            tempList = null;
        }

        //点击下单的时候调用创建订单接口
        binding.btOrderSubmit.setOnClickListener(v -> {
            HashMap<String, Object> params = new HashMap<>();
            // The order number is read again from the intent extras, and requireNonNull throws if
            // the extras are gone.
            params.put("orderNo", Objects.requireNonNull(getIntent().getExtras()).getString("orderNo"));
            params.put("orderPrice", orderPrice); //订单价格
            params.put("redDiscountPrice", redDiscountPrice);//优惠金额
            params.put("expressFee", expressFee); //快递费
            params.put("addressId", addressId); //地址Id
            params.put("orderActuallyPrice", orderActuallyPrice);//订单实际价格
            // The tenancy ID comes from the shared user data holder, which must already hold a
            // logged-in user.
            params.put("tenancyId", ShareDataHolder.getInstance().getUserData().getTenancyId());
            params.put("couponRecordId", couponIdMark); // 优惠券id
            viewLoading(true, context.getString(R.string.loading));
            ((SubOrderPresent) getP()).createOrder(params);
        });

        //显示选择地址
        binding.tvOrderDetail.setOnClickListener(v -> {
            AddressListActivity.launch(SubOrderActivity.this);
        });
        //支付提示
        new RulesUtils().initRules(getResources().getString(R.string.notice_agree_content), this, this,
                binding.tvOrderH5, RulesUtils.PayInfo);
    }

    //更新收货人信息
    public void updateAddress(AddressResults.DataDTO results) {
        // The add prompt is hidden first and shown again only in the null branch, so exactly one
        // of the two layouts stays visible.
        binding.tvAddAddress.setVisibility(View.GONE);
        if (results == null) {
            binding.ivDefaultAddicon.setVisibility(View.GONE);
            binding.tvOrderProvince.setVisibility(View.GONE);
            binding.tvOrderDetail.setVisibility(View.GONE);
            binding.tvOrderNameMobile.setVisibility(View.GONE);

            binding.tvAddAddress.setVisibility(View.VISIBLE);
            binding.tvAddAddress.setOnClickListener(v -> AddressListActivity.launch(SubOrderActivity.this));

        } else {
            // The default-address icon appears only when isDefault equals 1.
            if (results.getIsDefault() == 1)
                binding.ivDefaultAddicon.setVisibility(View.VISIBLE);
            else
                binding.ivDefaultAddicon.setVisibility(View.GONE);

            binding.tvOrderProvince.setVisibility(View.VISIBLE);
            // Province, city, area and street are joined with single spaces. A null part would
            // print as "null".
            binding.tvOrderProvince.setText(results.getProvince() + " " + results.getCity() + " " + results.getArea() + " " + results.getStreet());
            binding.tvOrderDetail.setVisibility(View.VISIBLE);
            binding.tvOrderDetail.setText(results.getAddressDetail());
            binding.tvOrderNameMobile.setVisibility(View.VISIBLE);
            binding.tvOrderNameMobile.setText(results.getConsignee() + "  " + results.getMobile());
        }
    }

    /**
     * Reacts only to the "addressId" key and only when the ID differs. For example, moving from
     * "0" to "15" fetches the address and reprices the order, while a second "15" does nothing.
     */
    @Subscribe//监听地址id的改变
    public void onEvent(XEventModel model) {
        if (model.getKey().equals("addressId")) {
            if (!addressId.equals(model.getValue())) {
                addressId = model.getValue();
                viewLoading(true, context.getString(R.string.loading));
                getP().getAddressInfo(addressId);
                // Repricing sends the current coupon along, so changing the address keeps the
                // coupon already chosen.
                getP().computedPrice(Objects.requireNonNull(getIntent().getExtras()).getString("orderNo"), couponIdMark, addressId);
            }
        }

    }


    @Subscribe
    public void onEvent(EventModel model) {
        // A "submit" message closes this screen.
        if (model.getMsg().equals("submit")) {
            finish();
        }
    }

    //刷新当前可使用优惠券信息
    public void updateCouponList(UseDiscountResult.DataBean bean) {
        couponData = bean;
        // With no coupons the row gets no click listener and just shows the discount_set_0 text.
        if (!bean.getRecords().isEmpty()) {
            binding.tvRedbagInfo.setOnClickListener(v -> {
                // The row is made unclickable while the sheet is open so it cannot be opened
                // twice. onDismiss makes it clickable again.
                binding.tvRedbagInfo.setClickable(false);
                // The sheet is built once, with mode 6 and the first page's bean, then reused on
                // later taps. Its listener is replaced on every tap.
                if (mShopBottomSheet == null)
                    mShopBottomSheet = new ShopBottomSheet(6, null, null, null, bean, null);
                mShopBottomSheet.show(getSupportFragmentManager(), "");
                mShopBottomSheet.setOnItemClickListener(new ShopBottomSheet.OnItemClickListener() {
                    @Override
                    public void onSkuSubmitClick(RequestBody requestBody) {

                    }

                    @Override
                    public void onLoadMore(int pageNum) {
                        // Later pages are requested with the same first product and order number.
                        // The results arrive through addUseData.
                        getP().getCouponList(firstProductId, orderNo, pageNum);
                    }

                    @Override
                    public void onItemClick(int pos, String tag) {
                        viewLoading(true, getString(R.string.submit_discount_calcu));
                        // A position of -1 means no coupon, sent as a null couponIdMark. Otherwise
                        // pos indexes the records held in bean, later pages included.
                        if (pos == -1)
                            couponIdMark = null;
                        else {
                            couponIdMark = String.valueOf(bean.getRecords().get(pos).getRecordId());
                        }
                        // Picking an entry reprices the whole order, and updateCouponPrice shows
                        // the new totals.
                        getP().computedPrice(Objects.requireNonNull(getIntent().getExtras()).getString("orderNo")
                                , couponIdMark, addressId);
                        mShopBottomSheet.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                        binding.tvRedbagInfo.setClickable(true);
                    }
                });
            });
            // Runs only when a sheet was already built on an earlier tap. It re-enables the row
            // whenever that dialog is dismissed, and requireNonNull throws if the sheet has no
            // dialog.
            if (mShopBottomSheet != null)
                Objects.requireNonNull(mShopBottomSheet.getDialog())
                        .setOnDismissListener(dialog -> binding.tvRedbagInfo.setClickable(true));
        } else {
            binding.tvRedbagInfo.setText(R.string.discount_set_0);
            binding.tvRedbagInfo.setCompoundDrawables(null, null, null, null);
        }
    }

    //当前商品优惠价格
    public void updateCouponPrice(PreOrderDetailResults.DataDTO results) {
        // The server result replaces every price and the address ID, so the local fields always
        // match the last computed price.
        orderPrice = results.getOrderPrice(); //商品总价
        orderActuallyPrice = results.getOrderActuallyPrice();//实际订单价格
        expressFee = results.getExpressFee();//快递费
        redDiscountPrice = results.getRedDiscountPrice();//红包优惠金额
        // An addressId of 0 from the server becomes the text "0" again.
        addressId = String.valueOf(results.getAddressId());//地址

        binding.tvYunfeiInfo.setText(RulesUtils.textPrice(this,
                "¥" + new DecimalFormat("0.00")
                        .format(expressFee), 0, 1));

        binding.tvSubmitTotal.setText(RulesUtils.textPrice(this,
                String.format("合计:¥%s", new DecimalFormat("0.00").format(orderActuallyPrice)), 3, 4));


        // A discount of 5 shows as "-¥5.00". Zero or less shows not_use, and both branches use the
        // same price color.
        if (redDiscountPrice > 0) {
            binding.tvRedbagInfo.setText(String.format("-¥%s", new DecimalFormat("0.00").format(redDiscountPrice)));
            binding.tvRedbagInfo.setTextColor(getResources().getColor(R.color.price_color));
        } else {
            binding.tvRedbagInfo.setText(R.string.not_use);
            binding.tvRedbagInfo.setTextColor(getResources().getColor(R.color.price_color));
        }

    }

    /**
     * Opens the payment status page for the order and closes this screen, so later code in the
     * same callback runs on a finishing activity.
     */
    public void goDetail(String orderCode) {
        PayStateActivity.launch(context, orderCode);
        finish();
    }


    //微信支付
    public void wechatPay(WxPrePayOrderResults results, String orderId) {
        // On success the order status is queried with the "TOKEN" preference before leaving. Code
        // -1 is reported as an error and -2 as a cancel. Any other failure code takes no branch,
        // so the loading indicator stays.
        WXPay wxPay = new WXPay(this);
        wxPay.setOnPayListener(response -> {
            if (response.isSuccess()) {
                getP().queryOrderStatus(AppSetting.Initial(context).getStringPreferences("TOKEN"), orderId);
                goDetail(orderId);
                showAlert(context.getString(R.string.pay_success));
                viewLoading(false, "");
            } else {
                if (response.getCode() == -1) {
                    goDetail(orderId);
                    showAlert(context.getString(R.string.pay_error));
                    viewLoading(false, "");
                } else if (response.getCode() == -2) {
                    goDetail(orderId);
                    showAlert(getString(R.string.pay_cancel));
                    viewLoading(false, "");
                }
            }
        });
        // Every field of the pay request is copied from the server's prepay result without change.
        wxPay.sendReq(new WXPayReq()
                .setAppId(results.getAppid())  // APPID
                .setNonceStr(results.getNoncestr())  // 随机字符串
                .setPackageValue(results.getPackageX())
                .setPartnerId(results.getPartnerid()) // 商户号
                .setSign(results.getSign()) // 后台返回的签名
                .setPrepayId(results.getPrepayid())
                .setTimestamp(results.getTimestamp())); // 时间戳

    }

    //支付宝
    public void alipay(AliPrePayOrderResults results, String orderId) {
        // Alipay has a single failure branch: every non-success result goes to the status page
        // with the pay_fail_tips message.
        AliPay aliPay = new AliPay(this);
        aliPay.setOnPayListener(response -> {
            if (response.isSuccess()) {
                ((SubOrderPresent) getmPresenter()).queryOrderStatus(AppSetting.Initial(context).getStringPreferences("TOKEN"), orderId);
                goDetail(orderId);
                showAlert(context.getString(R.string.pay_success));
                viewLoading(false, "");
            } else {
                goDetail(orderId);
                showAlert(context.getString(R.string.pay_fail_tips));
                viewLoading(false, "");
            }
        });
        // The server's signed order string is passed to the SDK as it is.
        aliPay.sendReq(results.getData());
    }

    //hf通道拉起支付
    public void doHFpay(PayResults.DataBeanX.DataBean results, String orderId, String payType) {
        // The payType labels come from goPay. Any other label leaves the screen unchanged.
        switch (payType) {
            case "hf_wxpay":
                // Each channel has its own fixed success code for resp_code, and the launch data
                // must also be non-empty. Otherwise the server's resp_desc is shown.
                if (results.getResp_code().equals("00000000") && !Kits.Empty.check(results.getMiniapp_data())) {
                    XLog.e(results.getMiniapp_data());
                    try {
                        JSONObject jsonObject = new JSONObject(results.getMiniapp_data());
                        // gh_id and path are read before the branch, so a missing key throws even
                        // when only the scheme is used. The JSONException is rethrown unchecked.
                        String userName = jsonObject.getString("gh_id");
                        String path = jsonObject.getString("path");
                        // When need_scheme is "Y", the scheme_code is opened in WebViewActivity.
                        // Otherwise the release build of the mini program is launched directly
                        // through the WeChat SDK.
                        if (jsonObject.getString("need_scheme").equals("Y")) {//跳转链接
                            String scheme = jsonObject.getString("scheme_code");
                            goDetail(orderId);
                            WebViewActivity.launch(context, scheme);
                        } else {
                            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = userName; // 填小程序原始id
                            req.path = path;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            api.sendReq(req);
                            // The status page opens right after the request is sent, without
                            // waiting for a payment result.
                            goDetail(orderId);
                            viewLoading(false, "");
                        }

                    } catch (JSONException e) {
                        //读取错误
                        throw new RuntimeException(e);
                    }
                } else {
                    showAlert(results.getResp_desc());
                }
                break;
            case "hf_alipay":
                // The qr_code is appended to a fixed Alipay launch link and opened in
                // WebViewActivity before this screen hands off to the status page.
                if (results.getResp_code().equals("00000100") && !Kits.Empty.check(results.getQr_code())) {
                    //支付宝拉起的链接
                    String webUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=" + results.getQr_code();
                    WebViewActivity.launch(context, webUrl);
                    viewLoading(false, "");
                    goDetail(orderId);
                } else {
                    showAlert(results.getResp_desc());
                }
                break;

        }
    }


    @Override
    public SubOrderPresent newP() {
        return new SubOrderPresent(this);
    }

    /**
     * The sheet shows the prices held when the order was created, plus the current time and the
     * server's cancel time.
     */
    public void getCreatePay(CreateOrderResults.DataDTO results) {
        payBottomSheet = new PayBottomSheet(tempList, orderPrice, redDiscountPrice, orderActuallyPrice, expressFee,
                Kits.Date.getYmdhms(new Date().getTime()), results.getCancelOrderTime());
        payBottomSheet.show(getSupportFragmentManager(), "payBottomSheet");
        payBottomSheet.setOnSubmitClickListener(new PayBottomSheet.OnSubmitClickListener() {
            @Override
            public void onSubmit() {
                // Both the type and the company must be non-zero. onClick sets them, or the
                // defaults below do when channels exist.
                if (tempPayType == 0 || tempPatCompany == 0) {
                    showAlert(getString(R.string.chios_pay_class));
                } else {
                    getP().createPay(results.getOrderId(), tempPayType, tempPatCompany);
                    payBottomSheet.dismiss();
                }
            }

            @Override
            public void onClick(int typeId, int payType, int payCompany) {
                tempPatCompany = payCompany;
                tempPayType = payType;
            }

            @Override
            public void onClose() {
                // Closing the sheet without paying opens the order detail with the "submit" tag.
                OrderDetailActivity.launch(context, results.getOrderId(), "submit");
            }
        });

        // The first merged channel is preselected. These values are set after the listener is
        // attached but before any tap can change them.
        if (tempList != null && !tempList.isEmpty()) {
            tempPayType = tempList.get(0).getPayType();
            tempPatCompany = tempList.get(0).getPayCompany();
        }
    }

    //拉起支付
    public void goPay(PayResults m, String orderId) {
        // Only company 3 under type 1 (WeChat) or type 2 (Alipay) is routed, both to doHFpay.
        // Other combinations do nothing.
        switch (m.getPayType()) {
            case 1://微信
                switch (m.getPayCompany()) {
                    case 3://走hf支付通道
                        doHFpay(m.getData().getData(), orderId, "hf_wxpay");
                        break;
                }
                break;
            case 2://支付宝
                switch (m.getPayCompany()) {
                    case 3:
                        doHFpay(m.getData().getData(), orderId, "hf_alipay");
                        break;
                }
                break;
        }
    }

    //重置优惠信息
    public void resetCoupon() {
        // The next createOrder or computedPrice then sends a null coupon ID.
        couponIdMark = null;
    }


    public void addUseData(UseDiscountResult.DataBean data) {
        // Does nothing until the coupon sheet has been built. Records are appended to couponData
        // so positions from the sheet still index the combined list, and the current page number
        // is updated.
        if (mShopBottomSheet != null) {
            couponData.getRecords().addAll(data.getRecords());
            couponData.setCurrent(data.getCurrent());
            mShopBottomSheet.addUseData(data);
        }
    }
}
