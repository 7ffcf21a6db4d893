/*
 * Shows the signed-in user's shop orders as a paged list, filtered by a row of status tabs.
 * initView builds the list, the loading view and the empty view. initData reads the starting
 * status from the intent, highlights its tab and requests page 1 together with the ad slots. The
 * presenter answers through updateOrderListData, updateNoData, setOrderListAd and the other public
 * callbacks. The menuStatus field is the shared filter that every reload reads: tab clicks, swipe
 * refresh, load-more and the empty-view retry all use it. Buttons on each order row are routed by
 * a type code to detail, cancel, reorder, confirm receipt, review or after-sale.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.router.Router;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityOrderListBinding;
import com.dalritec.jkb.main.adapter.shop.OrderListAdapter;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.model.OrderListResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.present.OrderListPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;
import com.dalritec.jkb.main.widget.ShopBottomSheet;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListActivity extends BaseActivity<OrderListPresent> {
    private ActivityOrderListBinding binding;

    //  当前筛选的订单状态
    private String menuStatus;

    /**
     * Confirm-receipt dialog kept for reuse across rows. It is built in initView with mode 9 and
     * rebuilt the same way in the click handler if it is null.
     */
    private DialogAlert dialogAlert;

    /**
     * Each constant is the status filter string sent to getOrderList, and some hold several codes
     * joined by commas, such as "1,2". They are also case labels in loadDataUi, so they must stay
     * distinct compile-time constants. The empty string, which has no constant, means all orders.
     */
    public static final String ORDER_STATUS_PAY = "0";
    public static final String ORDER_STATUS_SEND = "1,2";
    public static final String ORDER_STATUS_RECEIVE = "3";
    public static final String ORDER_STATUS_COMMENT = "4";
    public static final String ORDER_STATUS_REFUND = "5,6,9,10";

    @Override
    public int getLayoutId() {
        // Returns 0 because the content view comes from view binding in initView, not from a
        // layout id.
        return 0;
    }

    @Override
    public void initView(Context context) {
        // Inflates the binding and sets it as the content view. Every later access to binding
        // relies on this running first.
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.tvBack.setOnClickListener(v -> finish());
        binding.toolbar.tvTitle.setText(context.getString(R.string.order_list));

        // mAdHandle is inherited and is fetched here only if it is still unset, so the adapter
        // always receives the handle.
        if (mAdHandle == null) {
            mAdHandle = getmAdHandle();
        }

        adapter = new OrderListAdapter(this, mAdHandle);
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrderList.setAdapter(adapter);

        // Created early so the confirm-receipt branch normally finds it ready.
        dialogAlert = new DialogAlert(this, 9);

        // A swipe goes through the XRecyclerView's own refresh path. The listener that handles it
        // is registered by this class only in updateOrderListData, after the first list response.
        binding.swLayout.setOnRefreshListener(() -> {
            binding.xContentLayout.showLoading();
            binding.rvOrderList.onRefresh();
        });

        binding.rvOrderList.loadMoreFooterView(new CustomLoadMoreFooter(context));

        EmptyView emptyView = new EmptyView(this);
        emptyView.setImageResource(R.mipmap.ic_empty);
        // The retry button on the empty view reloads page 1 of the current filter. Unlike the
        // other reload paths, it does not request the ad slots again.
        emptyView.setCustomCallBack(v -> {
            binding.xContentLayout.showLoading();
            getP().getOrderList(menuStatus, 1);
        });

        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(this));
        // Loading stays visible until the presenter reports data or an empty result.
        binding.xContentLayout.showLoading();
    }

//    根据传值切换UI
    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing status extra ends the screen. The return skips the rest of setup, so no
        // request is sent with a null filter, and the String switch in loadDataUi never receives
        // null.
        if (getIntent() == null || getIntent().getStringExtra("orderStatus") == null) {
            showAlert("订单参数错误，请稍后重试");
            finish();
            return;
        }

        menuStatus = getIntent().getStringExtra("orderStatus");
        // Passing true both highlights the starting tab and sends the first page-1 request.
        loadDataUi(menuStatus, true);

        binding.svOrderState.setHorizontalScrollBarEnabled(false);

        // Each tab stores its status in menuStatus before calling loadDataUi, because the request
        // inside loadDataUi reads menuStatus and not its argument.
        binding.tvOrderAll.setOnClickListener(view -> {
            menuStatus = "";
            loadDataUi("", true);
        });

        binding.tvOrderPay.setOnClickListener(view -> {
            menuStatus = ORDER_STATUS_PAY;
            loadDataUi(ORDER_STATUS_PAY, true);
        });

        binding.tvOrderSend.setOnClickListener(view -> {
            menuStatus = ORDER_STATUS_SEND;
            loadDataUi(ORDER_STATUS_SEND, true);
        });

        binding.tvOrderReceive.setOnClickListener(view -> {
            menuStatus = ORDER_STATUS_RECEIVE;
            loadDataUi(ORDER_STATUS_RECEIVE, true);
        });

        binding.tvOrderComment.setOnClickListener(view -> {
            menuStatus = ORDER_STATUS_COMMENT;
            loadDataUi(ORDER_STATUS_COMMENT, true);
        });

        binding.tvOrderCancel.setOnClickListener(view -> {
            menuStatus = ORDER_STATUS_REFUND;
            loadDataUi(ORDER_STATUS_REFUND, true);
        });

