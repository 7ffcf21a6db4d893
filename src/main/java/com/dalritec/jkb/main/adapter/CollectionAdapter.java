/*
 * Lists saved products with an image, a title, the sell price and a struck-through product price,
 * plus a delete label. Tapping a row reports the product id, and tapping the delete label reports
 * the record's mark id. Both calls also pass the adapter position.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.model.CollectionResults;

import java.text.DecimalFormat;

public class CollectionAdapter extends SimpleRecAdapter<CollectionResults.DataBean.RecordsBean, CollectionAdapter.viewHolder> {
    private OnItemClickListener onItemClickListener;

    public CollectionAdapter(@NonNull Context cxt) {
        super(cxt);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_collention_item;
    }

    @Override
    public viewHolder newViewHolder(View view) {
        return new viewHolder(view);
    }


    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {
        ILFactory.getLoader().loadNet(holder.iv_icon, data.get(position).getMainImage(), null);
        holder.tv_good_name.setText(data.get(position).getTitle());
        // Prices are formatted to two decimals before the currency sign is prefixed. For example,
        // 12.5 becomes ¥12.50, which then goes through RulesUtils.textPrice.
        holder.tv_buy_price.setText(RulesUtils.textPrice(context, "¥" + new DecimalFormat("0.00").format(data.get(position).getSellPrice()), 0, 1));
        holder.tv_sale_price.setText(RulesUtils.textPrice(context, "¥" + new DecimalFormat("0.00").format(data.get(position).getProductPrice()), 0, 1));
        // setFlags replaces all paint flags with strike-through alone, so anti-aliasing has to be
        // switched back on in the next line.
        holder.tv_sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tv_sale_price.getPaint().setAntiAlias(true);
        holder.tv_good_delete.setText("删除收藏");
        // Both lambdas call the listener without a null check, so setOnItemClickListener must be
        // called before any row can be tapped.
        holder.tv_good_delete.setOnClickListener(v -> onItemClickListener.onItemDeleteClick(position, data.get(position).getMarkId()));
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position, data.get(position).getProductId()));
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_good_name, tv_buy_price, tv_sale_price, tv_good_delete;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            tv_buy_price = itemView.findViewById(R.id.tv_buy_price);
            tv_sale_price = itemView.findViewById(R.id.tv_sell_price);
            tv_good_delete = itemView.findViewById(R.id.tv_good_delete);
        }
    }

    //定义接口
    public interface OnItemClickListener {
        void onItemClick(int position, String productId);

        void onItemDeleteClick(int position, int id);
    }

    //设置监听器
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
