/*
 * Shows the outcome of a payment and keeps it current by polling the order on the main thread.
 * initData starts a Runnable that asks the presenter for the order's details and reposts itself
 * every 5 seconds. updateOrderStatus takes an order record and stops the loop when its status is
 * 1. If that never happens, the run after the fourth request marks the payment as failed. Ad slots
 * are requested at the end of initData and handed to setPayAd, and onDestroy removes any pending
 * poll.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.droidlover.xdroidmvp.router.Router;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityPayStateBinding;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.OrderListResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.present.PayStatePresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.MainActivity;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the payment result for one order and polls its status through the presenter every 5
 * seconds until the order is paid or the fifth run.
 */
public class PayStateActivity extends BaseActivity<PayStatePresent> {
    /**
     * View binding created in initView; initData and every callback here use it, so initView has
     * to run first.
     */
    private ActivityPayStateBinding binding;
    private String orderId;
    private Handler handler;
    /**
     * Poll counter. It starts at 1 and is raised before each request, so requests go out with it
     * at 2, 3, 4 and 5. The run that finds it at 5 shows failure, about 20 seconds after the first
     * request.
     */
    private int number = 1;
    private Runnable queryOrderStatusRunnable;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without an orderId no polling is set up and the buttons get no listeners. handler then
        // stays null, which onDestroy checks for.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("orderId") != null) {
            orderId = getIntent().getExtras().getString("orderId");
            handler = new Handler(Looper.getMainLooper());
            // 轮询订单状态，第5次仍未完成则显示支付失败
            queryOrderStatusRunnable = new Runnable() {
                @Override
                public void run() {
                    if (number == 5) {
                        // This only drops any other queued copy; the loop ends because this run
                        // does not repost.
                        handler.removeCallbacks(queryOrderStatusRunnable);
                        binding.ivPayState.setImageDrawable(getDrawable(R.mipmap.ic_pay_state_fail));
                        binding.tvPayState.setText(getResources().getString(R.string.pay_fail));
                    } else {
                        number++;
                        getP().getOrderDetail(orderId);
                        // Reposting this same instance lets removeCallbacks in onDestroy and
                        // updateOrderStatus find it.
                        handler.postDelayed(this, 5000);
                    }
                }
            };
            // The first run happens at once, so the first request goes out without the 5 second
            // wait.
            handler.post(queryOrderStatusRunnable);
            binding.tvGoHome.setOnClickListener(v -> MainActivity.launch(this));
            binding.tvGoOdderDetail.setOnClickListener(v -> OrderDetailActivity.launch(this, orderId, "status"));
        }
        // Ad slots are requested even when no orderId was passed.
        getP().getPayStatusAd("6");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel eventModel) {
        // Closes this screen when an EventModel with message "status" arrives; OrderDetailActivity
        // is launched with the same string.
        if (eventModel.getMsg().equals("status")) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the content view comes from view binding in initView.
        return 0;
    }

    @Override
    public void initView(Context savedInstanceState) {
        binding = ActivityPayStateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.payStateToolbar.tvBack.setOnClickListener(v -> finish());
        // The Context parameter is only used to read the title string.
        binding.payStateToolbar.tvTitle.setText(savedInstanceState.getString(R.string.pay_state));
    }

    public static void launch(Activity activity, String orderId) {
        Router.newIntent(activity).to(PayStateActivity.class)
                .putString("orderId", orderId)
                .requestCode(0).launch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler is null when initData found no orderId.
        if (handler != null)
            handler.removeCallbacks(queryOrderStatusRunnable);
    }

    @Override
    public PayStatePresent newP() {
        return new PayStatePresent(this);
    }

    public void updateOrderStatus(OrderListResults.Records records) {
        // Status 0 keeps polling and shows the waiting text. Status 1 stops polling and shows
        // success. Any other value changes nothing, so polling runs on until the failure run.
        switch (records.getOrderStatus()) {
            case 0:
                binding.ivPayState.setImageDrawable(getDrawable(R.mipmap.ic_pay_state_wait));
                // number was raised before the request went out, so a reply to the first request
                // normally shows 2.
                binding.tvPayState.setText(String.format(getResources().getString(R.string.pay_wait), String.valueOf(number)));
                break;
            case 1:
                handler.removeCallbacks(queryOrderStatusRunnable);
                binding.ivPayState.setImageDrawable(getDrawable(R.mipmap.ic_pay_state));
                binding.tvPayState.setText(getResources().getString(R.string.pay_success));
                break;
        }
    }

    @Override
    public boolean useAd() {
        return true;
    }

    public void setPayAd(List<TaskResults.DataDTO> list) {
        // One AdInfo is shared by both branches. When both slot names appear, the later one
        // overwrites the type and request id and loadAd runs again.
        com.dorrivik.lxkjad.entity.AdInfo adInfo = new com.dorrivik.lxkjad.entity.AdInfo();
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).getSlotName()) {
                case "ad_info":
                    // An empty slot id returns from the whole method, so later slots are skipped
                    // and the loadResult callback is never registered.
                    if (!Tools.notEmpty(list.get(i).getSlotId())) return;
                    adInfo.setAdType(SlotType.Info);
                    adInfo.setRequestId(UUID.randomUUID().toString());
                    mAdHandle.setAdInfo(adInfo);
                    mAdHandle.setLayout(binding.flAdTags);
                    mAdHandle.setActivity(this);
                    mAdHandle.loadAd();
                    break;
                case "ad_insert":
                    if (!Tools.notEmpty(list.get(i).getSlotId())) return;
                    // Insert ads get no layout, unlike the info ad placed into flAdTags.
                    com.dorrivik.lxkjad.type.SlotType adType = SlotType.Insert;
                    adInfo.setRequestId(UUID.randomUUID().toString());
                    adInfo.setAdType(adType);
                    mAdHandle.setAdInfo(adInfo);
                    mAdHandle.setActivity(this);
                    mAdHandle.loadAd();
                    break;
            }
        }

        // Registered after the loads; the ad is only shown when the result is true.
        mAdHandle.loadResult((result, msg) -> {
            if (result) mAdHandle.showAd();
        });
    }
}
