/*
 * Shows one shop order in detail and offers the actions that fit the order's status code. initData
 * reads orderId and origin from the intent and asks the presenter for the order detail, and
 * onResume asks again each time the screen returns. updateUI fills the rows every order has,
 * copies the price fields and createTime into fields, then passes control to one handle* method
 * chosen by status, which sets up the bottom buttons. The public callbacks updateUI,
 * updatePayChannel, goPay, noData, updateSubOrder and tipsAddressDialog are not called inside this
 * class. updatePayChannel reads the price fields, so updateUI must have run before it. A payment
 * runs through updatePayChannel, the PayBottomSheet selection, createPay, then goPay and HuiFuPay.
 */
package com.dalritec.jkb.main.ui.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityOrderDetailBinding;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.kit.AppKit;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.UnitUtils;
import com.dalritec.jkb.main.model.BuyDetailResults;
import com.dalritec.jkb.main.model.OrderListResults;
import com.dalritec.jkb.main.model.PayResults;
import com.dalritec.jkb.main.model.PreOrderDetailResults;
import com.dalritec.jkb.main.model.PriceResults;
import com.dalritec.jkb.main.present.OrderDetailPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;
import com.dalritec.jkb.main.widget.PayBottomSheet;
import com.dalritec.jkb.main.widget.ShopBottomSheet;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type parameter ties getP() to the OrderDetailPresent that newP creates, so every getP() call
 * below goes to that presenter.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresent> {

    /**
     * The four origin values are compared against the origin extra in safeExit; the status and
     * submit values are also the payload of the EventModel it posts.
     */
    public static final String ORIGIN_STATUS = "status";
    public static final String ORIGIN_SUBMIT = "submit";
    public static final String ORIGIN_LIST = "list";
    public static final String ORIGIN_H5 = "h5";
    private ActivityOrderDetailBinding binding;
    /**
     * orderId comes from the intent and is reused for every reload and for createPay; createTime
     * is filled in updateUI and later handed to PayBottomSheet.
     */
    private String createTime = "", orderId = "";
    /**
     * Holds the origin extra, which decides what safeExit does; a value matching none of the four
     * constants makes safeExit do nothing, so the screen stays open.
     */
    private String origin = "";
    /**
     * Shared confirmation dialog, built once in initView and reused by the refund-cancel and
     * receipt-confirm buttons; those click handlers rebuild it if it is null.
     */
    private DialogAlert dialogAlert;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without an orderId nothing can be loaded, so the screen shows an error alert and closes
        // without making any request.
        if (getIntent() == null || getIntent().getStringExtra("orderId") == null) {
            showAlert(context.getString(R.string.data_error));
            finish();
        } else {
            orderId = getIntent().getStringExtra("orderId");
            origin = getIntent().getStringExtra("origin");
            // First detail request; the screen stays on the loading view set in initView until a
            // result arrives.
            getP().getOrderDetail(orderId);
        }
    }

    @Override
    public int getLayoutId() {
        // No layout id is returned because initView inflates the layout through view binding and
        // sets it as the content view.
        return 0;
    }

    @Override
    public void initView(Context context) {
        // binding must be assigned here, before any method that touches views runs.
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.orderDetailToolbar.tvBack.setOnClickListener(view -> safeExit());
        binding.orderDetailToolbar.tvTitle.setText(context.getString(R.string.order_detail));
        // Built here so the status handlers can reuse it; the second argument is passed on to
        // DialogAlert as it stands.
        dialogAlert = new DialogAlert(this, 9);
        EmptyView emptyView = new EmptyView(context);
        // Tapping the empty view only switches back to the loading view; it sends no request of
        // its own.
        emptyView.setCustomCallBack((view) -> binding.xContentLayout.showLoading());
        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(context));
        // Loading is shown until updateUI calls showContent or noData calls showEmpty.
        binding.xContentLayout.showLoading();
    }

    /**
     * Puts orderId and origin into the intent under the same keys initData reads, with request
     * code 0.
     */
    public static void launch(Activity context, String orderId, String origin) {
        Router.newIntent(context)
                .to(OrderDetailActivity.class)
                .putString("orderId", orderId)
                .putString("origin", origin)
                .requestCode(0)
                .launch();
    }

    @Override
    public OrderDetailPresent newP() {
        return new OrderDetailPresent(this);
    }

    /**
     * The default back handling runs first, then safeExit posts the event for the origin and calls
     * finish again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        safeExit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the detail on every return to the foreground, so changes made in screens opened
        // from here (refund, evaluation, express tracking) appear when the user comes back.
        getP().getOrderDetail(orderId);
    }

    /**
     * For the status and submit origins, an EventModel carrying the origin name is posted before
     * finishing so that subscribers can react; the h5 and list origins only finish.
     */
    public void safeExit() {
        switch (origin) {
            case ORIGIN_STATUS:
                EventBus.getDefault().post(new EventModel(ORIGIN_STATUS));
                finish();
                break;
            case ORIGIN_H5:
            case ORIGIN_LIST:
                finish();
                break;
            case ORIGIN_SUBMIT:
                EventBus.getDefault().post(new EventModel(ORIGIN_SUBMIT));
                finish();
                break;
        }
    }

    /**
     * Kept as a field so the onSubmit callback can dismiss the same sheet it was opened from.
     */
    private PayBottomSheet payBottomSheet;
    /**
     * Copied from the order in updateUI and read only by updatePayChannel, which passes them to
     * the payment sheet.
     */
    private double orderPrice = 0, redDiscount = 0, orderActuallyPrice = 0, expressFee = 0;

    /**
     * Fills the shared rows, then calls the handler for the order's status, then adds the
     * refund-log link, and only after all of that switches to the content view.
     */
    @SuppressLint("CheckResult")
    public void updateUI(OrderListResults.Records records) {
        orderPrice = records.getOrderPrice();
        redDiscount = records.getRedDiscountPrice();
        orderActuallyPrice = records.getOrderActuallyPrice();
        expressFee = records.getExpressFee();

        // The express bar opens tracking only when an express number exists; otherwise status 0
        // gets the not-paid alert and any other status gets the no-data alert.
        binding.llExpressBar.setOnClickListener(view -> {
            if (records.getExpressOrderNo() != null) {
                ExpressActivity.launch(this, records.getOrderId(), 0);
            } else if (records.getOrderStatus() == 0)
                showAlert(getString(R.string.order_pay_false));
            else
                showAlert(context.getString(R.string.express_no_date));
        });
        binding.tvGoodDetail.setText(RulesUtils.getOrderStatus(records.getOrderStatus()));
        // Built once and used both for the express header and for the address row further down.
        String addressInfo = records.getAddressDetail()
                + " " + records.getConsignee() + " " + records.getMobile();
        binding.tvExpressInfo.setText(addressInfo);
        // Removes brackets and backslashes so that an escaped one-item JSON array turns into a
        // plain object. For example, [{\"title\":\"A\"}] becomes {"title":"A"}. The string must
        // hold exactly one item, and the same characters are also removed from inside values.
        String buyDetail = records.getBuyDetail().replace("[", "").replace("]", "").replace("\\", "");
        XLog.e("buyDetail:" + buyDetail);
        BuyDetailResults results = new Gson().fromJson(buyDetail, BuyDetailResults.class);
        binding.shopName.setText(results.getTitle());
        binding.shopName.setOnClickListener(view -> GoodsDetailActivity.launch(this, results.getProductId()));
        // The 6 dp corner radius is converted to pixels for this device before the image loader
        // uses it.
        ILFactory.getLoader().loadCorner(results.getImage(), binding.ivGoodPic,
                Tools.dip2px(this, 6.0F), null);
        binding.tvGoodSize.setText(String.format(context.getString(R.string.good_size_num), results.getValueSku(), results.getBuyNum()));
        // The unit price is formatted to two decimals with a yen sign, so 12.5 is shown as ¥12.50.
        binding.tvLabelPrice.setText(RulesUtils.textPrice(context, "\u00a5" + new DecimalFormat("0.00").format(results.getUnitPrice()), 0, 1));
        binding.tvLabelPayMode.setVisibility(View.GONE);
        // When Tools.isMarket() is true, both coin rows are hidden; otherwise they are shown only
        // if the product's giveIntegral is not zero.
        if (Tools.isMarket()) {
            binding.tvLabelCoinNum.setVisibility(View.GONE);
            binding.tvLabelSetCoinNum.setVisibility(View.GONE);
        } else {
            if (results.getGiveIntegral() == 0) {
                binding.tvLabelCoinNum.setVisibility(View.GONE);
                binding.tvLabelSetCoinNum.setVisibility(View.GONE);
            } else {
                binding.tvLabelCoinNum.setText(String.format(getString(R.string.coin_sale), UnitUtils.getInstance().getCoin()));
                binding.tvLabelSetCoinNum.setText(String.valueOf(results.getGiveIntegral()));
            }
        }
        // Shows the amount actually paid, with the same two-decimal yen format as the unit price.
        binding.tvLabelSetRealPrice.setText(RulesUtils.textPrice(context, "\u00a5" + new DecimalFormat("0.00").format(records.getOrderActuallyPrice()), 0, 1));
        binding.tvLabelSetRealPrice.setOnClickListener(view -> {

        });
        // The row shows the id inside the id_copy text, but a tap copies only the raw order id to
        // the clipboard.
        binding.tvLabelSetOrderId.setText(String.format(context.getString(R.string.id_copy), records.getOrderId()));
        binding.tvLabelSetOrderId.setOnClickListener(view -> AppKit.copyToClipBoard(context, records.getOrderId()));
        // The pay-mode row appears only for statuses other than 0 and 7. payType 1 and 2 pick
        // their label strings, and any other value leaves the label text as it was.
        if (records.getOrderStatus() != 0 && records.getOrderStatus() != 7) {
            binding.tvLabelPayMode.setVisibility(View.VISIBLE);
            binding.tvLabelPayMode.setText(context.getString(R.string.pay_class));
            if (records.getPayType() == 1) {
                binding.tvLabelSetPayMode.setText(getResources().getString(R.string.wechat_pay));
            } else if (records.getPayType() == 2) {
                binding.tvLabelSetPayMode.setText(getResources().getString(R.string.ali_pay));
            }
        } else {
            binding.tvLabelSetPayMode.setText("");
        }
        // When the order has no pay time, the row shows the pay string instead.
        if (records.getPayTime() != null)
            binding.tvLabelSetPayTime.setText(records.getPayTime());
        else
            binding.tvLabelSetPayTime.setText(context.getString(R.string.pay));
        // Saved in a field because updatePayChannel passes it to PayBottomSheet together with the
        // payment time limit.
        createTime = records.getCreateTime();
        binding.tvLabelSetCheckTime.setText(createTime);
        binding.tvLabelSetAddress.setText(addressInfo);
        // Builds the price breakdown. Its total row is unitPrice × buyNum formatted to two
        // decimals, for example 12.50 × 3 gives "37.50". The discount, express fee and actual
        // price come straight from the order.
        binding.tvLabelSetRealPrice.setOnClickListener(view -> {
            List<PriceResults> list = new ArrayList<>();
            list.add(PriceResults.createPriceResult(context.getString(R.string.good_unit_price), new DecimalFormat("0.00").format(results.getUnitPrice())));
            list.add(PriceResults.createPriceResult(context.getString(R.string.pay_num), String.valueOf(results.getBuyNum())));
            list.add(PriceResults.createPriceResult(context.getString(R.string.good_all_price), new DecimalFormat("0.00").format(results.getUnitPrice() * results.getBuyNum())));
            list.add(PriceResults.createPriceResult(context.getString(R.string.sale_price), new DecimalFormat("0.00").format(records.getRedDiscountPrice())));
            list.add(PriceResults.createPriceResult(context.getString(R.string.expressFee), new DecimalFormat("0.00").format(records.getExpressFee())));
            list.add(PriceResults.createPriceResult(context.getString(R.string.real_price), new DecimalFormat("0.00").format(records.getOrderActuallyPrice())));
            new ShopBottomSheet(7, null, null,
                    null, null, list).show(getSupportFragmentManager(), "");
        });
        XLog.e("订单状态：" + records.getOrderStatus());
        // Each status handler sets the bottom buttons, the refund row and the cashback rows. A
        // status outside 0–10 throws IllegalStateException, so showContent is never reached for
        // it.
        switch (records.getOrderStatus()) {
            case 0:
                handlePendingPayment(records);
                break;
            case 1:
            case 2:
                handlePaidOrWaiting(records, results);
                break;
            case 3:
                handleWaitingForDelivery(records, results);
                break;
            case 4:
                handleEvaluate(records, results);
                break;
            case 5:
                handleRefunding(records);
                break;
            case 6:
                handleRefunded(records, results);
                break;
            case 7:
                handleClosed(records, results);
                break;
            case 8:
                handleCompleted(records, results);
                break;
            case 9:
            case 10:
                handleRefundedOrReturning(records, results);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + records.getOrderStatus());
        }
        //申请售后退款
        if (records.getOrderStatus() != 0 && records.getBeforeRefundStatus() == records.getOrderStatus()) {
            // The refund-log link appears when the status is not 0 and equals beforeRefundStatus;
            // it opens RefundDetailActivity with the refundId and mode 2, while the other
            // refund-detail links pass the orderId and mode 1.
            binding.tvRefundRemember.setVisibility(View.VISIBLE);
            binding.tvRefundRemember.setText(context.getString(R.string.refund_log));
            binding.tvRefundRemember.setTextColor(getColor(R.color.price_color));
            binding.tvRefundRemember.setOnClickListener(view -> {
                RefundDetailActivity.launch(this, records.getRefundId(), 2);
            });
        }
        // Called last, so the content view appears only after every row and listener has been set.
        binding.xContentLayout.showContent();
    }

    /**
     * Status 6: hides the completion-time rows and the check button. The refund-detail row is
     * shown only when afterSalesStatus is 1; otherwise it is made INVISIBLE, which keeps its space
     * in the layout.
     */
    private void handleRefunded(OrderListResults.Records records, BuyDetailResults results) {
        binding.tvLabelCompleteTime.setVisibility(View.GONE);
        binding.tvLabelSetCompleteTime.setVisibility(View.GONE);
        binding.tvCheckOrder.setVisibility(View.GONE);
        //售后操作：在售后退款情况下，才会出现已退款字段
        if (records.getAfterSalesStatus() == 1) {
            binding.tvRefundDetail.setVisibility(View.VISIBLE);
            binding.tvRefundDetail.setText(context.getString(R.string.refund_detail));
            binding.tvRefundDetail.setOnClickListener(view -> {
                RefundDetailActivity.launch(this, records.getOrderId(), 1);
            });
        } else {
            binding.tvRefundDetail.setVisibility(View.INVISIBLE);
        }
        //再次购买
        binding.tvSubmitAgain.setText(context.getString(R.string.pay_again));
        binding.tvSubmitAgain.setOnClickListener(view -> {
            viewLoading(true, context.getString(R.string.paying));
            // Sends the product id, the SKU value id as text and the bought quantity; the loading
            // view stays up until the presenter's result handling clears it.
            getP().buyAgain(results.getProductId(), String.valueOf(results.getValueId()), results.getBuyNum());
        });

        // Cashback rows are shown only for a positive amount; zero or a negative amount hides both
        // rows.
        if (records.getCashbackAmount() > 0) {
            binding.tvLabelCallback.setVisibility(View.VISIBLE);
            binding.tvLabelSetCallback.setVisibility(View.VISIBLE);
            binding.tvLabelCallback.setText(R.string.shopping_re_back);
            binding.tvLabelSetCallback.setText(String.format(context.getString(R.string.pay_back_yuan), records.getCashbackAmount()));
        } else {
            binding.tvLabelCallback.setVisibility(View.GONE);
            binding.tvLabelSetCallback.setVisibility(View.GONE);
        }

    }

    /**
     * Status 8: labels the pay-time and completion-time rows and shows the order creation time in
     * the coin rows. The refund row appears only when afterSalesStatus is 1.
     */
    private void handleCompleted(OrderListResults.Records records, BuyDetailResults results) {
        //支付时间
        binding.tvLabelPayTime.setText(context.getString(R.string.pay_time));
        binding.tvLabelSetPayTime.setText(records.getPayTime());
        //完成时间
        binding.tvLabelCompleteTime.setText(context.getString(R.string.order_complete_time));
        binding.tvLabelSetCompleteTime.setText(records.getOrderCompleteTime());
        //下单时间
        binding.tvLabelCoinNum.setText(context.getString(R.string.order_time));
        binding.tvLabelSetCoinNum.setText(records.getCreateTime());
        //再次购买
        binding.tvSubmitAgain.setText(context.getString(R.string.pay_again));
        //查看物流
        binding.tvCheckOrder.setVisibility(View.GONE);
        //申请售后
        if (records.getAfterSalesStatus() == 1) {
            binding.tvRefundDetail.setVisibility(View.VISIBLE);
            binding.tvRefundDetail.setText(context.getString(R.string.refund_detail));
            binding.tvRefundDetail.setOnClickListener(view -> {
                // Passes the actual price as text through String.valueOf, so 37.5 is sent as
                // "37.5" rather than with two decimals.
                RefundActivity.launch(this, records.getOrderId(), String.valueOf(records.getOrderActuallyPrice()));
            });
        } else {
            binding.tvRefundDetail.setVisibility(View.INVISIBLE);
        }

        //再次购买
        binding.tvSubmitAgain.setOnClickListener(view -> {
            viewLoading(true, context.getString(R.string.paying));
            getP().buyAgain(results.getProductId(), String.valueOf(results.getValueId()), results.getBuyNum());
        });
        //购物返现
        if (records.getCashbackAmount() > 0) {
            binding.tvLabelCallback.setVisibility(View.VISIBLE);
            binding.tvLabelSetCallback.setVisibility(View.VISIBLE);
            binding.tvLabelCallback.setText(context.getString(R.string.shopping_re_back));
            binding.tvLabelSetCallback.setText(String.format(context.getString(R.string.pay_back_yuan), records.getCashbackAmount()));
        } else {
            binding.tvLabelCallback.setVisibility(View.GONE);
            binding.tvLabelSetCallback.setVisibility(View.GONE);
        }
    }

    /**
     * Statuses 9 and 10 share this handler. Its button set is the same as for status 6: refund
     * detail only when afterSalesStatus is 1, plus buy-again and cashback.
     */
    private void handleRefundedOrReturning(OrderListResults.Records records, BuyDetailResults results) {
        binding.tvLabelCompleteTime.setVisibility(View.GONE);
        binding.tvLabelSetCompleteTime.setVisibility(View.GONE);
        binding.tvCheckOrder.setVisibility(View.GONE);
        //售后详情
        //售后操作：在售后退款情况下，才会出现售后详情字段
        if (records.getAfterSalesStatus() == 1) {
            binding.tvRefundDetail.setVisibility(View.VISIBLE);
            binding.tvRefundDetail.setText(context.getString(R.string.refund_detail));
            binding.tvRefundDetail.setOnClickListener(view -> {
                RefundDetailActivity.launch(this, records.getOrderId(), 1);
            });
        } else {
            binding.tvRefundDetail.setVisibility(View.INVISIBLE);
        }
        //再次购买
        binding.tvSubmitAgain.setText(context.getString(R.string.pay_again));
        binding.tvSubmitAgain.setOnClickListener(view -> {
            viewLoading(true, context.getString(R.string.paying));
            getP().buyAgain(results.getProductId(), String.valueOf(results.getValueId()), results.getBuyNum());
        });
        //购物返现
        if (records.getCashbackAmount() > 0) {
            binding.tvLabelCallback.setVisibility(View.VISIBLE);
            binding.tvLabelSetCallback.setVisibility(View.VISIBLE);
            binding.tvLabelCallback.setText(context.getString(R.string.shopping_re_back));
            binding.tvLabelSetCallback.setText(String.format(context.getString(R.string.pay_back_yuan), records.getCashbackAmount()));
        } else {
            binding.tvLabelCallback.setVisibility(View.GONE);
            binding.tvLabelSetCallback.setVisibility(View.GONE);
        }

    }

    /**
     * Status 7: the pay-time row is relabelled to show the close time, because a closed order has
     * no pay row.
     */
    private void handleClosed(OrderListResults.Records records, BuyDetailResults results) {
        binding.tvLabelCompleteTime.setVisibility(View.GONE);
        binding.tvLabelSetCompleteTime.setVisibility(View.GONE);
        binding.tvLabelSetPayTime.setText(records.getOrderCloseTime());
        binding.tvLabelPayTime.setText(context.getString(R.string.order_close_time));
        binding.tvSubmitAgain.setText(context.getString(R.string.pay_again));
        binding.tvCheckOrder.setVisibility(View.GONE);
        //申请售后
        if (records.getAfterSalesStatus() == 1) {
            binding.tvRefundDetail.setVisibility(View.VISIBLE);
            binding.tvRefundDetail.setText(context.getString(R.string.refund_detail));
            binding.tvRefundDetail.setOnClickListener(view -> {
                RefundActivity.launch(this, records.getOrderId(), String.valueOf(records.getOrderActuallyPrice()));
            });
        } else {
            binding.tvRefundDetail.setVisibility(View.INVISIBLE);
        }

        //再次购买
        binding.tvSubmitAgain.setOnClickListener(view -> {
            viewLoading(true, context.getString(R.string.paying));
            getP().buyAgain(results.getProductId(), String.valueOf(results.getValueId()), results.getBuyNum());
        });
        //购物返现
        if (records.getCashbackAmount() > 0) {
            binding.tvLabelCallback.setVisibility(View.VISIBLE);
            binding.tvLabelSetCallback.setVisibility(View.VISIBLE);
            binding.tvLabelCallback.setText(context.getString(R.string.shopping_re_back));
            binding.tvLabelSetCallback.setText(String.format(context.getString(R.string.pay_back_yuan), records.getCashbackAmount()));
        } else {
            binding.tvLabelCallback.setVisibility(View.GONE);
            binding.tvLabelSetCallback.setVisibility(View.GONE);
        }
    }

    /**
     * Status 5: the check button becomes a cancel-refund action that asks for confirmation first;
     * the refund-detail row follows afterSalesStatus the same way as in the other handlers.
     */
    @SuppressLint("SetTextI18n")
    private void handleRefunding(OrderListResults.Records records) {
        binding.tvLabelCompleteTime.setVisibility(View.GONE);
        binding.tvLabelSetCompleteTime.setVisibility(View.GONE);
        //售后详情
        if (records.getAfterSalesStatus() == 1) {
            binding.tvRefundDetail.setVisibility(View.VISIBLE);
            binding.tvRefundDetail.setText(context.getString(R.string.refund_detail));
            binding.tvRefundDetail.setOnClickListener(view -> {
                RefundDetailActivity.launch(this, records.getOrderId(), 1);
            });
        } else {
            binding.tvRefundDetail.setVisibility(View.INVISIBLE);
        }
        //取消退款
        binding.tvCheckOrder.setText(R.string.cancel_refund);
        binding.tvCheckOrder.setOnClickListener(view -> {
            // Rebuilds the shared dialog if it is null, so the click works even without the
            // instance created in initView.
            if (dialogAlert == null)
                dialogAlert = new DialogAlert(this, 9);
            dialogAlert.setMsg(context.getString(R.string.check_cancel_refund));
            dialogAlert.setSubmitText(context.getString(R.string.submit));
            dialogAlert.setCancelText(context.getString(R.string.cancel));
            // The listener is replaced on every click, so the shared dialog always acts for the
            // button that opened it last.
            dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                @Override
                public void onSubmitClick(DialogAlert alertCus) {
                    // Shows loading, asks the presenter to cancel the refund for this order, and
                    // dismisses the dialog right away.
                    viewLoading(true, context.getString(R.string.canceling_refund));
                    getP().cancelRefund(records.getOrderId());
                    alertCus.dismiss();
                }

                @Override
                public void onCancelClick(DialogAlert alertCus) {
                    alertCus.dismiss();
                }
            });
            dialogAlert.show();
        });
        //购物返现
        if (records.getCashbackAmount() > 0) {
            binding.tvLabelCallback.setVisibility(View.VISIBLE);
            binding.tvLabelSetCallback.setVisibility(View.VISIBLE);
            binding.tvLabelCallback.setText(context.getString(R.string.shopping_re_back));
            binding.tvLabelSetCallback.setText(String.format(getString(R.string.pay_back_yuan), records.getCashbackAmount()));
        } else {
            binding.tvLabelCallback.setVisibility(View.GONE);
            binding.tvLabelSetCallback.setVisibility(View.GONE);
        }
    }

    /**
     * Status 4: offers after-sales refund when afterSalesStatus is 1, buy-again, and an evaluate
     * button that passes the product and order data to SubEvaluateActivity.
     */
    private void handleEvaluate(OrderListResults.Records records, BuyDetailResults results) {
        binding.tvLabelCompleteTime.setVisibility(View.GONE);
        binding.tvLabelSetCompleteTime.setVisibility(View.GONE);
        //申请售后
        if (records.getAfterSalesStatus() == 1) {
            binding.tvRefundDetail.setVisibility(View.VISIBLE);
            binding.tvRefundDetail.setText(context.getString(R.string.submit_refund));
            binding.tvRefundDetail.setOnClickListener(view -> {
                RefundActivity.launch(this, records.getOrderId(), String.valueOf(records.getOrderActuallyPrice()));
            });
        } else {
            binding.tvRefundDetail.setVisibility(View.INVISIBLE);
        }

        //再次购买
        binding.tvSubmitAgain.setText(context.getString(R.string.pay_again));
        binding.tvSubmitAgain.setOnClickListener(view -> {
            viewLoading(true, context.getString(R.string.paying));
            getP().buyAgain(results.getProductId(), String.valueOf(results.getValueId()), results.getBuyNum());
        });
        //去评价
        binding.tvCheckOrder.setText(context.getString(R.string.go_evaluate));
        binding.tvCheckOrder.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("productId", results.getProductId());
            bundle.putString("orderId", records.getOrderId());
            bundle.putString("title", results.getTitle());
            bundle.putString("imageUrl", results.getImage());
            // Joins the SKU text, a comma, the quantity and the piece unit; for example a SKU
            // "Red" and quantity 2 give "Red,2件".
            bundle.putString("size", results.getValueSku() + "," + results.getBuyNum() + "件");
            SubEvaluateActivity.launch(this, bundle);
        });
        //购物返现
        if (records.getCashbackAmount() > 0) {
            binding.tvLabelCallback.setVisibility(View.VISIBLE);
            binding.tvLabelSetCallback.setVisibility(View.VISIBLE);
            binding.tvLabelCallback.setText(context.getString(R.string.shopping_re_back));
            binding.tvLabelSetCallback.setText(String.format(context.getString(R.string.pay_back_yuan), records.getCashbackAmount()));
        } else {
            binding.tvLabelCallback.setVisibility(View.GONE);
            binding.tvLabelSetCallback.setVisibility(View.GONE);
        }
    }

    /**
     * Status 3: the check button confirms receipt after a prompt. The refund row is shown only
     * when afterSalesStatus is 1.
     */
    private void handleWaitingForDelivery(OrderListResults.Records records, BuyDetailResults results) {
        binding.tvLabelCompleteTime.setVisibility(View.GONE);
        binding.tvLabelSetCompleteTime.setVisibility(View.GONE);
        binding.tvCheckOrder.setVisibility(View.VISIBLE);
        binding.tvCheckOrder.setText(context.getString(R.string.check_good));
        binding.tvCheckOrder.setOnClickListener(view -> {
            if (dialogAlert == null)
                dialogAlert = new DialogAlert(this, 9);
            dialogAlert.setMsg(context.getString(R.string.check_good_tips));
            dialogAlert.setSubmitText(context.getString(R.string.submit));
            dialogAlert.setCancelText(context.getString(R.string.cancel));
            dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                @Override
                public void onSubmitClick(DialogAlert alertCus) {
                    viewLoading(true, context.getString(R.string.checking_good));
                    // Unlike the cancel-refund confirm, the dialog is not dismissed here; it is
                    // handed to confirmReceipt together with the order id.
                    getP().confirmReceipt(records.getOrderId(), alertCus);
                }

                @Override
                public void onCancelClick(DialogAlert alertCus) {
                    alertCus.dismiss();
                }
            });
            dialogAlert.show();
        });
        //申请售后
        if (records.getAfterSalesStatus() == 1) {
            binding.tvRefundDetail.setVisibility(View.VISIBLE);
            binding.tvRefundDetail.setText(context.getString(R.string.submit_refund));
            binding.tvRefundDetail.setOnClickListener(view -> {
                RefundActivity.launch(this, records.getOrderId(), String.valueOf(records.getOrderActuallyPrice()));
            });
        } else {
            binding.tvRefundDetail.setVisibility(View.INVISIBLE);
        }

        //再次购买
        binding.tvSubmitAgain.setText(context.getString(R.string.pay_again));
        binding.tvSubmitAgain.setOnClickListener(view -> {
            viewLoading(true, context.getString(R.string.paying));
            getP().buyAgain(results.getProductId(), String.valueOf(results.getValueId()), results.getBuyNum());
        });
        //购物返现
        if (records.getCashbackAmount() > 0) {
            binding.tvLabelCallback.setVisibility(View.VISIBLE);
            binding.tvLabelSetCallback.setVisibility(View.VISIBLE);
            binding.tvLabelCallback.setText(context.getString(R.string.shopping_re_back));
            binding.tvLabelSetCallback.setText(String.format(context.getString(R.string.pay_back_yuan), records.getCashbackAmount()));
        } else {
            binding.tvLabelCallback.setVisibility(View.GONE);
            binding.tvLabelSetCallback.setVisibility(View.GONE);
        }
    }

    /**
     * Statuses 1 and 2: hide the check button and offer refund (only when afterSalesStatus is 1)
     * and buy-again.
     */
    private void handlePaidOrWaiting(OrderListResults.Records records, BuyDetailResults results) {
        binding.tvLabelCompleteTime.setVisibility(View.GONE);
        binding.tvLabelSetCompleteTime.setVisibility(View.GONE);
        binding.tvCheckOrder.setVisibility(View.GONE);
        //申请售后
        if (records.getAfterSalesStatus() == 1) {
            binding.tvRefundDetail.setVisibility(View.VISIBLE);
            binding.tvRefundDetail.setText(context.getString(R.string.submit_refund));
            binding.tvRefundDetail.setOnClickListener(view -> {
                RefundActivity.launch(this, records.getOrderId(), String.valueOf(records.getOrderActuallyPrice()));
            });
        } else {
            binding.tvRefundDetail.setVisibility(View.INVISIBLE);
        }
        //再次购买
        binding.tvSubmitAgain.setText(context.getString(R.string.pay_again));
        binding.tvSubmitAgain.setOnClickListener(view -> {
            viewLoading(true, context.getString(R.string.paying));
            getP().buyAgain(results.getProductId(), String.valueOf(results.getValueId()), results.getBuyNum());
        });
        //购物返现
        binding.tvLabelCallback.setVisibility(View.VISIBLE);
        // Set to visible here, then overwritten by the cashback check below; a non-positive amount
        // still ends up hiding both rows.
        binding.tvLabelSetCallback.setVisibility(View.VISIBLE);
        if (records.getCashbackAmount() > 0) {
            binding.tvLabelCallback.setVisibility(View.VISIBLE);
            binding.tvLabelSetCallback.setVisibility(View.VISIBLE);
            binding.tvLabelCallback.setText(context.getString(R.string.shopping_re_back));
            binding.tvLabelSetCallback.setText(String.format(context.getString(R.string.pay_back_yuan), records.getCashbackAmount()));
        } else {
            binding.tvLabelCallback.setVisibility(View.GONE);
            binding.tvLabelSetCallback.setVisibility(View.GONE);
        }
    }

    /**
     * Status 0: hides the completion and cashback rows and the refund row. The two buttons become
     * cancel-order and go-to-pay.
     */
    private void handlePendingPayment(OrderListResults.Records records) {
        binding.tvLabelCompleteTime.setVisibility(View.GONE);
        binding.tvLabelSetCompleteTime.setVisibility(View.GONE);
        binding.tvLabelCallback.setVisibility(View.GONE);
        binding.tvLabelSetCallback.setVisibility(View.GONE);
        binding.tvCheckOrder.setText(context.getString(R.string.cancel_order));
        binding.tvCheckOrder.setOnClickListener(view -> {
            // Bottom sheet of type 2 with no other data; the item the user picks is passed
            // unchanged to cancelOrder for this order.
            ShopBottomSheet sheet = new ShopBottomSheet(2, null, null,
                    null, null, null);
            sheet.setOnItemClickListener(new ShopBottomSheet.OnItemClickListener() {
                @Override
                public void onItemClick(int position, String item) {
                    getP().cancelOrder(records.getOrderId(), item);
                    sheet.dismiss();
                }

                @Override
                public void onLoadMore(int page) {

                }

                @Override
                public void onSkuSubmitClick(RequestBody bodyMap) {

                }

                @Override
                public void onDismiss() {

                }
            });
            sheet.show(getSupportFragmentManager(), "");
        });
        binding.tvSubmitAgain.setText(context.getString(R.string.goto_pay));
        binding.tvSubmitAgain.setOnClickListener(view -> {
            viewLoading(true, context.getString(R.string.loading));
            // Only the pay channels are requested here; the payment sheet opens later in
            // updatePayChannel.
            getP().getPayChannel();
        });
        binding.tvRefundDetail.setVisibility(View.INVISIBLE);
    }

    public void updateSubOrder(String productId) {
        // Opens SubOrderActivity for the given product id.
        SubOrderActivity.launch(this, productId);
    }

    /**
     * The pay type and pay company currently chosen in the payment sheet, read by onSubmit when it
     * calls createPay.
     */
    private int tempPatCompany = 0, tempPayType = 0;

    /**
     * Merges the native, polymer, card and union channel lists in that order into one list for the
     * sheet, skipping any list that is null.
     */
    public void updatePayChannel(PreOrderDetailResults.PayChannelList payChannels) {
        List<PreOrderDetailResults.NativePay> allPayList = new ArrayList<>();
        if (payChannels.getNativePay() != null) {
            allPayList.addAll(payChannels.getNativePay());
        }
        if (payChannels.getPolymerPay() != null) {
            allPayList.addAll(payChannels.getPolymerPay());
        }
        if (payChannels.getCardPay() != null) {
            allPayList.addAll(payChannels.getCardPay());
        }
        if (payChannels.getUnionPay() != null) {
            allPayList.addAll(payChannels.getUnionPay());
        }
        // Thirty minutes in milliseconds: 1000 × 60 × 30 = 1,800,000, passed to the sheet along
        // with createTime.
        long limitTime = 1000 * 60 * 30;
        payBottomSheet = new PayBottomSheet(allPayList, orderPrice, redDiscount, orderActuallyPrice, expressFee, createTime, limitTime);
        payBottomSheet.show(getSupportFragmentManager(), "payBottomSheet");
        // The listener is attached after show(); onClick records each selection, and onSubmit
        // sends the last recorded selection.
        payBottomSheet.setOnSubmitClickListener(new PayBottomSheet.OnSubmitClickListener() {
            @Override
            public void onClick(int position, int type, int company) {
                tempPatCompany = company;
                tempPayType = type;
            }

            @Override
            public void onClose() {
                // Closing the sheet without paying reloads the order so the screen shows its
                // current state.
                binding.xContentLayout.showLoading();
                getP().getOrderDetail(orderId);
            }

            @Override
            public void onSubmit() {
                getP().createPay(orderId, tempPayType, tempPatCompany);
                payBottomSheet.dismiss();
            }
        });
        // Preselects the first channel so that submitting without a tap still sends a valid type
        // and company; an empty list keeps the earlier values, which start at 0.
        if (!allPayList.isEmpty()) {
            tempPayType = allPayList.get(0).getPayType();
            tempPatCompany = allPayList.get(0).getPayCompany();
        }
    }


    /**
     * Handles the pay response for the two channel keys that goPay passes: a WeChat mini-program
     * launch or an Alipay QR link. Any other key does nothing.
     */
    public void HuiFuPay(PayResults.DataBeanX.DataBean dataBeans, String order, String payType) {
        switch (payType) {
            case "hf_wxpay":
                // Goes on only when resp_code equals the expected value and miniapp_data is not
                // empty; otherwise the response's description is shown in an alert.
                if (dataBeans.getResp_code().equals("00000000") && !Kits.Empty.check(dataBeans.getMiniapp_data())) {
                    XLog.e(dataBeans.getMiniapp_data());
                    try {
                        JSONObject jsonObject = new JSONObject(dataBeans.getMiniapp_data());
                        String
                                ghId = jsonObject.getString("gh_id"),
                                path = jsonObject.getString("path");
                        // If need_scheme is "Y", PayStateActivity opens and scheme_code is loaded
                        // in WebViewActivity, and this screen stays open. Otherwise the WeChat SDK
                        // opens the mini-program at gh_id and path, then PayStateActivity opens
                        // and this screen finishes.
                        if (jsonObject.getString("need_scheme").equals("Y")) {
                            String scheme_code = jsonObject.getString("scheme_code");
                            PayStateActivity.launch(this, order);
                            WebViewActivity.launch(context, scheme_code);
                        } else {
                            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = ghId;
                            req.path = path;//拉起小程序页面的路径
                            req.miniprogramType = 0;//拉起小程序的类型
                            iwxapi.sendReq(req);
                            PayStateActivity.launch(this, order);
                            viewLoading(false, "");
                            finish();
                        }
                    } catch (JSONException e) {
                        // A missing key in miniapp_data makes getString throw JSONException, which
                        // is rethrown here unchecked.
                        throw new RuntimeException(e);
                    }

                } else {
                    showAlert(dataBeans.getResp_desc());
                }
                break;
            case "hf_alipay":
                // The QR code is appended to the alipays link and opened in WebViewActivity;
                // PayStateActivity is opened and this screen finishes.
                if (dataBeans.getResp_code().equals("00000100") && !Kits.Empty.check(dataBeans.getQr_code())) {
                    String url2app = "alipays://platformapi/startapp?saId=10000007&qrcode=" + dataBeans.getQr_code();
                    WebViewActivity.launch(context, url2app);
                    viewLoading(false, "");
                    PayStateActivity.launch(this, order);
                    finish();
                } else {
                    showAlert(dataBeans.getResp_desc());
                }
                break;
        }
    }

    public void goPay(PayResults payData, String order) {
        // Only payCompany 3 is routed to HuiFuPay, with payType 1 going to the WeChat branch and 2
        // to the Alipay branch; every other combination does nothing here.
        switch (payData.getPayType()) {
            case 1:
                //微信
                if (payData.getPayCompany() == 3) {
                    HuiFuPay(payData.getData().getData(), order, "hf_wxpay");
                }
                break;
            case 2:
                //支付宝
                if (payData.getPayCompany() == 3) {
                    HuiFuPay(payData.getData().getData(), order, "hf_alipay");
                }
                break;
        }
    }

    public void noData() {
        // Replaces the loading view with the empty view, whose tap goes back to showing loading.
        binding.xContentLayout.showEmpty();
    }

    //弹框地址提示
    public void tipsAddressDialog() {
        // A local dialog, created on each call and separate from the shared dialogAlert field.
        // Confirming opens the address list and cancelling only dismisses it.
        DialogAlert dialogAlert = new DialogAlert(this, 0);
        dialogAlert.setTitle(context.getString(R.string.address_notice));
        dialogAlert.setMsg(context.getString(R.string.address_tips));
        dialogAlert.setSubmitText(context.getString(R.string.go_set));
        dialogAlert.setCancelText(context.getString(R.string.cancel_set));
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert alertCus) {
                AddressListActivity.launch(OrderDetailActivity.this);
                alertCus.dismiss();
            }

            @Override
            public void onCancelClick(DialogAlert alertCus) {
                alertCus.dismiss();
            }
        });
        dialogAlert.show();
    }
}
