/*
 * Lists coupons the user can apply. Each row shows a scope label chosen by coupon type, the price,
 * the coupon name, the expiry time, and a "use now" button. The button reports the row position
 * and the coupon id as a string. The stored listener has the type
 * ShopDiscountAdapter.OnItemClickListener, so callers register that interface rather than the one
 * nested here.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.model.UseDiscountResult;

public class UseDiscountAdapter extends SimpleRecAdapter<UseDiscountResult.DataBean.RecordsBean, UseDiscountAdapter.ViewHolder> {

    /**
     * These values match the coupon types 1 and 2 that onBindViewHolder checks when choosing the
     * label.
     */
    public static final int TYPE_DISCOUNT_PRODUCT = 1;
    public static final int TYPE_DISCOUNT_ALL = 2;

    public UseDiscountAdapter(Context ctx) {
        super(ctx);

    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only coupon types 1 and 2 set a label. For any other type the text is left untouched, so
        // a recycled row keeps the label it showed last.
        if (data.get(position).getCouponType() == 1)
            holder.tv_type.setText(context.getResources().getString(R.string.good_sale_check));
        else if (data.get(position).getCouponType() == 2)
            holder.tv_type.setText(context.getResources().getString(R.string.all_sale_check));

        // The price is appended to a full-width yen sign exactly as the model returns it, without
        // fixed-decimal formatting.
        holder.tv_price.setText(RulesUtils.textPrice(context, "￥" + data.get(position).getPrice(), 0, 1));

        if (data.get(position).getDiscountType() == 2)
            holder.tv_name.setText(data.get(position).getCouponName());
        else
            holder.tv_name.setText(data.get(position).getCouponName());

        //设置有效期
        holder.tv_discount_get_time.setText(String.format("有效期至:\n%s", data.get(position).getExpiresTime()));
        holder.tv_sub.setText(context.getResources().getString(R.string.use_now));
        // The listener is called without a null check, so setOnItemClickListener must be called
        // before any button can be tapped. The coupon id is converted with String.valueOf, so a
        // numeric id of 42 arrives as "42".
        holder.tv_sub.setOnClickListener(view -> onItemClickListener.onItemClick(position, String.valueOf(data.get(position).getCouponId())));

    }

    public void setOnItemClickListener(ShopDiscountAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopDiscountAdapter.OnItemClickListener onItemClickListener;

    /**
     * This interface has the same signature as the listener type that is stored, but the setter
     * and field use ShopDiscountAdapter's version.
     */
    public interface OnItemClickListener {

        void onItemClick(int pos, String id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_discount_item;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_type, tv_price, tv_name, tv_desc, tv_discount_num, tv_discount_get_time, tv_sub;


        /**
         * Seven views are looked up per row. The label view is found by R.id.tv_label and the
         * expiry view by R.id.tv_discount.
         */
        public ViewHolder(View view) {
            super(view);
            tv_type = view.findViewById(R.id.tv_label);
            tv_price = view.findViewById(R.id.tv_discount_price);
            tv_name = view.findViewById(R.id.tv_discount_name);
            tv_desc = view.findViewById(R.id.tv_discount_desc);
            tv_sub = view.findViewById(R.id.tv_sub);
            tv_discount_get_time = view.findViewById(R.id.tv_discount);
            tv_discount_num = view.findViewById(R.id.tv_discount_num);
        }
    }
}
