/*
 * Shows the detail of one refund. launch passes an id and a lookup type, initData asks the
 * presenter for the matching record, and the public updateUI renders it. initView inflates the
 * view binding and shows a loading state, which updateUI replaces with the content. updateUI fills
 * the fields shared by all statuses, then dispatches on the numeric refund status to one of six
 * private methods that set the title, the four step icons, the tip texts, optional rows and the
 * cancel button. That button shows a loading overlay and calls the presenter's cancelRefund with
 * the order id.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityRefundDetailBinding;
import com.dalritec.jkb.main.kit.ColorUtils;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.RefundDetailResults;
import com.dalritec.jkb.main.present.RefundDetailPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.LoadingView;

import java.text.DecimalFormat;

public class RefundDetailActivity extends BaseActivity<RefundDetailPresent> {

    /**
     * These are the values callers pass to launch as type; initData uses them to choose which
     * presenter request to make.
     */
    public final static int TYPE_ORDER_ID = 1;
    public final static int TYPE_REFUND_ID = 2;
    private ActivityRefundDetailBinding binding;

    /**
     * Returns 0 because the content view is set from the view binding in initView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both the extras bundle and the orderId string must exist; otherwise nothing is requested
        // and the loading view from initView stays on screen.
        if (getIntent().getExtras() != null && getIntent().getStringExtra("orderId") != null) {
            String orderId = getIntent().getStringExtra("orderId");
            // A missing type extra reads as 0, which matches neither constant, so no request is
            // made.
            if (getIntent().getIntExtra("type",0) == TYPE_ORDER_ID) {
                getP().getRefundDetail(orderId);
            }else if (getIntent().getIntExtra("type",0) == TYPE_REFUND_ID) {
                // With TYPE_REFUND_ID the same orderId extra holds a refund id and goes to a
                // different presenter call.
                getP().getRefundRememberDetail(orderId);
            }
        }
    }

    @Override
    public void initView(Context context) {
        // binding is assigned only here and all other methods read it, so initView must run before
        // updateUI or any status method.
        binding = ActivityRefundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        // The controller shows this loading view until updateUI calls showContent.
        binding.xController.loadingView(new LoadingView(context));
        binding.xController.showLoading();
    }

    /**
     * type should be TYPE_ORDER_ID or TYPE_REFUND_ID; any other value opens the screen without
     * loading anything. The id is stored under the orderId key whichever kind it is.
     */
    public static void launch(Activity activity, String orderId,int type){
        Router.newIntent(activity)
                .to(RefundDetailActivity.class)
                .putString("orderId",orderId)
                .putInt("type",type)
                .requestCode(0)
                .launch();
    }

    @Override
    public RefundDetailPresent newP() {
        return new RefundDetailPresent(this);
    }

    /**
     * A null record closes the screen instead of showing empty fields.
     */
    public void updateUI(RefundDetailResults.DataDTO data) {
        if (data == null) {
            finish();
            return;
        }

        binding.llContent.setVisibility(View.VISIBLE);
        binding.xController.showContent();
        // Only the cause gets a null fallback to an empty string; the time and id strings go to
        // setText as they are.
        binding.tvRefundSetInfo.setText(data.getRefundCause() != null ? data.getRefundCause() : "");
        // DecimalFormat 0.00 always gives two decimals, so 12.5 becomes ¥12.50 and 3 becomes ¥3.00
        // before RulesUtils.textPrice formats the text.
        binding.tvRefundSetPrice.setText(RulesUtils.textPrice(
                context,"¥"+ new DecimalFormat("0.00").format(data.getRefundPrice()),0,1));
        binding.tvRefundSetNum.setText(String.valueOf(data.getRefundNum()));
        binding.tvRefundSetTime.setText(data.getCreateTime());
        binding.tvRefundSetId.setText(data.getRefundId());
        // The actual refund row appears only for amounts above zero; 0 or a negative amount hides
        // both the label and the value.
        if (data.getActualRefundPrice() > 0) {
            binding.tvActualRefundSetPrice.setText(RulesUtils.textPrice(
                    context,"¥"+ new DecimalFormat("0.00").format(data.getActualRefundPrice()),0,1));
            binding.tvActualRefundPrice.setVisibility(View.VISIBLE);
            binding.tvActualRefundSetPrice.setVisibility(View.VISIBLE);
        }else {
            binding.tvActualRefundPrice.setVisibility(View.GONE);
            binding.tvActualRefundSetPrice.setVisibility(View.GONE);
        }

        // Codes 0 to 5 each pick one renderer; any other code leaves the title, step icons and
        // button as the layout or an earlier call left them.
        switch (data.getRefundStatus()){
            case 0:
                refunding(data);
                break;
            case 1:
                refundSuccess(data);
                break;
            case 2:
                refundFail(data);
                break;
            case 3:
                cancelRefund(data);
                break;
            case 4:
                unConfirmed(data);
                break;
            case 5:
                confirmed(data);
                break;
            default:
                break;
        }

    }

    private void confirmed(RefundDetailResults.DataDTO data)
    {
        binding.tvTitle.setText(R.string.do_check);
        // Exactly one of the four step icons gets the checked drawable: ivOn2 for status 5, ivOn1
        // for 4, ivOn3 for 0, and ivOn4 for 1, 2 and 3.
        binding.ivOn1.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn2.setBackground(getDrawable(R.drawable.ic_refund_check));
        binding.ivOn3.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn4.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.tvSubmit.setTextColor(getColor(ColorUtils.getWordColor()));
        binding.tvSubmit.setText(R.string.cancel_refund);
        binding.tvQuestion.setText(R.string.refund_good_tips);
        binding.tvRefundContent.setText(R.string.refund_express_tips);
        binding.refundExpressTips.setVisibility(View.VISIBLE);
        binding.refundExpressTips.setText(R.string.refund_service);
        binding.tvExpressShop.setVisibility(View.VISIBLE);
        binding.tvRefundExpressInfo.setVisibility(View.GONE);

        if (data.getRefundAddress() != null) {
            // The return address must split into exactly three comma-separated parts: "A,B,C" puts
            // A and B into the getter template and C into the address template; any other count
            // leaves both views unchanged.
            String[] address = data.getRefundAddress().split(",");
            if (address.length == 3) {
                binding.tvExpressShop.setText(String.format(getString(R.string.getter), address[0], address[1]));
                binding.tvRefundAddressInfo.setText(String.format(getString(R.string.address_plus), address[2]));
            }
        }
        // Cancelling sends the order id, not the refund id, to the presenter.
        binding.tvSubmit.setOnClickListener(V -> {
            viewLoading(true, context.getString(R.string.loading));
            getP().cancelRefund(data.getOrderId());
        });
        binding.tvSetExpressNum.setOnClickListener(v -> {
            // Opens the form for entering return shipping details, keyed by the refund id.
            RefundExpressActivity.launch(this, data.getRefundId());
        });

        // The cancel time row is used by other statuses, so it is hidden here in case it was shown
        // earlier.
        binding.tvRefundCancelTime.setVisibility(View.GONE);
        binding.tvRefundSetCancelTime.setVisibility(View.GONE);

    }

    /**
     * 待审核 = 4
     */
    private void unConfirmed(RefundDetailResults.DataDTO data) {
        binding.tvTitle.setText(R.string.not_check);
        binding.ivOn1.setBackground(getDrawable(R.drawable.ic_refund_check));
        binding.ivOn2.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn3.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn4.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.tvSubmit.setText(R.string.cancel_refund);
        binding.tvSubmit.setOnClickListener(V -> {
             viewLoading(true, context.getString(R.string.loading));
             getP().cancelRefund(data.getOrderId());
        });
        // The button is hidden with INVISIBLE rather than GONE, so it still takes up its space in
        // the layout.
        binding.tvSubmit.setVisibility(View.INVISIBLE);
        binding.refundExpressTips.setVisibility(View.GONE);
        binding.tvRefundExpressInfo.setVisibility(View.GONE);
        binding.clExpressInfo.setVisibility(View.GONE);

        binding.tvQuestion.setText(R.string.address_notice);
        // Hiding layoutExpress and clExpressInfo removes the return address and shipping sections
        // for this status.
        binding.layoutExpress.setVisibility(View.GONE);
        binding.tvRefundContent.setText(R.string.refund_tip2);

        binding.tvRefundCancelTime.setVisibility(View.GONE);
        binding.tvRefundSetCancelTime.setVisibility(View.GONE);

    }

    /**
     * 取消退款 = 3
     */
    private void cancelRefund(RefundDetailResults.DataDTO data) {
        binding.tvTitle.setText(context.getString(R.string.cancel_refund));
        binding.ivOn1.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn2.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn3.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn4.setBackground(getDrawable(R.drawable.ic_refund_check));
        binding.tvSubmit.setVisibility(View.INVISIBLE);
        // The fourth step label is rewritten per status; here it reads as cancel refund.
        binding.tvOn4.setText(R.string.cancel_refund);
        binding.layoutExpress.setVisibility(View.GONE);
        binding.refundExpressTips.setVisibility(View.GONE);
        binding.tvRefundExpressInfo.setVisibility(View.GONE);
        binding.tvQuestion.setText(R.string.import_tips);
        binding.tvRefundContent.setText(R.string.refund_cancel_info);
        // The time row shows the cancel time under the refund_cancel_time label.
        binding.tvRefundSetCancelTime.setVisibility(View.VISIBLE);
        binding.tvRefundCancelTime.setVisibility(View.VISIBLE);
        binding.tvRefundSetCancelTime.setText(data.getCancelTime());
        binding.tvRefundCancelTime.setText(R.string.refund_cancel_time);
        binding.clExpressInfo.setVisibility(View.GONE);
    }

    /**
     * 退款失败 = 2
     */
    private void refundFail(RefundDetailResults.DataDTO data) {
        binding.tvTitle.setText(R.string.refund_fail);
        binding.ivOn1.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn2.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn3.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn4.setBackground(getDrawable(R.drawable.ic_refund_check));
        binding.tvSubmit.setVisibility(View.INVISIBLE);
        binding.clExpressInfo.setVisibility(View.GONE);
        // The fourth step label here reads as refund failed.
        binding.tvOn4.setText(R.string.refund_fail);

        binding.tvQuestion.setText(context.getString(R.string.import_tips));
        // The failure cause is inserted into the refund_fail_info template with String.format; a
        // null cause appears as the text null.
        binding.tvRefundContent.setText(String.format(context.getString(R.string.refund_fail_info),data.getRefundLoseCause()));
        binding.layoutExpress.setVisibility(View.GONE);
        // Tools.notEmpty gates the explanation rows, so without an explanation both the label and
        // the text are hidden rather than left with earlier content.
        if (Tools.notEmpty(data.getRefundExplain())){
            binding.refundExpressTips.setVisibility(View.VISIBLE);
            binding.refundExpressTips.setText(R.string.refund_notice);
            binding.tvRefundExpressInfo.setVisibility(View.VISIBLE);
            binding.tvRefundExpressInfo.setText(data.getRefundExplain());
        }else {
            binding.refundExpressTips.setVisibility(View.GONE);
            binding.tvRefundExpressInfo.setVisibility(View.GONE);
        }
        // The time row shows the refuse time when present and is hidden otherwise.
        if (Tools.notEmpty(data.getRefuseTime())){
            binding.tvRefundCancelTime.setVisibility(View.VISIBLE);
            binding.tvRefundCancelTime.setText(R.string.refuse_time);
            binding.tvRefundSetCancelTime.setVisibility(View.VISIBLE);
            binding.tvRefundSetCancelTime.setText(data.getRefuseTime());
        } else {
            binding.tvRefundCancelTime.setVisibility(View.GONE);
            binding.tvRefundSetCancelTime.setVisibility(View.GONE);
        }
    }

    /**
     * 退款完成 = 退款成功 1
     */
    private void refundSuccess(RefundDetailResults.DataDTO data) {
        binding.tvTitle.setText(context.getString(R.string.refund_success));
        binding.ivOn1.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn2.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn3.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn4.setBackground(getDrawable(R.drawable.ic_refund_check));
        binding.clExpressInfo.setVisibility(View.GONE);
        binding.layoutExpress.setVisibility(View.GONE);
        binding.tvQuestion.setText(context.getString(R.string.address_notice));
        binding.tvRefundContent.setText(context.getString(R.string.refund_success_tips));
        binding.tvSubmit.setVisibility(View.INVISIBLE);
        // The label changes to refund_time while the value stays the create time, as updateUI
        // already set it.
        binding.tvRefundTime.setText(context.getString(R.string.refund_time));
        binding.tvRefundSetTime.setText(data.getCreateTime());
        if (Tools.notEmpty(data.getRefundExplain())){
            binding.refundExpressTips.setVisibility(View.VISIBLE);
            binding.refundExpressTips.setText(R.string.refund_notice);
            binding.tvRefundExpressInfo.setVisibility(View.VISIBLE);
            binding.tvRefundExpressInfo.setText(data.getRefundExplain());
        }else {
            binding.refundExpressTips.setVisibility(View.GONE);
            binding.tvRefundExpressInfo.setVisibility(View.GONE);
        }
        // The time row shows the completed refund time when present and is hidden otherwise.
        if (Tools.notEmpty(data.getRefundTime())){
            binding.tvRefundCancelTime.setVisibility(View.VISIBLE);
            binding.tvRefundCancelTime.setText(R.string.refund_success_time);
            binding.tvRefundSetCancelTime.setVisibility(View.VISIBLE);
            binding.tvRefundSetCancelTime.setText(data.getRefundTime());
        } else {
            binding.tvRefundCancelTime.setVisibility(View.GONE);
            binding.tvRefundSetCancelTime.setVisibility(View.GONE);
        }
    }

    /**
     * 退款中 = 0
     */
    private void refunding(RefundDetailResults.DataDTO data) {
        binding.tvTitle.setText(context.getString(R.string.refunding));
        binding.ivOn1.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn2.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.ivOn3.setBackground(getDrawable(R.drawable.ic_refund_check));
        binding.ivOn4.setBackground(getDrawable(R.drawable.ic_refund_uncheck));
        binding.refundExpressTips.setVisibility(View.GONE);
        binding.tvRefundExpressInfo.setVisibility(View.GONE);
        binding.layoutExpress.setVisibility(View.GONE);
        binding.tvQuestion.setText(context.getString(R.string.address_notice));


        binding.tvRefundContent.setText(context.getString(R.string.refund_detail_tips));
        // The submit button is made visible here explicitly, because the other statuses that hide
        // it leave it INVISIBLE.
        binding.tvSubmit.setTextColor(getColor(ColorUtils.getWordColor()));
        binding.tvSubmit.setVisibility(View.VISIBLE);
        binding.tvSubmit.setText(context.getString(R.string.cancel_refund));
        binding.tvSubmit.setOnClickListener(v -> {
            viewLoading(true, context.getString(R.string.loading));
            getP().cancelRefund(data.getOrderId());
        });

        // A null address hides the express info and express layout; a non-null address with the
        // wrong part count still fills the express status and the tracking button.
        if (data.getRefundAddress() != null) {
            String[] address = data.getRefundAddress().split(",");
            if (address.length == 3) {
                binding.tvExpressShop.setText(String.format(context.getString(R.string.getter), address[0], address[1]));
                binding.tvRefundAddressInfo.setText(String.format(context.getString(R.string.address_plus), address[2]));
            }
            // Brand and number are joined as "brand : number"; a null value appears as the text
            // null through String.format.
            binding.tvExpressStatusContent.setText(String.format("%s : %s",data.getExpressBrand(),data.getExpressOrderNo()));
            binding.tvSetExpressNum.setText(context.getString(R.string.check_refund_express));
            binding.tvSetExpressNum.setOnClickListener(v ->{
                // The tracking button opens ExpressActivity with the express number and mode 1.
                ExpressActivity.launch(this, data.getExpressOrderNo(), 1);
            });
        }else {
            binding.clExpressInfo.setVisibility(View.GONE);
            binding.layoutExpress.setVisibility(View.GONE);
        }

        // The time row is hidden in case a previous render of another status showed it.
        binding.tvRefundCancelTime.setVisibility(View.GONE);
        binding.tvRefundSetCancelTime.setVisibility(View.GONE);

    }


}
