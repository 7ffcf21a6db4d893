/*
 * Binds order records into rows. It parses each order's buyDetail string as JSON to get the title,
 * SKU, quantity and image, then shows the order id, status text and price. It shows up to two
 * action buttons whose labels and action codes depend on orderStatus. All taps reach one
 * OnItemClickListener as (position, action code). For the first four rows, when an ad slot id is
 * stored under "ad_info", it also loads an info ad into the row's frame through the AdHandle that
 * the caller shares across all rows.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.log.XLog;
import com.google.gson.Gson;
import com.dorrivik.lxkjad.ad.AdHandle;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.BuyDetailResults;
import com.dalritec.jkb.main.model.OrderListResults;

import java.util.UUID;

public class OrderListAdapter extends SimpleRecAdapter<OrderListResults.Records, OrderListAdapter.ViewHolder> {

    private OnItemClickListener listener;

    /**
     * One handle for every row: each qualifying bind overwrites its layout and AdInfo, so it ends
     * up pointing at the row bound last.
     */
    private AdHandle mAdHandle;

    public OrderListAdapter(Context context, AdHandle adHandle) {
        super(context);

        mAdHandle = adHandle;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both buttons start hidden, so a status the switch doesn't list (e.g. 11) shows neither
        // and a recycled row doesn't keep old buttons.
        holder.tv_submit.setVisibility(View.GONE);
        holder.tv_cancel.setVisibility(View.GONE);
        // Removes every '[', ']' and backslash so a one-element array string with escaped quotes
        // becomes one object, e.g. [{\"title\":\"A\"}] becomes {"title":"A"}. Those characters are
        // removed from inside values too.
        String buyDetail = data.get(position).getBuyDetail().replace("[","").replace("]","").replace("\\","");
        XLog.e("buyDetail:"+buyDetail);
        // If the stripped text is not valid JSON for BuyDetailResults, Gson throws
        // JsonSyntaxException out of this bind.
        BuyDetailResults results = new Gson().fromJson(buyDetail,BuyDetailResults.class);
        holder.tv_good_name.setText(results.getTitle());
        // e.g. SKU "Red" and quantity 2 display as "Red,2件".
        holder.tv_order_size.setText(results.getValueSku()+","+results.getBuyNum()+"件");
        // Loads the product image with rounded corners whose radius is Tools.dip2px(context, 6).
        ILFactory.getLoader().loadCorner(results.getImage(), holder.iv_order_img, Tools.dip2px(context,6),null);
        holder.tv_order_id.setText(data.get(position).getOrderId());
        holder.tv_order_status.setText(RulesUtils.getOrderStatus(data.get(position).getOrderStatus()));
        holder.tv_order_price.setText(RulesUtils.textPrice(context, "￥" + data.get(position).getOrderPrice(), 0, 1));
        holder.tv_order_service.setVisibility(View.GONE);
        // Action codes sent per status. Status 0: submit 1, cancel 2. Status 1 and 2: submit 3,
        // cancel hidden. Status 3: submit 4, cancel hidden. Status 4: submit 5, cancel 3. Status
        // 5, 6, 9 and 10: submit 6, cancel 3. Status 7 and 8: submit 3, cancel 1.
        switch (data.get(position).getOrderStatus()){
            case 0:
                holder.tv_submit.setVisibility(View.VISIBLE);
                holder.tv_submit.setText(context.getResources().getString(R.string.goto_pay));
                holder.tv_submit.setOnClickListener(view -> {
                    listener.onItemClick(position,1);
                });
                holder.tv_cancel.setVisibility(View.VISIBLE);
                holder.tv_cancel.setText(context.getResources().getString(R.string.cancel_order));
                holder.tv_cancel.setClickable(true);
                holder.tv_cancel.setOnClickListener(view -> {
                    listener.onItemClick(position,2);
                });
                break;
            case 1:
            case 2:
                holder.tv_submit.setVisibility(View.VISIBLE);
                holder.tv_submit.setText(context.getResources().getString(R.string.pay_again));
                holder.tv_submit.setOnClickListener(view -> {
                    listener.onItemClick(position,3);
                });
                // INVISIBLE rather than GONE keeps the cancel button's space, so the submit button
                // stays in place.
                holder.tv_cancel.setVisibility(View.INVISIBLE);
                holder.tv_cancel.setClickable(false);
                break;
            case 3:
                holder.tv_submit.setVisibility(View.VISIBLE);
                holder.tv_submit.setText(context.getResources().getString(R.string.check_good));
                holder.tv_submit.setOnClickListener(view -> {
                    listener.onItemClick(position,4);
                });
                holder.tv_cancel.setVisibility(View.INVISIBLE);
                holder.tv_cancel.setClickable(false);
                break;
            case 4:
                holder.tv_submit.setVisibility(View.VISIBLE);
                holder.tv_submit.setText(context.getResources().getString(R.string.go_evaluate));
                holder.tv_submit.setOnClickListener(view -> {
                    listener.onItemClick(position,5);
                });
                holder.tv_cancel.setVisibility(View.VISIBLE);
                holder.tv_cancel.setText(context.getResources().getString(R.string.pay_again));
                holder.tv_cancel.setClickable(true);
                holder.tv_cancel.setOnClickListener(view -> {
                    listener.onItemClick(position,3);
                });
                break;
            case 5:
            case 6:
            case 9:
            case 10:
                holder.tv_submit.setVisibility(View.VISIBLE);
                // Here the resource id is passed straight to setText, which resolves the same
                // string that the other cases fetch through getResources().
                holder.tv_submit.setText(R.string.refund_detail);
                holder.tv_submit.setOnClickListener(view -> {
                    listener.onItemClick(position,6);
                });
                holder.tv_cancel.setVisibility(View.VISIBLE);
                holder.tv_cancel.setText(context.getResources().getString(R.string.pay_again));
                holder.tv_cancel.setClickable(true);
                holder.tv_cancel.setOnClickListener(view -> {
                    listener.onItemClick(position,3);
                });
                break;
            case 7:
            case 8:
                holder.tv_submit.setVisibility(View.VISIBLE);
                holder.tv_submit.setText(context.getResources().getString(R.string.pay_again));
                holder.tv_submit.setOnClickListener(view -> {
                    listener.onItemClick(position,3);
                });
                holder.tv_cancel.setVisibility(View.VISIBLE);
                holder.tv_cancel.setText(context.getResources().getString(R.string.order_detail));
                holder.tv_cancel.setClickable(true);
                holder.tv_cancel.setOnClickListener(view -> {
                    listener.onItemClick(position,1);
                });
                break;
        }
        // A tap on the whole row sends action 1, the same code as status 0's pay button and the
        // order-detail button for statuses 7 and 8.
        holder.itemView.setOnClickListener(view -> {
            listener.onItemClick(position,1);
        });

        // Integer division makes position/4 zero only for positions 0 to 3, e.g. 3/4 = 0 but 4/4 =
        // 1, so only those rows request an ad.
        if (position/4 == 0 && Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("ad_info"))){
            AdInfo adInfo = new AdInfo();
            // A new random request id on every bind, so rebinding the same row issues a new
            // request.
            String requestId = UUID.randomUUID().toString();
            adInfo.setRequestId(requestId);
            adInfo.setAdType(SlotType.Info);
            adInfo.setSlotId(AppSetting.Initial(context).getStringPreferences("ad_info"));
            mAdHandle.setActivity(context);
            mAdHandle.setLayout(holder.fl_layout);
            mAdHandle.setAdInfo(adInfo);
            mAdHandle.loadAd();
            // The ad is shown only on success; on failure the frame is left as it was.
            mAdHandle.loadResult((success, msg) -> {
                if (success){
                    mAdHandle.showAd();
                }
            });
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.view_order_list_item;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_id, tv_order_status, tv_order_price;
        TextView tv_good_name, tv_order_size,tv_order_service;
        ImageView iv_order_img;
        TextView tv_submit, tv_cancel;
        FrameLayout fl_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_order_id = itemView.findViewById(R.id.tv_shop_name);
            tv_order_status = itemView.findViewById(R.id.tv_order_state);
            tv_order_price = itemView.findViewById(R.id.tv_good_price);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            tv_order_size = itemView.findViewById(R.id.tv_size);
            tv_order_service = itemView.findViewById(R.id.tv_good_service);
            iv_order_img = itemView.findViewById(R.id.iv_good_pic);
            tv_submit = itemView.findViewById(R.id.tv_submit);
            tv_cancel = itemView.findViewById(R.id.tv_cancel);
            fl_layout = itemView.findViewById(R.id.fl_ad_tags);
        }
    }

    /**
     * action is one of the codes set in onBindViewHolder, 1 to 6, as listed at the status switch.
     */
    public interface OnItemClickListener {
        void onItemClick(int position,int action);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
