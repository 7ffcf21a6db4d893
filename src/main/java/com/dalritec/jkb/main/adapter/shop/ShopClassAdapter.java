/*
 * Shows product records either one per row or in a two-column form, chosen by layoutType, which
 * comes from the constructor or setLayoutType. onCreateViewHolder inflates the matching layout,
 * and getItemViewType returns that same layoutType for every position. Each bind fills the name,
 * sell price, struck-through product price, sold count and a rounded-corner image, and forwards
 * row clicks to the listener by position.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.ClassListResults;

import java.text.DecimalFormat;

public class ShopClassAdapter extends SimpleRecAdapter<ClassListResults.RecordsDTO, ShopClassAdapter.ViewHolder> {
    /**
     * These are the two values layoutType may hold; for any other value onCreateViewHolder returns
     * null.
     */
    public static final int LAYOUT_TYPE_VERTICAL = 0;
    public static final int LAYOUT_TYPE_DOUBLE = 1;
    private int layoutType = 0;
    private OnItemClickListener listener;

    public ShopClassAdapter(Activity context, int type) {
        super(context);
        layoutType = type;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because this adapter inflates its rows in its own onCreateViewHolder, based on
        // layoutType.
        return 0;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopClassAdapter.ViewHolder holder, int position) {
        holder.good_name.setText(data.get(position).getTitle());
        // Prices are formatted with two decimals, so 12.5 becomes "12.50", before being inserted
        // into the y_miss string resource.
        holder.good_price.setText(String.format(context.getString(R.string.y_miss), new DecimalFormat("0.00").format(data.get(position).getSellPrice())));
        if (layoutType == LAYOUT_TYPE_DOUBLE) {
            ViewGroup.LayoutParams params = holder.good_icon.getLayoutParams();
            // In double mode the icon becomes a square of half the screen width minus 60 pixels.
            // On a screen 1080 pixels wide that gives 480 by 480.
            params.width = context.getResources().getDisplayMetrics().widthPixels / 2 - 60;
            params.height = context.getResources().getDisplayMetrics().widthPixels / 2 - 60;
            holder.good_icon.setLayoutParams(params);
        }
        // The image uses a corner radius of 12 and the same placeholder for loading and error, and
        // is stretched with FIT_XY.
        ILFactory.getLoader().loadCorner(data.get(position).getMainImage(), holder.good_icon, 12,
                new ILoader.Options(R.mipmap.ic_ph1_1, R.mipmap.ic_ph1_1).scaleType(ImageView.ScaleType.FIT_XY));
        holder.good_sale.setText(String.format(context.getString(R.string.y_miss), new DecimalFormat("0.00").format(data.get(position).getProductPrice())));
        // setFlags adds strike-through to the paint's existing flag set.
        holder.good_sale.getPaint().setFlags(holder.good_sale.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A sold count of 25 yields "已售25件".
        holder.tv_order_num.setText(String.format("已售%s件", data.get(position).getProductSell()));


        // The listener must be set before any row is tapped; it receives only the bound position.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public ShopClassAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ShopClassAdapter.ViewHolder viewHolder = null;
        // The layout is picked from the adapter-wide layoutType rather than the view type
        // argument, which getItemViewType makes equal to it anyway.
        switch (layoutType) {
            case LAYOUT_TYPE_VERTICAL:
                View view = LayoutInflater.from(context).inflate(R.layout.view_shop_class_item, parent, false);
                viewHolder = new ShopClassAdapter.ViewHolder(view);
                break;
            case LAYOUT_TYPE_DOUBLE:
                View view2 = LayoutInflater.from(context).inflate(R.layout.view_shop_class_item2, parent, false);
                viewHolder = new ShopClassAdapter.ViewHolder(view2);
                break;
        }
        return viewHolder;
    }

    /**
     * Changing the type triggers no notify call here. Rows are only recreated after the caller
     * notifies the adapter.
     */
    public void setLayoutType(int type) {
        layoutType = type;
    }

    @Override
    public int getItemViewType(int position) {
        return this.layoutType;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView good_icon;
        TextView good_name, good_price, good_sale, tv_order_num;
        ConstraintLayout good_item;

        public ViewHolder(View itemView) {
            super(itemView);
            good_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            good_name = (TextView) itemView.findViewById(R.id.tv_good_name);
            good_price = (TextView) itemView.findViewById(R.id.tv_buy_price);
            good_item = itemView.findViewById(R.id.cons_research);
            good_sale = itemView.findViewById(R.id.tv_sell_price);
            tv_order_num = itemView.findViewById(R.id.tv_order_num);
        }
    }
}
