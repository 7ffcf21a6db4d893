/*
 * Lists coupons with a type label, price, name, expiry date and a use button. couponType picks the
 * label text. A received count appears only when it is above one. The use button passes the
 * position and the coupon id as text to the listener.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.GoodsDetailResults;

public class ShopDiscountAdapter extends SimpleRecAdapter<GoodsDetailResults.CouponList, ShopDiscountAdapter.ViewHolder> {
    /**
     * couponType is compared with these values. Any other value leaves the label with whatever
     * text the reused holder last held.
     */
    public static final int TYPE_DISCOUNT_PRODUCT = 1;
    public static final int TYPE_DISCOUNT_ALL = 2;
    public OnItemClickListener onItemClickListener;

    public ShopDiscountAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_discount_item;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopDiscountAdapter.ViewHolder holder, int position) {
        if (data.get(position).getCouponType() == TYPE_DISCOUNT_PRODUCT) {
            holder.tv_type.setText(context.getResources().getString(R.string.good_sale_check));
        } else if (data.get(position).getCouponType() == TYPE_DISCOUNT_ALL) {
            holder.tv_type.setText(context.getResources().getString(R.string.all_sale_check));
        }
        // The indices 0 and 1 passed to textPrice span the leading currency sign.
        holder.tv_price.setText(RulesUtils.textPrice(context, "￥" + data.get(position).getPrice(), 0, 1));
        if (data.get(position).getDiscountType() == 2) {
            holder.tv_name.setText(data.get(position).getCouponName());
        } else {
            holder.tv_name.setText(data.get(position).getCouponName());
        }
        // The expiry end date is placed on a new line after its label.
        holder.tv_discount_get_time.setText(String.format("有效期至:\n%s", data.get(position).getIndateEnd()));

        holder.tv_sub.setText(context.getResources().getString(R.string.go_use));
        holder.tv_discount_num.setVisibility(View.GONE);
        // Tools.notEmpty is checked before parsing. The count text is set only when the count is
        // above one: "3" gives "已领3张", while "1" gives empty text.
        if (Tools.notEmpty(data.get(position).getReceivedNum()) && Integer.parseInt(data.get(position).getReceivedNum()) > 1) {
            holder.tv_discount_num.setText(String.format("已领%s张", data.get(position).getReceivedNum()));
        } else {
            holder.tv_discount_num.setText("");
        }
        // The coupon id is converted to a String for the listener, which must be set before the
        // button is tapped.
        holder.tv_sub.setOnClickListener(v -> onItemClickListener.onItemClick(position, String.valueOf(data.get(position).getCouponId())));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String id);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_price, tv_name, tv_desc, tv_sub, tv_discount_get_time, tv_type, tv_discount_num;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_label);
            tv_price = itemView.findViewById(R.id.tv_discount_price);
            tv_name = itemView.findViewById(R.id.tv_discount_name);
            tv_desc = itemView.findViewById(R.id.tv_discount_desc);
            tv_sub = itemView.findViewById(R.id.tv_sub);
            tv_discount_get_time = itemView.findViewById(R.id.tv_discount);
            tv_discount_num = itemView.findViewById(R.id.tv_discount_num);
        }
    }
}
