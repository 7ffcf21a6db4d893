/*
 * Shows shipment tracking for either a shop order or an after-sales refund, picked by the "type"
 * extra that launch stores next to "orderId". initData reads both extras, shows a loading
 * indicator, asks the presenter for the matching record and sets up the list with the adapter for
 * that kind. The results are handled by getUI for orders, which fills adapter, or by getRefundUI
 * for refunds, which fills refundExpressAdapter. initExpressInfo uses binding, so initView must
 * have inflated it before initData runs.
 */
package com.dalritec.jkb.main.ui.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityExpressBinding;
import com.dalritec.jkb.main.adapter.shop.ExpressAdapter;
import com.dalritec.jkb.main.adapter.shop.RefundExpressAdapter;
import com.dalritec.jkb.main.kit.AppKit;
import com.dalritec.jkb.main.model.LogisticsResults;
import com.dalritec.jkb.main.model.RefundExpressResults;
import com.dalritec.jkb.main.present.ExpressPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class ExpressActivity extends BaseActivity<ExpressPresent> {

    private ActivityExpressBinding binding;
    private ExpressAdapter adapter;
    private RefundExpressAdapter refundExpressAdapter;
    public static final int ORDER_EXPRESS = 0;//订单查看物流
    public static final int REFUND_EXPRESS = 1;//售后商品查看物流

    @Override
    public void initData(Bundle bundle) {
        // Without an orderId extra nothing is requested and no adapter is created, so the screen
        // keeps its empty layout.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("orderId") != null) {
            viewLoading(true, context.getString(R.string.loading));
            // A missing "type" extra reads as 0, which is ORDER_EXPRESS, so the order query is the
            // default.
            if (getIntent().getIntExtra("type", 0) == ORDER_EXPRESS) {
                getP().getLogisticsInfo(getIntent().getExtras().getString("orderId"));
            } else {
                getP().getRefundExpressInfo(getIntent().getExtras().getString("orderId"));
            }
            // The adapter built here must match the result handler that runs later, since getUI
            // fills only adapter and getRefundUI fills only refundExpressAdapter.
            initExpressInfo(getIntent().getIntExtra("type", 0));
        }
    }

    private void initExpressInfo(int type) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvExpressDetail.setLayoutManager(layoutManager);
        binding.rvExpressDetail.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 16 dp is converted to pixels for the current screen, e.g. 48 px at density 3.0.
                // Every item gets that gap below it, and only the first also gets it above, so
                // neighbouring items are never spaced twice.
                outRect.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
                }
            }
        });
        if (type == REFUND_EXPRESS) {
            refundExpressAdapter = new RefundExpressAdapter(this);
            binding.rvExpressDetail.setAdapter(refundExpressAdapter);
        } else {
            adapter = new ExpressAdapter(this);
            binding.rvExpressDetail.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutId() {
        // No resource id is returned because initView inflates the layout through view binding and
        // sets it itself.
        return 0;
    }

    @Override
    public void initView(Context context) {
        binding = ActivityExpressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.expressToolbar.tvTitle.setText(getResources().getString(R.string.express_title));
        binding.expressToolbar.tvBack.setOnClickListener(view -> finish());
    }

    @Override
    public ExpressPresent newP() {
        return new ExpressPresent(this);
    }

    /**
     * type should be ORDER_EXPRESS or REFUND_EXPRESS; it and orderId travel as intent extras that
     * initData reads back.
     */
    public static void launch(Activity from, String orderId, int type) {
        Router.newIntent(from)
                .to(ExpressActivity.class)
                .putString("orderId", orderId)
                .putInt("type", type)
                .requestCode(0)
                .launch();
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public void getUI(String info) {
        // Parses the text as is, or unescapes it once first when its quotes arrive escaped.
        XLog.e("ExpressDetail:" + info);
        LogisticsResults.LogisticsInfoDTO logisticsInfo = parseLogisticsInfo(info);
        // The click listener captures the parsed object, so a copy tap always copies the tracking
        // number from the latest getUI call.
        binding.tvExpressCopyId.setOnClickListener(view -> AppKit.copyToClipBoard(ExpressActivity.this, logisticsInfo.getNumber()));
        binding.tvExpressSendId.setText(logisticsInfo.getNumber());
        binding.tvExpressSendCompany.setText(logisticsInfo.getExpressCompanyName());
        binding.tvExpressSendState.setText(logisticsInfo.getLogisticsStatusDesc());
        adapter.setData(logisticsInfo.getLogisticsTraceDetails());
    }

    /**
     * For example, the text {\"number\":\"9\"} fails the first parse. Wrapped in quotes and read
     * as a Java string, \" turns into ", and the resulting {"number":"9"} then parses. If either
     * retry step fails, its exception leaves this method.
     */
    private static LogisticsResults.LogisticsInfoDTO parseLogisticsInfo(String info) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(info, LogisticsResults.LogisticsInfoDTO.class);
        } catch (JsonSyntaxException e) {
            String unescaped = gson.fromJson("\"" + info + "\"", String.class);
            return gson.fromJson(unescaped, LogisticsResults.LogisticsInfoDTO.class);
        }
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public void getRefundUI(RefundExpressResults.DataBean refundExpressResultsDTO) {
        // Refund records have no carrier name, so both the carrier label and its value are hidden
        // rather than left blank.
        binding.tvExpressCompany.setVisibility(View.GONE);
        binding.tvExpressSendCompany.setVisibility(View.GONE);
        binding.tvExpressSendId.setText(refundExpressResultsDTO.getLogistics_number());
        refundExpressAdapter.setData(refundExpressResultsDTO.getList());
    }
}
