/*
 * Shows menu categories as a title with an icon and reports taps by the item's menu name instead
 * of its position. Unlike the other menu adapters, it does not override onCreateViewHolder; it
 * supplies view_mine_menu_item through getLayoutId and builds MineViewHolder in newViewHolder. The
 * listener is optional: taps are ignored while it is null.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.CategoryListResults;

public class MyMineMenuAdapterV2 extends SimpleRecAdapter<CategoryListResults.DataDTO, MyMineMenuAdapterV2.MineViewHolder> {
    public MyMineMenuAdapterV2(Context ctx) {
        super(ctx);
    }

    @Override
    public MineViewHolder newViewHolder(View itemView) {

        return new MineViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MineViewHolder holder, int position) {

        holder.tv_title.setText(data.get(position).getMenuName());
        // Both the loading and the error image are ic_place_holder, and FIT_XY stretches the icon
        // to fill the view whatever its aspect ratio.
        ILFactory.getLoader().loadNet(holder.iv_icon, data.get(position).getSelectedMenuIcon(), new ILoader.Options(R.mipmap.ic_place_holder,R.mipmap.ic_place_holder).scaleType(ImageView.ScaleType.FIT_XY));
        holder.itemView.setOnClickListener(v -> {


            // Guards against taps that arrive before setOnItemClickListener has been called.
            if (onItemClickListener != null){

            // Sends the menu name, so the receiver tells items apart by name; two items with the
            // same name cannot be told apart here.
            onItemClickListener.onItemClick(data.get(position).getMenuName());
        }
    });
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_mine_menu_item;
    }



    public static class MineViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public ImageView iv_icon;

        public MineViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_menu_title);
            iv_icon=itemView.findViewById(R.id.iv_menu_item);
        }
    }

    /**
     * Public, so callers can also set it directly; null means taps are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(String name);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
