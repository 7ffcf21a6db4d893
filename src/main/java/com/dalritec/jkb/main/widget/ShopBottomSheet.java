/*
 * A bottom-sheet dialog fragment that builds one of eight layouts, chosen by the type given to its
 * constructor: a product spec picker with quantity and order submit, two coupon lists,
 * single-choice pickers for cancel reason, receipt, refund reason and express company, and an
 * order price breakdown. The constructor keeps only the data that type needs, and onCreateView
 * inflates the matching binding, fills adapters and wires clicks. User choices go out through
 * OnItemClickListener, which must be set before the sheet is tapped because the click handlers
 * call it without a null check. The public set and add methods push later data, such as a further
 * coupon page, into the live adapters.
 */
package com.dalritec.jkb.main.widget;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.log.XLog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.BottomGoodSkuBinding;
import com.dalritec.jkb.databinding.DialogShopModeBinding;
import com.dalritec.jkb.main.adapter.shop.PriceInfoAdapter;
import com.dalritec.jkb.main.adapter.shop.ShopBottomAdapter;
import com.dalritec.jkb.main.adapter.shop.ShopDiscountAdapter;
import com.dalritec.jkb.main.adapter.shop.SkuAdapter;
import com.dalritec.jkb.main.adapter.shop.UseDiscountAdapter;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.ExpressCompanyResults;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.dalritec.jkb.main.model.PriceResults;
import com.dalritec.jkb.main.model.UseDiscountResult;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopBottomSheet extends BottomSheetDialogFragment {

    private View view;
    /**
     * Selects which layout onCreateView builds; it is one of the STYLE_ constants below, and a
     * value outside them leaves onCreateView returning no view.
     */
    private int type;

    public static final int STYLE_SHOP_SKU = 0;
    public static final int STYLE_DISCOUNT = 1;
    public static final int STYLE_CANCEL_ORDER = 2;
    //收货 未收货，已收货两个选择框
    public static final int STYLE_TAKE_GOOD = 3;
    public static final int STYLE_REFUND = 4;
    public static final int STYLE_EXPRESS = 5;
    public static final int STYLE_DISCOUNT_USE = 6;
    public static final int STYLE_ORDER_PRICE = 7;
    private ShopDiscountAdapter discountAdapter;
    private ShopBottomAdapter adapter;
    private BottomGoodSkuBinding bottomGoodSkuBinding;
    private UseDiscountAdapter useDiscountAdapter;
    /**
     * Option texts for the single-choice styles (cancel, receipt, refund, express); each of those
     * cases and setExpressData clears and refills it before handing it to the adapter.
     */
    private final List<String> listData = new ArrayList<>();
    public ShopBottomSheet.OnItemClickListener onItemClickListener;
    private DialogShopModeBinding dialogShopModeBinding;
    /**
     * Text of the last row tapped in a single-choice list; the confirm button sends it with
     * position 1, so it is still empty if the user confirms without choosing.
     */
    String refundContent = "";
    private GoodsDetailResults.DataDTO skuData;
    private List<GoodsDetailResults.CouponList> DisCountData;
    private List<ExpressCompanyResults.RecordsDTO> ExpressData;
    private UseDiscountResult.DataBean useDiscountResult;
    /**
     * One entry per spec group, in group order: either the value the user chose or the group index
     * as text ("0", "1", ...) marking the group as not chosen yet.
     */
    List<String> selectSkuList;
    //  商品价格详情列表
    private PriceInfoAdapter priceInfoAdapter;
    private List<PriceResults> priceResults;

    /** For the framework, which rebuilds a shown dialog after a restore (onCreateView closes it). */
    public ShopBottomSheet() {
    }

    //按弹窗类型保存所需的数据
    public ShopBottomSheet(int type, GoodsDetailResults.DataDTO skuData, List<GoodsDetailResults.CouponList> list, List<ExpressCompanyResults.RecordsDTO> ExpressData, UseDiscountResult.DataBean useDiscountResult, List<PriceResults> priceResults) {

        this.type = type;

        // Only the argument matching the type is kept and the others are dropped, so a
        // STYLE_EXPRESS sheet ignores skuData, and the cancel, receipt and refund styles keep
        // nothing but the type since their lists come from string resources.
        switch (type) {
            case STYLE_SHOP_SKU:
                this.skuData = skuData;
                break;
            //优惠卷选择dialog
            case STYLE_DISCOUNT:
                this.DisCountData = list;
                break;
            case STYLE_EXPRESS:
                this.ExpressData = ExpressData;
                break;

            case STYLE_DISCOUNT_USE:
                this.useDiscountResult = useDiscountResult;
                break;

            case STYLE_ORDER_PRICE:
                this.priceResults = priceResults;
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A dialog that the framework rebuilds after a restore has lost the data and listener that
        // its caller gave, so it closes instead of showing.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        switch (type) {
            case STYLE_SHOP_SKU:
                bottomGoodSkuBinding = BottomGoodSkuBinding.inflate(inflater, container, false);
                view = bottomGoodSkuBinding.getRoot();

                bottomGoodSkuBinding.ivClose.setOnClickListener(v -> this.dismiss());

                //设置商品图片
                ILFactory.getLoader().loadCorner(skuData.getMainImage(), bottomGoodSkuBinding.ivGoodPic, Tools.dip2px(requireContext(), 6), null);

                // Two fixed decimals, so a price of 12.5 shows as ￥12.50; the first spec entry's
                // price is shown until a full spec combination is matched.
                DecimalFormat df = new DecimalFormat("0.00");
                String price = "￥" + df.format(skuData.getAttrValueRuleForm().get(0).getPrice());
                bottomGoodSkuBinding.tvGoodPrice.setText(RulesUtils.textPrice(requireContext(), price, 0, 1));

                //设置Sku
                LinearLayoutManager manager = new LinearLayoutManager(requireContext());
                manager.setOrientation(RecyclerView.VERTICAL);
                bottomGoodSkuBinding.rvTab.setLayoutManager(manager);
                SkuAdapter skuAdapter = new SkuAdapter(requireContext());
                skuAdapter.setData(skuData.getAttrRuleForms());
                bottomGoodSkuBinding.rvTab.setAdapter(skuAdapter);

                //每组sku先用组序号作为未选中的占位值
                selectSkuList = new ArrayList<>();
                // For three spec groups this gives ["0", "1", "2"], and the tag handler below
                // compares each slot with its own index to tell chosen from unchosen.
                for (int i = 0; i < skuData.getAttrRuleForms().size(); i++) {
                    selectSkuList.add(String.valueOf(i));
                }

                //第几组sku，第几个Position被点击，点击的值是什么
                skuAdapter.setOnTagClickListener((pGroup, pPosition, pValue) -> {
                    // Tapping toggles: on an unchosen group it picks the value, tapping the same
                    // value again restores the placeholder, and another value replaces it. E.g.
                    // group 1 holds "1"; tapping Red gives Red, tapping Red again gives "1",
                    // tapping Blue gives Blue.
                    if (selectSkuList.get(pGroup).equals(String.valueOf(pGroup))) {
                        selectSkuList.set(pGroup, pValue);
                    } else if (selectSkuList.get(pGroup).equals(pValue)) {
                        selectSkuList.set(pGroup, String.valueOf(pGroup));
                    } else {
                        selectSkuList.set(pGroup, pValue);
                    }
                    // Joining with commas and splitting again yields a fresh array, so sorting it
                    // below does not reorder selectSkuList itself.
                    String selectSkuStr = TextUtils.join(",", selectSkuList);
                    String[] selectSku = selectSkuStr.split(",");
                    // Searches the spec entries for one whose valueSku holds exactly the chosen
                    // values in any order; e.g. a selection of Red and L matches an entry with
                    // valueSku "L,Red" because both sort to [L, Red].
                    for (int i = 0; i < skuData.getAttrValueRuleForm().size(); i++) {
                        String[] targetSku = skuData.getAttrValueRuleForm().get(i).getValueSku().split(",");
                        //排序后再比较，以匹配生成的Sku
                        Arrays.sort(selectSku);
                        Arrays.sort(targetSku);
                        XLog.e("当前选中的sku信息为selectSku：" + Arrays.toString(selectSku));
                        XLog.e("当前选中的sku信息为targetSku：" + Arrays.toString(targetSku));
                        if (Arrays.equals(selectSku, targetSku)) {
                                XLog.e("触发skuValue！！！！==" + selectSkuStr);
                                ILFactory.getLoader().loadNet(bottomGoodSkuBinding.ivGoodPic
                                        , skuData.getAttrValueRuleForm().get(i).getImageUrl()
                                        , new ILoader.Options(R.mipmap.ic_ph1_1, R.mipmap.ic_ph1_1).scaleType(ImageView.ScaleType.FIT_XY));

                                // The price label follows the matched entry, formatted the same
                                // way as the initial price.
                                String tvGoodPrice = "￥" + df.format(skuData.getAttrValueRuleForm().get(i).getPrice());
                                bottomGoodSkuBinding.tvGoodPrice.setText(RulesUtils.textPrice(requireContext(), tvGoodPrice, 0, 1));

                                // Out-of-stock entries disable the buy button and do not assign
                                // valueID, so only an entry with stock sets the id that submit
                                // sends.
                                if (skuData.getAttrValueRuleForm().get(i).getStock() == 0) {
                                    bottomGoodSkuBinding.tvSubDialog.setEnabled(false);
                                    bottomGoodSkuBinding.tvSubDialog.setText(R.string.no_repe);
                                    bottomGoodSkuBinding.tvTips.setText(R.string.check_size);
                                } else {
                                    bottomGoodSkuBinding.tvSubDialog.setEnabled(true);
                                    bottomGoodSkuBinding.tvSubDialog.setText(R.string.buy_it);
                                    valueID = skuData.getAttrValueRuleForm().get(i).getValueId();
                                    bottomGoodSkuBinding.tvTips.setText(String.format(getString(R.string.repe_num), skuData.getAttrValueRuleForm().get(i).getStock()));
                                }
                                 // Stops at the first match, so the disable-and-prompt lines below
                                 // run only for entries checked before it; when nothing matches
                                 // they run for every entry and leave the button disabled with the
                                 // choose-spec prompt.
                                 return;
                        }
                        bottomGoodSkuBinding.tvSubDialog.setEnabled(false);
                        bottomGoodSkuBinding.tvSubDialog.setText(R.string.chios_size_complete);
                        bottomGoodSkuBinding.tvTips.setText(R.string.chios_size_complete);
                    }
                });

                //加减好操作
                bottomGoodSkuBinding.etSetNum.setText("1");
                bottomGoodSkuBinding.ivUseLose.setOnClickListener(v -> {
                    // Decrements only while the count is above 1, so the lowest value the button
                    // can reach is 1.
                    if (getSetNum() > 1) {
                        bottomGoodSkuBinding.etSetNum.setText(String.valueOf(getSetNum() - 1));
                    }
                });

                bottomGoodSkuBinding.ivUsePlus.setOnClickListener(v -> {
                    bottomGoodSkuBinding.etSetNum.setText(String.valueOf(getSetNum() + 1));
                });

                //提交订单
                bottomGoodSkuBinding.tvSubDialog.setOnClickListener(v -> {
                    // Builds the order as an OrderDetails holding one line item (product id,
                    // chosen spec id as text, quantity), serialises it with Gson into a JSON
                    // request body and hands that to the listener; the sheet stays open
                    // afterwards.
                    GoodsDetailResults.OrderDetails orderDetails = new GoodsDetailResults.OrderDetails();
                    List<GoodsDetailResults.OrderDetailsDTO> orderDetailsList = new ArrayList<>();
                    GoodsDetailResults.OrderDetailsDTO orderDetailsDTO = new GoodsDetailResults.OrderDetailsDTO();
                    orderDetailsDTO.setProductId(skuData.getProductId());
                    //这里做拦截，如果获取不到valueID，或者数据无效，则直接返回提示
                    if (valueID == 0) {
                        Toast.makeText(requireContext(), requireContext().getString(R.string.chios_size), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    orderDetailsDTO.setValueId(String.valueOf(valueID));
                    // The quantity comes from the text field; a field that holds no digits counts
                    // as 0, which the server refuses.
                    orderDetailsDTO.setBuyNum(getSetNum());
                    orderDetailsList.add(orderDetailsDTO);
                    XLog.e(String.format("商品ID：%s,规格ID：%s,数量：%s", skuData.getProductId(), valueID, bottomGoodSkuBinding.etSetNum.getText().toString()));
                    orderDetails.setOrderDetails(orderDetailsList);
                    RequestBody body =
                            RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(orderDetails));
                    onItemClickListener.onSkuSubmitClick(body);
                });

                break;
            case STYLE_DISCOUNT:
                dialogShopModeBinding = DialogShopModeBinding.inflate(inflater, container, false);
                view = dialogShopModeBinding.getRoot();

                dialogShopModeBinding.tvServiceTitle.setText(R.string.discount_tip);
                // This style has no confirm button: a tap on a coupon row goes straight to the
                // listener with the row position and content.
                view.findViewById(R.id.tv_subDialog).setVisibility(View.GONE);
                view.findViewById(R.id.iv_close).setOnClickListener(v -> this.dismiss());

                discountAdapter = new ShopDiscountAdapter(getContext());
                discountAdapter.setData(DisCountData);

                discountAdapter.setOnItemClickListener((position, content) -> {
                    onItemClickListener.onItemClick(position, content);
                });

                XRecyclerView serviceRecyclerView = view.findViewById(R.id.serviceRecyclerView);
                serviceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                serviceRecyclerView.setAdapter(discountAdapter);

                break;
            case STYLE_CANCEL_ORDER:
                dialogShopModeBinding = DialogShopModeBinding.inflate(inflater, container, false);
                dialogShopModeBinding.llShopDialog.setBackgroundColor(getResources().getColor(R.color.white));
                view = dialogShopModeBinding.getRoot();

                adapter = new ShopBottomAdapter(getContext());
                dialogShopModeBinding.tvServiceTitle.setText(R.string.cancel_order);
                dialogShopModeBinding.ivClose.setOnClickListener(v -> this.dismiss());
                // The seven cancel reasons come from string resources; clearing first drops
                // entries left in the shared list by any other use of listData.
                listData.clear();
                listData.add(getString(R.string.cancel_order_tips1));
                listData.add(getString(R.string.cancel_order_tips2));
                listData.add(getString(R.string.cancel_order_tips3));
                listData.add(getString(R.string.cancel_order_tips4));
                listData.add(getString(R.string.cancel_order_tips5));
                listData.add(getString(R.string.cancel_order_tips6));
                listData.add(getString(R.string.cancel_order_tips7));
                XLog.e(listData.size() + "==onCreateView:== " + listData.size());
                adapter.clearData();
                adapter.updateData(listData);
                LinearLayoutManager mgr = new LinearLayoutManager(getContext());
                dialogShopModeBinding.serviceRecyclerView.setLayoutManager(mgr);
                dialogShopModeBinding.serviceRecyclerView.setAdapter(adapter);

                //只获取选择的值
                adapter.setOnItemClickListener((position, content) -> refundContent = content);
                //确认
                dialogShopModeBinding.tvSubDialog.setOnClickListener(v -> {
                    // Unlike the receipt, refund and express styles, confirming a cancel reason
                    // does not close the sheet; closing is left to the caller.
                    onItemClickListener.onItemClick(1, refundContent);
                });

                break;
            case STYLE_TAKE_GOOD:
                dialogShopModeBinding = DialogShopModeBinding.inflate(inflater, container, false);
                dialogShopModeBinding.llShopDialog.setBackgroundColor(getResources().getColor(R.color.white));
                view = dialogShopModeBinding.getRoot();

                adapter = new ShopBottomAdapter(getContext());
                dialogShopModeBinding.tvServiceTitle.setText(R.string.is_get);
                dialogShopModeBinding.ivClose.setOnClickListener(v -> this.dismiss());
                listData.clear();
                listData.add(getString(R.string.dont_get));
                listData.add(getString(R.string.do_get));
                if (adapter == null) {
                    adapter = new ShopBottomAdapter(getContext());
                }
                adapter.clearData();
                adapter.addData(listData);
                // A second setOnItemClickListener call further down installs the handler that
                // stores the tapped text in refundContent.
                adapter.setOnItemClickListener((position, content) -> onItemClickListener.onItemClick(position, content));



                dialogShopModeBinding.serviceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                dialogShopModeBinding.serviceRecyclerView.setAdapter(adapter);
                //只获取选择的值
                adapter.setOnItemClickListener((position, content) -> refundContent = content);
                //确认
                dialogShopModeBinding.tvSubDialog.setOnClickListener(v -> {
                    // Sends position 1 with the chosen text, then closes; the close runs
                    // onDismiss, which also notifies the listener.
                    onItemClickListener.onItemClick(1, refundContent);
                   this.dismiss();
                });

                break;
            case STYLE_REFUND:
                dialogShopModeBinding = DialogShopModeBinding.inflate(inflater, container, false);
                dialogShopModeBinding.llShopDialog.setBackgroundColor(getResources().getColor(R.color.white));
                view = dialogShopModeBinding.getRoot();

                adapter = new ShopBottomAdapter(getContext());
                dialogShopModeBinding.tvServiceTitle.setText(R.string.refund_reason);
                dialogShopModeBinding.ivClose.setOnClickListener(v -> this.dismiss());
                listData.clear();
                listData.add(getString(R.string.refund_reason_tips1));
                listData.add(getString(R.string.refund_reason_tips2));
                listData.add(getString(R.string.refund_reason_tips3));
                listData.add(getString(R.string.refund_reason_tips4));
                listData.add(getString(R.string.refund_reason_tips5));
                listData.add(getString(R.string.refund_reason_tips6));
                listData.add(getString(R.string.refund_reason_tips7));
                listData.add(getString(R.string.refund_reason_tips8));
                if (adapter == null) {
                    adapter = new ShopBottomAdapter(getContext());
                }
                adapter.clearData();
                adapter.addData(listData);
                adapter.setOnItemClickListener((position, content) -> onItemClickListener.onItemClick(position, content));



                dialogShopModeBinding.serviceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                dialogShopModeBinding.serviceRecyclerView.setAdapter(adapter);
                //只获取选择的值
                adapter.setOnItemClickListener((position, content) -> refundContent = content);
                //确认
                dialogShopModeBinding.tvSubDialog.setOnClickListener(v -> {
                    onItemClickListener.onItemClick(1, refundContent);
                    this.dismiss();
                });

                break;

            case STYLE_EXPRESS:
                dialogShopModeBinding = DialogShopModeBinding.inflate(inflater, container, false);
                dialogShopModeBinding.llShopDialog.setBackgroundColor(getResources().getColor(R.color.white));
                view = dialogShopModeBinding.getRoot();

                adapter = new ShopBottomAdapter(getContext());
                dialogShopModeBinding.tvServiceTitle.setText(R.string.expressCompany);
                dialogShopModeBinding.ivClose.setOnClickListener(v -> this.dismiss());
                listData.clear();

                // Rows are the company names in the order given; ExpressData is non-null here only
                // when the constructor received STYLE_EXPRESS with a list.
                for (ExpressCompanyResults.RecordsDTO record : ExpressData) {
                    listData.add(record.getName());
                }

                if (adapter == null) {
                    adapter = new ShopBottomAdapter(getContext());
                }
                adapter.clearData();
                adapter.addData(listData);
                adapter.setOnItemClickListener((position, content) -> onItemClickListener.onItemClick(position, content));

                dialogShopModeBinding.serviceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                dialogShopModeBinding.serviceRecyclerView.setAdapter(adapter);
                //只获取选择的值
                adapter.setOnItemClickListener((position, content) -> refundContent = content);
                //确认
                dialogShopModeBinding.tvSubDialog.setOnClickListener(v -> {
                    onItemClickListener.onItemClick(1, refundContent);
                    this.dismiss();
                });


                break;

            case STYLE_DISCOUNT_USE:
                dialogShopModeBinding = DialogShopModeBinding.inflate(inflater, container, false);
                view = dialogShopModeBinding.getRoot();
                dialogShopModeBinding.tvServiceTitle.setText(R.string.discount_tip);
                dialogShopModeBinding.tvSubDialog.setText(R.string.dont_discount);
                dialogShopModeBinding.tvSubDialog.setOnClickListener(v -> {
                    // -1 with empty content marks the choice of using no coupon, set apart from a
                    // row click.
                    onItemClickListener.onItemClick(-1,"");
                });
                //开启上拉加载
                dialogShopModeBinding.serviceRecyclerView.loadMoreFooterView(new CustomLoadMoreFooter(getContext()));
                view.findViewById(R.id.iv_close).setOnClickListener(v -> this.dismiss());

                useDiscountAdapter = new UseDiscountAdapter(getContext());
                useDiscountAdapter.setOnItemClickListener((position, content) -> onItemClickListener.onItemClick(position, content));
                // A page number above 1 appends the records and page 1 replaces them; setPage then
                // passes the current and total page counts to the list for its load-more footer.
                if (useDiscountResult.getCurrent() > 1) {
                    useDiscountAdapter.addData(useDiscountResult.getRecords());
                } else
                    useDiscountAdapter.setData(useDiscountResult.getRecords());
                dialogShopModeBinding.serviceRecyclerView.setPage(useDiscountResult.getCurrent(), useDiscountResult.getPages());
                dialogShopModeBinding.serviceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                dialogShopModeBinding.serviceRecyclerView.setAdapter(useDiscountAdapter);
                //设置分页监听生效
                dialogShopModeBinding.serviceRecyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
                    @Override
                    public void onRefresh() {

                    }

                    @Override
                    public void onLoadMore(int page) {
                        // Only forwards the requested page number; the fetched page comes back
                        // into the list through addUseData.
                        onItemClickListener.onLoadMore(page);
                    }
                });

                break;

                case STYLE_ORDER_PRICE:
                    dialogShopModeBinding = DialogShopModeBinding.inflate(inflater, container, false);
                    dialogShopModeBinding.llShopDialog.setBackgroundColor(getResources().getColor(R.color.white));
                    view = dialogShopModeBinding.getRoot();

                    dialogShopModeBinding.tvServiceTitle.setText(R.string.price_detail);
                    // This style is read-only: the confirm button is hidden and only the close
                    // icon dismisses the sheet.
                    dialogShopModeBinding.tvSubDialog.setVisibility(View.GONE);

                    priceInfoAdapter = new PriceInfoAdapter(getContext());

                    dialogShopModeBinding.serviceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    dialogShopModeBinding.serviceRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                            // Every row gets 16dp below it and the first row also 16dp above,
                            // converted to pixels with the screen density; e.g. at density 2.0
                            // that is 32px.
                            outRect.bottom =  (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics()));;

                            if (parent.getChildAdapterPosition(view) == 0) {
                                outRect.top =  (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics()));;
                            }
                        }
                    });
                    dialogShopModeBinding.serviceRecyclerView.setAdapter(priceInfoAdapter);
                    priceInfoAdapter.setData(priceResults);

                    dialogShopModeBinding.ivClose.setOnClickListener(v -> this.dismiss());
                    break;
        }
        return view;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    private int getSetNum() {
        // Reads the quantity field through Tools.parseCount; the minus, plus and submit handlers
        // all use it, so they share one parsing of the field.
        return Tools.parseCount(bottomGoodSkuBinding.etSetNum.getText());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Spec id of the last in-stock combination matched in the spec picker; 0 means none yet, and
     * submit refuses to build an order while it is 0.
     */
    int valueID = 0;

    /**
     * Callback for every style: onItemClick carries list taps and confirm presses, onDismiss each
     * close, onLoadMore coupon paging, and onSkuSubmitClick the spec picker's order body.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String content);
        void onDismiss();

        void onLoadMore(int page);

        void onSkuSubmitClick(RequestBody requestBody);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Here the listener may be absent, unlike in the click handlers, which call it directly.
        if (onItemClickListener != null) {
            onItemClickListener.onDismiss();
        }
    }

    /**
     * Replaces the coupon rows in the existing adapter, creating one when none exists yet, then
     * refreshes it with notifyDataSetChanged.
     */
    public void setDiscountData(List<GoodsDetailResults.CouponList> data) {
        if (discountAdapter == null) {
            discountAdapter = new ShopDiscountAdapter(getContext());
        }
        discountAdapter.clearData();
        discountAdapter.addData(data);
        discountAdapter.notifyDataSetChanged();
        discountAdapter.setOnItemClickListener((position, content) -> onItemClickListener.onItemClick(position, content));
    }

    /**
     * Rebuilds the shared listData from the company names and reloads the single-choice adapter,
     * creating it if needed; a null data list throws in the loop.
     */
    public void setExpressData(List<ExpressCompanyResults.RecordsDTO> data) {
        listData.clear();

        for (ExpressCompanyResults.RecordsDTO record : data) {
            listData.add(record.getName());
        }

        if (adapter == null) {
            adapter = new ShopBottomAdapter(getContext());
        }
        adapter.clearData();
        adapter.addData(listData);
        adapter.setOnItemClickListener((position, content) -> onItemClickListener.onItemClick(position, content));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Appends a further coupon page only for a STYLE_DISCOUNT_USE sheet whose view has been built,
     * since useDiscountAdapter is set only there; otherwise the call does nothing. The page counts
     * are updated before the records are added.
     */
    public void addUseData(UseDiscountResult.DataBean data) {
        if (type == STYLE_DISCOUNT_USE) {
            if (useDiscountAdapter != null) {
                dialogShopModeBinding.serviceRecyclerView.setPage(data.getCurrent(), data.getPages());
                useDiscountAdapter.addData(data.getRecords());
            }
        }
    }
}
