/*
 * Binds PriceResults rows as label/value pairs, where the key is both the shown title and the
 * switch selector that decides how the value is formatted. The four price keys get a "￥" prefix
 * and go through RulesUtils.textPrice. The quantity key becomes "x" plus the value. The coupon key
 * is shown with "-￥" in the price color.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.model.PriceResults;

public class PriceInfoAdapter extends SimpleRecAdapter<PriceResults, PriceInfoAdapter.ViewHolder> {
    /**
     * These constants are matched against PriceResults keys by string equality in the switch. A
     * key that matches none of them leaves the info text empty.
     */
    private final static String payPrice = "实付款";
    private final static String expressPrice = "运费";
    private final static String goodUnitPrice = "商品单价";
    private final static String goodTotalPrice = "商品总价";
    private final static String goodNum = "购买数量";
    private final static String goodCouponPrice = "优惠金额";

    public PriceInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_price_info_item;
    }

    @Override
    public PriceInfoAdapter.ViewHolder newViewHolder(View view) {
        return new PriceInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_title.setText(data.get(position).getKey());
        // The color is reset to the default on every bind because holders are reused. Without
        // this, a row that last showed the coupon color would keep it.
        holder.tv_info.setTextColor(getColor(R.color.color_222222));
        String info = "";
        switch (data.get(position).getKey()) {
            case payPrice:
            case expressPrice:
            case goodUnitPrice:
            case goodTotalPrice:
                // The indices 0 and 1 passed to textPrice span the leading currency sign in the
                // built string.
                info = RulesUtils.textPrice(context, "￥" + data.get(position).getValue(), 0, 1).toString();
                break;
            case goodNum:
                // A value of 3 is shown as "x3".
                info = String.format("x%s", data.get(position).getValue());
                break;
            case goodCouponPrice:
                holder.tv_info.setTextColor(getColor(R.color.price_color));
                // Here the indices shift to 1 and 2 because the extra minus sign moves the
                // currency sign one place right.
                info = RulesUtils.textPrice(context, "-￥" + data.get(position).getValue(), 1, 2).toString();
                break;
        }
        holder.tv_info.setText(info);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_info;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_info = itemView.findViewById(R.id.tv_info);
        }
    }
}