//        请求订单listAd
        String orderAd = "7";
        // The same "7" literal is sent at every ad request in this class.
        getP().getOrderListAd(orderAd);
    }

    public static void launch(Activity context, String orderStatus) {
        // Puts the status under the "orderStatus" key that initData reads back. Any value besides
        // the known constants or "" loads data but leaves the tab highlight unchanged.
        Router.newIntent(context)
                .to(OrderListActivity.class)
                .putString("orderStatus", orderStatus)
                .requestCode(0)
                .launch();
    }

    @Override
    public OrderListPresent newP() {
        return new OrderListPresent(this);
    }

    /**
     * Created in initView and shared by the data callbacks and the row click handler.
     */
    OrderListAdapter adapter;

    /**
     * Page 1 replaces the adapter's rows and any later page appends to them. The empty view is
     * used only when records is null and total is negative; every other response takes the list
     * branch.
     */
    public void updateOrderListData(int page, OrderListResults.DataDTO dataDTO) {
        binding.swLayout.setRefreshing(false);

        if (dataDTO.getRecords() == null && dataDTO.getTotal() < 0) {
            updateNoData();
        } else {
            // Passing false re-applies the tab highlight without starting a request. Passing true
            // here would reload on every response.
            loadDataUi(menuStatus, false);

            binding.xContentLayout.showContent();
            if (page > 1) {
                adapter.addData(dataDTO.getRecords());
            } else {
                adapter.setData(dataDTO.getRecords());
            }
            // Gives the list the current page and the total page count so its footer can tell
            // whether more pages remain. For example, page 2 of 3 still allows one more load.
            binding.rvOrderList.setPage(page, dataDTO.getPages());
            // Registered again on each response, always reading the latest menuStatus. Refresh
            // reloads page 1 and the ads, and load-more uses the page number the list supplies.
            binding.rvOrderList.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
                @Override
                public void onRefresh() {
                    binding.xContentLayout.showLoading();
                    getP().getOrderList(menuStatus, 1);
//                    请求orderListAd
                    String orderAd = "7";
                    getP().getOrderListAd(orderAd);
                }

                @Override
                public void onLoadMore(int page) {
                    getP().getOrderList(menuStatus, page);
                }
            });

            // Reset on every response. The position indexes the adapter's current data source, so
            // it refers to the rows as shown at the moment of the click.
            adapter.setOnItemClickListener((position, type) -> {
                String detailString = adapter.getDataSource().get(position).getBuyDetail();
                // The stored buy detail is a JSON string. All brackets and backslashes are removed
                // before it is parsed as a single object, so [{\"a\":1}] becomes {"a":1}. This
                // parse runs for every button type, before the switch.
                String buyDetail = detailString.replace("[", "").replace("]", "").replace("\\", "");
                OrderListResults.buyDetailDTO buyDetailDTO = new Gson().fromJson(buyDetail, OrderListResults.buyDetailDTO.class);

                switch (type) {
                    case 1:
//                订单详情
                        OrderDetailActivity.launch(this, adapter.getDataSource().get(position).getOrderId(), "list");
                        break;
//                取消订单
                    case 2:
                        // Opens the cancel sheet in mode 2 with no other arguments. Only
                        // onItemClick is used: its msg is sent as the cancel reason for the
                        // clicked order, then the sheet is closed.
                        ShopBottomSheet shopBottomSheet = new ShopBottomSheet(2, null, null, null, null, null);
                        shopBottomSheet.setOnItemClickListener(new ShopBottomSheet.OnItemClickListener() {
                            @Override
                            public void onItemClick(int skuLowerNumber, String msg) {
                                getP().cancelOrder(adapter.getDataSource().get(position).getOrderId(), msg);
                                shopBottomSheet.dismiss();
                            }

                            @Override
                            public void onSkuSubmitClick(RequestBody body) {

                            }

                            @Override
                            public void onDismiss() {

                            }

                            @Override
                            public void onLoadMore(int page) {

                            }
                        });
                        shopBottomSheet.show(getSupportFragmentManager(), "");
                        break;
//                再来一单
                    case 3:
                        getP().buyAgain(buyDetailDTO.getProductId(), String.valueOf(buyDetailDTO.getValueId()), String.valueOf(buyDetailDTO.getBuyNum()));
                        break;
//                确认收货
                    case 4:
                        // The message, button texts and listener are set again on each click, so
                        // the submit callback captures the position of the row just clicked.
                        if (dialogAlert == null) {
                            dialogAlert = new DialogAlert(this, 9);
                        }

                        dialogAlert.setMsg(context.getString(R.string.check_good_tips));
                        dialogAlert.setSubmitText(context.getString(R.string.submit));
                        dialogAlert.setCancelText(context.getString(R.string.cancel));

                        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                            @Override
                            public void onSubmitClick(DialogAlert dialog) {

                                // The loading view is shown before the request starts. The dialog
                                // is handed to the presenter instead of being dismissed here.
                                viewLoading(true, context.getString(R.string.checking_good));
                                getP().confirmReceipt(adapter.getDataSource().get(position).getOrderId(), dialog);
                            }

                            @Override
                            public void onCancelClick(DialogAlert dialog) {
                                dialog.dismiss();
                            }
                        });

                        dialogAlert.show();
                        break;
//                评论
                    case 5:
                        // Builds the arguments for the review screen from the parsed buy detail.
                        // The size line joins the SKU and the quantity, so a SKU "Red" with buyNum
                        // 2 gives "Red,2件".
                        Bundle bundle = new Bundle();
                        bundle.putString("productId", buyDetailDTO.getProductId());
                        bundle.putString("orderId", adapter.getDataSource().get(position).getOrderId());
                        bundle.putString("title", buyDetailDTO.getTitle());
                        bundle.putString("imageUrl", buyDetailDTO.getImage());
                        bundle.putString("size", buyDetailDTO.getValueSku() + "," + buyDetailDTO.getBuyNum() + "件");
                        SubEvaluateActivity.launch(this, bundle);
                        break;
                    case 6:
//                售后
                        RefundDetailActivity.launch(this, adapter.getDataSource().get(position).getOrderId(), 1);
                        break;
                }
            });
        }
    }

    public void updateSubOrder(String data) {
        // Forwards the presenter's result string unchanged to SubOrderActivity.
        SubOrderActivity.launch(this, data);
    }

    public void updateNoData() {
        // Shows the empty view, whose retry button reloads page 1.
        binding.xContentLayout.showEmpty();
    }

