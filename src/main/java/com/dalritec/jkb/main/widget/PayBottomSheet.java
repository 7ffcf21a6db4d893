/*
 * Shows a non-cancelable payment bottom sheet with the order, discount, postage and payable
 * amounts, a list of pay channels and a countdown to the payment deadline. The caller builds it
 * with the amounts and channels and must set an OnSubmitClickListener before the user taps
 * anything; channel picks, submit and close all arrive through that listener. onCreateView fills
 * the views, creates the Handler, computes endTime and posts the countdown runnable, which then
 * reposts itself each second until the deadline passes. onPause and onDestroyView remove the
 * runnable, and onResume posts it again.
 */
package com.dalritec.jkb.main.widget;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.log.XLog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ViewBottomPayBinding;
import com.dalritec.jkb.main.adapter.shop.PayAdapter;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.PreOrderDetailResults;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class PayBottomSheet extends BottomSheetDialogFragment {

    ViewBottomPayBinding binding;

    public OnSubmitClickListener onSubmitClickListener;

    /**
     * onClick receives the tapped channel's adapter position together with its pay type and pay
     * company, onSubmit fires from the submit text, and onClose fires after the close icon has
     * dismissed the sheet.
     */
    public interface OnSubmitClickListener {

        void onClick(int position, int payType, int payCompany);

        void onSubmit();

        void onClose();
    }

    private PayAdapter payAdapter;

    /**
     * Every amount is shown with two decimals. redDiscountPrice is shown with a minus sign only
     * when it is above zero; zero or below is shown as 0.00.
     */
    private double orderPrice, redDiscountPrice, orderActuallyPrice, expressFee;

    List<PreOrderDetailResults.NativePay> payChannelList;
    private String createTime;
    private long cancelOrderTime;

    /** For the framework, which rebuilds a shown dialog after a restore (onCreateView closes it). */
    public PayBottomSheet() {
    }

    /**
     * createTime must match yyyy-MM-dd HH:mm:ss. cancelOrderTime is a payment window in
     * milliseconds, and 0 selects the default of 30 minutes.
     */
    public PayBottomSheet(List<PreOrderDetailResults.NativePay> payChannelList, double orderPrice, double redDiscountPrice, double orderActuallyPrice, double expressFee, String createTime, long cancelOrderTime) {
        this.payChannelList = payChannelList;
        this.orderPrice = orderPrice;
        this.redDiscountPrice = redDiscountPrice;
        this.orderActuallyPrice = orderActuallyPrice;
        this.expressFee = expressFee;
        this.createTime = createTime;
        this.cancelOrderTime = cancelOrderTime;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog that the framework rebuilds after a restore has lost the data and listener that
        // its caller gave, so it closes instead of showing.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        binding = ViewBottomPayBinding.inflate(inflater, container, false);

        // The sheet is made non-cancelable below, so this icon is the user's only way to close it.
        // It dismisses first and then calls onClose, which needs the listener to be set.
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            onSubmitClickListener.onClose();
        });

        binding.tvPayOldPrice.setText(getResources().getString(R.string.orderPrice));  //订单价格
        binding.tvPayOldPriceSend.setText(RulesUtils.textPrice(requireContext(), "¥" + new DecimalFormat("0.00").format(orderPrice), 0, 1));
        binding.tvPayPrice.setText(RulesUtils.textPrice(requireContext(), "￥" + new DecimalFormat("0.00").format(orderActuallyPrice), 0, 1));

        binding.tvPaySaleTitle.setText(getResources().getString(R.string.disPrice));

        if (redDiscountPrice > 0) {
            binding.tvPaySalePrice.setText(RulesUtils.textPrice(requireContext(), "¥-" + new DecimalFormat("0.00").format(redDiscountPrice), 0, 1));  //减价
        } else {
            binding.tvPaySalePrice.setText(RulesUtils.textPrice(requireContext(), "¥" + new DecimalFormat("0.00").format(0), 0, 1));  //减价
        }
        binding.tvPayExpressTitle.setText(getResources().getString(R.string.expressFee));  //邮费
        binding.tvPayExpressPrice.setText(RulesUtils.textPrice(requireContext(), "￥" + new DecimalFormat("0.00").format(expressFee), 0, 1));

        //绑定空数据view
        EmptyView emptyView = new EmptyView(requireContext());
        emptyView.setImageResource(R.mipmap.ic_pay_empty);
        binding.xContentLayout.emptyView(emptyView);

        payAdapter = new PayAdapter(requireContext());
        binding.tvSubmit.setOnClickListener(v -> {
            onSubmitClickListener.onSubmit();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvPay.setLayoutManager(layoutManager);
        binding.rvPay.setAdapter(payAdapter);

        // A null channel list shows the empty view instead of rows and installs no tag click
        // handler.
        if (payChannelList == null) {
            binding.xContentLayout.showEmpty();
        } else {
            payAdapter.setData(payChannelList);//绑定数值
            // Posting runs after the list has been laid out, so getHeight returns its real height;
            // the content layout is then sized to that height plus 30dp.
            binding.rvPay.post(() -> {
                int dip2px = ScreenUtils.dip2px(requireContext(), 30);
                int height = binding.rvPay.getHeight() + dip2px;
                ViewGroup.LayoutParams layoutParams = binding.xContentLayout.getLayoutParams();
                layoutParams.height = height;
                binding.xContentLayout.setLayoutParams(layoutParams);
            });
            payAdapter.setOnTagClickListener((int position) -> {
                onSubmitClickListener.onClick(position, payChannelList.get(position).getPayType(), payChannelList.get(position).getPayCompany());
            });
        }

        // The Handler is created on the thread running onCreateView, before the countdown starts.
        // startHandler and stopHandler do nothing while it is null, which is the case after a
        // restore, when this method returns early.
        handler = new Handler();
        startCountdown(createTime, cancelOrderTime);
        startHandler();


        // 设置对话框不可取消
        if (getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) getDialog()).setCancelable(false);
        }
        return binding.getRoot();
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * endTime is the deadline in epoch milliseconds. It stays 0 if the creation time fails to
     * parse, so the runnable sees a negative difference and shows the timeout text at once.
     */
    private long endTime;
    private Handler handler; // 定时器的handler
    private final Runnable updateCountdownRunnable = new Runnable() {
        @Override
        public void run() {
            long currentTimeMillis = System.currentTimeMillis();
            long timeDiff = endTime - currentTimeMillis;

            if (timeDiff > 0) {
                // Splits the remaining milliseconds into whole hours, minutes and seconds. For
                // 3,725,000 ms this gives 1 hour, which leaves 125,000 ms for 2 minutes, which
                // leaves 5,000 ms for 5 seconds, shown as 01:02:05.
                int hours = (int) (timeDiff / (1000 * 60 * 60));
                int minutes = (int) ((timeDiff - (hours * 60 * 60 * 1000)) / (1000 * 60));
                int seconds = (int) ((timeDiff - (hours * 60 * 60 * 1000) - (minutes * 60 * 1000)) / 1000);

                // Only the time part sits inside the red font tag, and Html.fromHtml renders that
                // tag as colored text.
                String string = "支付剩余时间：<font color=\"#E64630\">" + String.format("%02d:%02d:%02d", hours, minutes, seconds);
                binding.tvPayTime.setText(Html.fromHtml(string));
                XLog.e(string);

                // 每秒更新一次
                handler.postDelayed(this, 1000);
            } else {
                // Once the deadline has passed the runnable does not repost itself, so the timeout
                // text stays and the ticking stops.
                binding.tvPayTime.setText("订单超时");
            }
        }
    };

    /**
     * Parses the creation time in the device's default time zone and adds the payment window to
     * it. A cancelOrderTime of 0 uses 1,800,000 ms (30 minutes), and a value of 600,000 ends the
     * countdown ten minutes after creation.
     */
    private void startCountdown(String finalTime, long cancelOrderTime) {
        // 将最终时间从 String 转换为 long 类型的时间戳
        try {
            if (cancelOrderTime == 0) {
                endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(finalTime).getTime() + 1800000;
            } else {
                endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(finalTime).getTime() + cancelOrderTime;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void startHandler() {
        if (handler != null) {
            handler.post(updateCountdownRunnable);
        }
    }

    /**
     * Removing the callbacks is what breaks the self-reposting loop; without this the runnable
     * would keep updating the binding after the view is gone.
     */
    private void stopHandler() {
        if (handler != null) {
            handler.removeCallbacks(updateCountdownRunnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopHandler(); // 在页面暂停时停止定时器
    }

    @Override
    public void onResume() {
        super.onResume();
        startHandler(); // 在页面恢复时启动定时器
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopHandler(); // 在视图销毁时停止定时器
    }


    /**
     * Supplies the bottom sheet style that is applied when the dialog is built.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }
}
