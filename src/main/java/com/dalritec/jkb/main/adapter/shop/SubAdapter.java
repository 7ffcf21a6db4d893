/*
 * Binds goods rows for a pre-order, showing image, title, price, and quantity with SKU text. It
 * works in one of two modes held in a public field. In TYPE_1 only the first row is filled and the
 * remaining rows are left unfilled. Any other type fills every row. updateType switches the mode
 * and redraws the whole list, since the mode changes which rows get content even when the data
 * does not change.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.PreOrderDetailResults;

import java.text.DecimalFormat;

public class SubAdapter extends SimpleRecAdapter<PreOrderDetailResults.OrderVoList, SubAdapter.ViewHolder> {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public SubAdapter(Context ctx, int type) {

        super(ctx);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // TYPE_1 binds only the first item; any other type binds every item
        if (type == TYPE_1 && position == 0) {
            // The image corners are rounded by 6dp, and no loader options are passed.
            ILFactory.getLoader().loadCorner(data.get(position).getImage(), holder.iv_order_image, Tools.dip2px(context, 6), null);
            holder.tv_order_title.setText(data.get(position).getTitle());
            // The unit price is formatted to two decimals after a yen sign, so 12.5 becomes
            // "¥12.50" and 3 becomes "¥3.00".
            holder.tv_order_price.setText(RulesUtils.textPrice(context, "¥" + new DecimalFormat("0.00").format(data.get(position).getUnitPrice()), 0, 1));
            // The num_size format string receives the buy count first and the SKU text second.
            holder.tv_order_number.setText(String.format(getString(R.string.num_size), data.get(position).getBuyNum(), data.get(position).getValueSku()));
        } else if (type != TYPE_1) {

            // This fills a row the same way as the first-row branch above, but it applies to every
            // position.
            ILFactory.getLoader().loadCorner(data.get(position).getImage(), holder.iv_order_image, Tools.dip2px(context, 6), null);
            holder.tv_order_title.setText(data.get(position).getTitle());
            holder.tv_order_price.setText(RulesUtils.textPrice(context, "¥" + new DecimalFormat("0.00").format(data.get(position).getUnitPrice()), 0, 1));
            holder.tv_order_number.setText(String.format(getString(R.string.num_size), data.get(position).getBuyNum(), data.get(position).getValueSku()));
        }
    }


    public void updateType(int type) {
        this.type = type;
        // A full refresh is needed because switching from TYPE_1 to another type fills rows that
        // were previously left empty.
        notifyDataSetChanged();
    }


    /**
     * The field initializer runs before the constructor body, so the constructor argument always
     * replaces this TYPE_1 default.
     */
    public int type = TYPE_1;


    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_sub_goods_item;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_order_image;
        TextView tv_order_title;
        TextView tv_order_desc;
        TextView tv_order_number;
        TextView tv_order_price;


        public ViewHolder(View view) {
            super(view);
            iv_order_image = view.findViewById(R.id.iv_order_image);
            tv_order_title = view.findViewById(R.id.tv_order_title);
            tv_order_price = view.findViewById(R.id.tv_order_price);
            tv_order_number = view.findViewById(R.id.tv_order_number);
            tv_order_desc = view.findViewById(R.id.tv_order_desc);
        }
    }
}