//    改变UI
    public void loadDataUi(String status, boolean isNeedLoading) {
        // Each branch gives the selected tab the shape_list_bottom underline and black text, and
        // gives the other five shape_list_bottom_w2 with the dialog_cancel color. setBounds is
        // required because setCompoundDrawables draws with the drawable's current bounds; without
        // it the underline would have zero size.
        Drawable dra;
        // A switch on a String throws on null, so status must never be null. initData checks this
        // for the starting value, and every tab passes a literal.
        switch (status) {
            case ORDER_STATUS_PAY:
//                待支付
                dra = getDrawable(R.drawable.shape_list_bottom);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                binding.tvOrderPay.setCompoundDrawables(null, null, null, dra);

                binding.tvOrderPay.setTextColor(getResources().getColor(R.color.black));

                dra = getDrawable(R.drawable.shape_list_bottom_w2);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                // A single drawable instance is shared by the five unselected tabs.
                binding.tvOrderAll.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderSend.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderReceive.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderComment.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderCancel.setCompoundDrawables(null, null, null, dra);

                binding.tvOrderAll.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderSend.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderReceive.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderComment.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderCancel.setTextColor(getResources().getColor(R.color.dialog_cancel));
                break;

            case ORDER_STATUS_SEND:
//                待发货
                dra = getDrawable(R.drawable.shape_list_bottom);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                binding.tvOrderSend.setCompoundDrawables(null, null, null, dra);

                binding.tvOrderSend.setTextColor(getResources().getColor(R.color.black));

                dra = getDrawable(R.drawable.shape_list_bottom_w2);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                binding.tvOrderAll.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderPay.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderReceive.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderComment.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderCancel.setCompoundDrawables(null, null, null, dra);

                binding.tvOrderAll.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderPay.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderReceive.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderComment.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderCancel.setTextColor(getResources().getColor(R.color.dialog_cancel));
                break;

            case ORDER_STATUS_RECEIVE:
//                待收货
                dra = getDrawable(R.drawable.shape_list_bottom);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                binding.tvOrderReceive.setCompoundDrawables(null, null, null, dra);

                binding.tvOrderReceive.setTextColor(getResources().getColor(R.color.black));

                dra = getDrawable(R.drawable.shape_list_bottom_w2);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                binding.tvOrderAll.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderSend.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderPay.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderComment.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderCancel.setCompoundDrawables(null, null, null, dra);

                binding.tvOrderAll.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderPay.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderSend.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderComment.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderCancel.setTextColor(getResources().getColor(R.color.dialog_cancel));
                break;

            case ORDER_STATUS_COMMENT:
//                待评论
                dra = getDrawable(R.drawable.shape_list_bottom);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                binding.tvOrderComment.setCompoundDrawables(null, null, null, dra);

                binding.tvOrderComment.setTextColor(getResources().getColor(R.color.black));

                dra = getDrawable(R.drawable.shape_list_bottom_w2);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                binding.tvOrderAll.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderSend.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderPay.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderReceive.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderCancel.setCompoundDrawables(null, null, null, dra);

                binding.tvOrderAll.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderPay.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderSend.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderReceive.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderCancel.setTextColor(getResources().getColor(R.color.dialog_cancel));
                break;

            case ORDER_STATUS_REFUND:
//                售后
                dra = getDrawable(R.drawable.shape_list_bottom);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                binding.tvOrderCancel.setCompoundDrawables(null, null, null, dra);

                binding.tvOrderCancel.setTextColor(getResources().getColor(R.color.black));

                dra = getDrawable(R.drawable.shape_list_bottom_w2);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                binding.tvOrderAll.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderSend.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderPay.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderReceive.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderComment.setCompoundDrawables(null, null, null, dra);

                binding.tvOrderAll.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderPay.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderSend.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderReceive.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderComment.setTextColor(getResources().getColor(R.color.dialog_cancel));
                break;

//            全部
            case "":
                // "" selects the All tab.
                dra = getDrawable(R.drawable.shape_list_bottom);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                binding.tvOrderAll.setCompoundDrawables(null, null, null, dra);

                binding.tvOrderAll.setTextColor(getResources().getColor(R.color.black));

                dra = getDrawable(R.drawable.shape_list_bottom_w2);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                binding.tvOrderPay.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderSend.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderReceive.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderComment.setCompoundDrawables(null, null, null, dra);
                binding.tvOrderCancel.setCompoundDrawables(null, null, null, dra);

                binding.tvOrderPay.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderSend.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderReceive.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderComment.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.tvOrderCancel.setTextColor(getResources().getColor(R.color.dialog_cancel));
                break;

            default:
                // An unknown status changes no tab styling, but the request below still runs.
                break;
        }

        // When true, shows loading and requests page 1 of menuStatus plus the ads. This makes a
        // tab switch always restart at page 1.
        if (isNeedLoading) {
            binding.xContentLayout.showLoading();
            getP().getOrderList(menuStatus, 1);
//                请求orderListAd
            String orderAd = "7";
            getP().getOrderListAd(orderAd);
        }
    }

    public void againList() {
        // Reloads exactly as a swipe refresh does and keeps the current filter, so the presenter
        // can refresh the list after an order action.
        binding.xContentLayout.showLoading();
        getP().getOrderList(menuStatus, 1);
//                请求orderListAd
        String orderAd = "7";
        getP().getOrderListAd(orderAd);
    }

    /**
     * 提示去设置收货地址
     */
    public void tipsAddressDialog() {
        // Builds a separate local dialog in mode 0, which does not affect the confirm-receipt
        // dialog field. Submit opens the address list and closes the dialog.
        DialogAlert dialogAlert = new DialogAlert(this, 0);
        dialogAlert.setTitle(context.getString(R.string.address_notice));
        dialogAlert.setMsg(context.getString(R.string.address_tips));
        dialogAlert.setSubmitText(context.getString(R.string.go_set));
        dialogAlert.setCancelText(context.getString(R.string.cancel_set));

        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
//                去设置
                AddressListActivity.launch(OrderListActivity.this);
                dialog.dismiss();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.dismiss();
            }
        });

        dialogAlert.show();
    }

    public void setOrderListAd(List<TaskResults.DataDTO> dataDTOS) {
        for (int i = 0; i < dataDTOS.size(); i++) {
            // A String switch on each slot name, so a null name would throw. Both known names
            // currently fall through to no action.
            switch (dataDTOS.get(i).getSlotName()) {
//                广告1
                case "ad_info":
                    break;

//                广告2
                case "ad_insert":
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel event) {
        // Runs on the main thread because of ThreadMode.MAIN. Only this exact message redraws all
        // rows, and a null message would throw at equals.
        if (event.getMsg().equals("ORDER_AD_INFO_SHOW")) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean useAd() {
        // Overrides the base-class flag with a fixed true. The mAdHandle obtained in initView is
        // passed to the adapter.
        return true;
    }
}
